package com.fennoto.common.model;

/**
 * The top activity shown as the home ad dialog (api/activity/top).
 */
public class AcaptivityTopModel {

    /**
     * Capitalized to match the JSON keys, because Gson fills fields by name.
     */
    private String PosterImage;
    private String TargetUrl;

    public String getPosterImage() {
        return PosterImage;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }
}
