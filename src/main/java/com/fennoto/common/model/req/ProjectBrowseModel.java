/*
 * Builds the parameter map for a request about a project or building view by overriding putParams
 * from MapParamRequest. putParams adds ProjectId, BuildingId, SourceId, DeviceNumber and
 * SourcePort only when they are non-empty, and it adds SourceType every time. DeviceNumber is
 * either set directly or filled by initIemi from the telephony service, so initIemi has to run
 * before the parameters are built for the value to be sent.
 */
package com.fennoto.common.model.req;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennoto.ret.http.bean.MapParamRequest;

public class ProjectBrowseModel extends MapParamRequest {

    private String ProjectId;
    private String BuildingId;
    private int SourceType;
    private String SourceId;

    private String DeviceNumber;
    /**
     * Starts as "2", so the port is sent unless a caller sets it to null or an empty string.
     */
    private String SourcePort = "2";

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String BuildingId) {
        this.BuildingId = BuildingId;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String SourceId) {
        this.SourceId = SourceId;
    }

    public String getDeviceNumber() {
        return DeviceNumber;
    }

    public void setDeviceNumber(String DeviceNumber) {
        this.DeviceNumber = DeviceNumber;
    }

    public String getSourcePort() {
        return SourcePort;
    }

    public void setSourcePort(String SourcePort) {
        this.SourcePort = SourcePort;
    }

    @Override
    protected void putParams() {
        // TextUtils.isEmpty already returns true for null, so this test alone decides whether the
        // key is added; an empty or unset id leaves the key out entirely.
        if (ProjectId != null && !TextUtils.isEmpty(ProjectId)) {
            params().put("ProjectId", ProjectId);
        }

        if (BuildingId != null && !TextUtils.isEmpty(BuildingId)) {
            params().put("BuildingId", BuildingId);
        }

        // Added with no guard, so an unset SourceType still goes out as 0.
        params().put("SourceType", SourceType);

        if (SourceId != null && !TextUtils.isEmpty(SourceId)) {
            params().put("SourceId", SourceId);
        }

        // A DeviceNumber left null, for example because initIemi returned early, is left out of
        // the map.
        if (DeviceNumber != null && !TextUtils.isEmpty(DeviceNumber)) {
            params().put("DeviceNumber", DeviceNumber);
        }
        if (SourcePort != null && !TextUtils.isEmpty(SourcePort)) {
            params().put("SourcePort", SourcePort);
        }
    }

    /**
     * Fills DeviceNumber from TelephonyManager.getDeviceId only when READ_PHONE_STATE is granted.
     * Without the permission it returns and leaves DeviceNumber unchanged. getDeviceId can return
     * null, which putParams then skips.
     */
    public void initIemi(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            return;
        } else {

            DeviceNumber = tm.getDeviceId();
        }
    }
}
