package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

/**
 * Answer of the order status check (api_order/orderstatusvaild); data is present once the order is paid.
 */
public class OrderCheckEntity implements BaseEntity {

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

        private boolean isvip;
        private boolean issvip;
        private String vtimedesc;

        public boolean isIsvip() {
            return isvip;
        }

        public void setIsvip(boolean isvip) {
            this.isvip = isvip;
        }

        public boolean isIssvip() {
            return issvip;
        }

        public void setIssvip(boolean issvip) {
            this.issvip = issvip;
        }

        public String getVtimedesc() {
            return vtimedesc;
        }

        public void setVtimedesc(String vtimedesc) {
            this.vtimedesc = vtimedesc;
        }

    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {
    }
}
