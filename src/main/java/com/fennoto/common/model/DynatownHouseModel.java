/*
 * Carries four independent strings for one record (id, building name, district name, address)
 * through plain getters and setters; nothing is validated, so each field stays null until its
 * setter runs.
 */
package com.fennoto.common.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the shape of the
 * class.
 */
public class DynatownHouseModel implements Serializable{

    private String Id;
    private String BuildingName;
    private String DistrictName;
    private String Address;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
