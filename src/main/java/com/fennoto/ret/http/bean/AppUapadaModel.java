/*
 * Holds the result of a version check: a return code, message, secure flag and return time wrapped
 * around a nested DataBean with the version details. Every member is a plain field with a getter
 * and setter that does no checking. Booleans that were never set read false, ints read 0 and
 * objects read null.
 */
package com.fennoto.ret.http.bean;

/**
 * Description:版本检查
 */

public class AppUapadaModel {

    private String ReturnCode;
    /**
     * Typed as Object, unlike the String message in ResultBean, so callers must check its runtime
     * type before treating it as text.
     */
    private Object Msg;
    private boolean Secure;
    private DataBean Data;
    /**
     * Kept as a String here, while ResultBean stores its ReturnTime as an int.
     */
    private String ReturnTime;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public boolean isSecure() {
        return Secure;
    }

    public void setSecure(boolean Secure) {
        this.Secure = Secure;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String ReturnTime) {
        this.ReturnTime = ReturnTime;
    }

    public static class DataBean {

        private String Version;
        private String Description;
        /**
         * Defaults to false when never set, so a missing value reads as not forced.
         */
        private boolean ForceUpdating;
        private String DownloadUrl;
        private int VersionCode;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public boolean isForceUpdating() {
            return ForceUpdating;
        }

        public void setForceUpdating(boolean ForceUpdating) {
            this.ForceUpdating = ForceUpdating;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }
    }
}
