package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

import java.util.List;

/**
 * Guess-you-like list shown by LatelyDialog.
 */
public class LatelyEntity implements BaseEntity {

    private StatusBean status;
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

        private int alertid;
        private String alertname;
        private String alertext;
        private String alertinfo;
        private String alertscore;
        private String alertimgv;
        private int isfree;

        public int getAlertid() {
            return alertid;
        }

        public void setAlertid(int alertid) {
            this.alertid = alertid;
        }

        public String getAlertname() {
            return alertname;
        }

        public void setAlertname(String alertname) {
            this.alertname = alertname;
        }

        public String getAlertext() {
            return alertext;
        }

        public void setAlertext(String alertext) {
            this.alertext = alertext;
        }

        public String getAlertinfo() {
            return alertinfo;
        }

        public void setAlertinfo(String alertinfo) {
            this.alertinfo = alertinfo;
        }

        public String getAlertscore() {
            return alertscore;
        }

        public void setAlertscore(String alertscore) {
            this.alertscore = alertscore;
        }

        public String getAlertimgv() {
            return alertimgv;
        }

        public void setAlertimgv(String alertimgv) {
            this.alertimgv = alertimgv;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }
    }
}
