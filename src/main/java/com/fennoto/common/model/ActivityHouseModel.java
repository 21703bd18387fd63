/*
 * Carries one house activity from api/activity: its id, name, cover image, target page URL, end
 * time as a raw string, and a status code. The class offers getters only, with no setters.
 */
package com.fennoto.common.model;

/**
 * A house activity (api/activity).
 */
public class ActivityHouseModel {

    private String Id;
    private String Name;
    private String CoverImage;
    private String TargetUrl;
    private String EndTime;
    /**
     * 1未开始 2进行中 其他已结束
     */
    private int Status;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getStatus() {
        return Status;
    }
}
