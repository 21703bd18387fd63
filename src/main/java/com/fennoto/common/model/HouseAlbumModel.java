/*
 * Describes one photo album: a class name, an int photo type code and a list of photo URLs, with
 * plain accessors and no checks.
 */
package com.fennoto.common.model;

import java.io.Serializable;
import java.util.List;

public class HouseAlbumModel implements Serializable {
    private String className;
    private int PhotoType;//PhotoType":1户型图；2楼盘；3样板房；4配套

    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<String> PhotoUrlList;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(int photoType) {
        PhotoType = photoType;
    }

    public List<String> getPhotoUrlList() {
        return PhotoUrlList;
    }

    public void setPhotoUrlList(List<String> photoUrlList) {
        PhotoUrlList = photoUrlList;
    }
}
