package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

import java.util.List;

/**
 * Reply of show_urllist; the main screen stores the raw reply when the list is not empty.
 */
public class GetShowEntity implements BaseEntity {

    private StatusBean status;
    private List<Object> data;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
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
}
