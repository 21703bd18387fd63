package com.fennoto.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A section row built on the client (home sections, house detail sections): a title, an optional
 * icon, a status and the section's items.
 */
public class HouseInfoModel implements MultiItemEntity {

    private int icn;
    private int houseType;
    private String title;
    private int status;
    private List datas;
    private String buildingId;
    private String projectId;

    public HouseInfoModel(int icn, int houseType, String title, int status, List datas, String buildingId, String projectId) {
        this.icn = icn;
        this.houseType = houseType;
        this.title = title;
        this.status = status;
        this.datas = datas;
        this.buildingId = buildingId;
        this.projectId = projectId;
    }

    public HouseInfoModel(int houseType, String title, List datas, String buildingId, String projectId) {
        // No icon (0) and status 0.
        this(0, houseType, title, 0, datas, buildingId, projectId);
    }

    /**
     * A mipmap id, 0 for no icon.
     */
    public int getIcn() {
        return icn;
    }

    public int getHouseType() {
        return houseType;
    }

    @Override
    public int getItemType() {
        // The library's multi-item adapter picks the row layout by this value, so every houseType
        // in use needs a layout registered for it.
        return houseType;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Raw, so it can be added to an adapter of any item type.
     */
    public List getDatas() {
        return datas;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getProjectId() {
        return projectId;
    }
}
