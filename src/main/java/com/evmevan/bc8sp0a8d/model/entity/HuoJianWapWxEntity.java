package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

/**
 * Answer of the WeChat wap order (api_order/server_clientcreate_order_icu3): payWay is the url that opens the payment.
 */
public class HuoJianWapWxEntity implements BaseEntity {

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

        private String payWay;

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {
    }
}
