/*
 * Wraps a paged result: a total count plus a list of nested ListBean rows. Each row carries
 * identifiers, names, a price, a coordinate pair, a district and a state. Nothing here fills or
 * checks the list; the caller sets it and reads it back as the same reference.
 */
package com.fennoto.common.model;

import java.util.List;

public class RecommendModel {

    /**
     * Kept apart from the list, so it can differ from list.size(), for example when the list holds
     * only one page of the total.
     */
    private int TotalCount;
    /**
     * Null until setList is called; callers that iterate without a check will fail on an unset
     * model.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String Id;
        private String BuildingId;
        private String BuildingName;
        private String ProjectName;
        /**
         * Stored as a double but read back as an int by getAveragePrice, so the stored fraction is
         * never exposed.
         */
        private double AveragePrice;
        private double Longitude;
        private double Latitude;
        private String DistrictId;
        private String DistrictName;
        private int State;


        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBuildingId() {
            return BuildingId;
        }

        public void setBuildingId(String BuildingId) {
            this.BuildingId = BuildingId;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        /**
         * Narrows by a cast that truncates toward zero: 12345.9 becomes 12345 and -12.7 becomes
         * -12. NaN becomes 0, and values above Integer.MAX_VALUE clamp to it.
         */
        public int getAveragePrice() {
            return (int) AveragePrice;
        }

        public void setAveragePrice(double AveragePrice) {
            this.AveragePrice = AveragePrice;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public String getDistrictId() {
            return DistrictId;
        }

        public void setDistrictId(String DistrictId) {
            this.DistrictId = DistrictId;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

    }
}
