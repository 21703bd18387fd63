package com.fennoto.common.model;

import java.util.List;

/**
 * The banners of one position (api/banners).
 */
public class BannerModel {

    /**
     * Null when the answer has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Capitalized to match the JSON keys that Gson reads by field name.
         */
        private String ImageUrl;
        /**
         * Empty: no action; containing "http": a web page; otherwise a project id.
         */
        private String LinkUrl;

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }
}
