// Stand-in for Umeng share: a WeChat mini-program card to share.
package com.umeng.socialize.media;

public class UMMin {
    private final String webUrl;
    private String title;
    private UMImage thumb;
    private String path;
    private String userName;
    private String description;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "mini program " + userName + " (" + webUrl + "): title=" + title + ", path=" + path
                + ", description=" + description + ", thumb=" + thumb;
    }
}
