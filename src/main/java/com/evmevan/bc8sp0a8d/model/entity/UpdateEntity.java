package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

/**
 * Reply of the update check: hasupdate 1 with info means a newer version.
 */
public class UpdateEntity implements BaseEntity {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class StatusBean {

        private int succeed;
        @SerializedName(value = "errorCode", alternate = {"error_code"})
        private int errorCode;
        @SerializedName(value = "errorDesc", alternate = {"error_desc"})
        private String errorDesc;

        public int getSucceed() {
            return succeed;
        }

        public void setSucceed(int succeed) {
            this.succeed = succeed;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public void setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
        }
    }

    public static class DataBean {

        private int hasupdate;
        private boolean isforceupdate;
        private InfoBean info;

        public int getHasupdate() {
            return hasupdate;
        }

        public void setHasupdate(int hasupdate) {
            this.hasupdate = hasupdate;
        }

        public boolean isIsforceupdate() {
            return isforceupdate;
        }

        public void setIsforceupdate(boolean isforceupdate) {
            this.isforceupdate = isforceupdate;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String asource;
            private String adesc;

            public String getAsource() {
                return asource;
            }

            public void setAsource(String asource) {
                this.asource = asource;
            }

            public String getAdesc() {
                return adesc;
            }

            public void setAdesc(String adesc) {
                this.adesc = adesc;
            }
        }
    }
}
