/*
 * Holds one business city from api/businesscities with its open flag, centre coordinates and
 * districts. Each district has its own coordinates plus a house count that only the client sets.
 */
package com.fennoto.common.model;

import java.util.List;

/**
 * A business city with its districts (api/businesscities).
 */
public class Businesscitie {

    private String CityName;
    private boolean IsOpen;
    /**
     * Latitude and longitude are held as strings, as received, and need parsing before numeric
     * use.
     */
    private String Latitude;
    private String Longitude;
    private List<DistrictListBean> DistrictList;

    public String getCityName() {
        return CityName;
    }

    public boolean isIsOpen() {
        return IsOpen;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public List<DistrictListBean> getDistrictList() {
        return DistrictList;
    }

    public static class DistrictListBean {

        private String DistrictId;
        private String DistrictName;
        private String Latitude;
        private String Longitude;
        /**
         * Client side only: the number of houses counted for the map marker.
         */
        private transient int houseNum;

        public String getDistrictId() {
            return DistrictId;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public int getHouseNum() {
            return houseNum;
        }

        /**
         * The field is transient, so serialisers that honour transient, such as Gson and Java
         * serialisation, skip it. The count is 0 after each parse until set here.
         */
        public void setHouseNum(int houseNum) {
            this.houseNum = houseNum;
        }
    }
}
