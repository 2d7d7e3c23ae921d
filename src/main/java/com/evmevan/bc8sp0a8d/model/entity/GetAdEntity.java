/*
 * Holds an ad response as a StatusBean and a DataBean, each with getters and setters. fromJson is
 * empty, so both parts stay null until set, and callers need null checks before reading nested
 * values.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class GetAdEntity implements BaseEntity {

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


    /**
     * Takes and ignores jsonStr; it neither parses nor throws.
     */
    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    /**
     * Same three fields as AppLauncherEntity.StatusBean but a separate nested type, so one cannot
     * be passed where the other is expected.
     */
    public static class StatusBean {

        private int succeed;
        private int errorCode;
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

    /**
     * Flat ad record with no validation: each setter stores its argument as given, ints default to
     * 0, the double to 0.0 and strings to null.
     */
    public static class DataBean {

        /**
         * The two lowercase fields sit beside capitalized Ad_ fields; getters follow each field's
         * spelling, e.g. getAd_jump_type and getAd_code.
         */
        private int ad_jump_type;
        private String ad_url;

        private int Id;
        private String Ad_code;
        private String Ad_name;
        private int Ad_type;
        private String Ad_iconimg;

        private String Ad_desc;
        private String Ad_apk;
        private int Ad_weight;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String Ad_time;

        private int Ad_state;

        /**
         * The only floating-point field, so unlike the int fields it can hold fractional values.
         */
        private double Ad_install;

        private String Ad_tag;


        private String Ad_vipapk;

        private String Ad_svipapk;


        public int getAd_jump_type() {
            return ad_jump_type;
        }

        public void setAd_jump_type(int ad_jump_type) {
            this.ad_jump_type = ad_jump_type;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public int getId() {
            return Id;
        }

        /**
         * Field and parameter are both named Id, so this.Id is required here, unlike the setters
         * from setAd_iconimg on.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAd_code() {
            return Ad_code;
        }

        public void setAd_code(String Ad_code) {
            this.Ad_code = Ad_code;
        }

        public String getAd_name() {
            return Ad_name;
        }

        public void setAd_name(String Ad_name) {
            this.Ad_name = Ad_name;
        }

        public int getAd_type() {
            return Ad_type;
        }

        public void setAd_type(int Ad_type) {
            this.Ad_type = Ad_type;
        }

        public String getAd_iconimg() {
            return Ad_iconimg;
        }

        /**
         * No this. is needed because Java names are case-sensitive, so parameter ad_iconimg does
         * not shadow field Ad_iconimg; renaming the parameter to Ad_iconimg would turn this line
         * into a self-assignment.
         */
        public void setAd_iconimg(String ad_iconimg) {
            Ad_iconimg = ad_iconimg;
        }

        public String getAd_desc() {
            return Ad_desc;
        }

        public void setAd_desc(String ad_desc) {
            Ad_desc = ad_desc;
        }

        public String getAd_apk() {
            return Ad_apk;
        }

        public void setAd_apk(String ad_apk) {
            Ad_apk = ad_apk;
        }

        public int getAd_weight() {
            return Ad_weight;
        }

        public void setAd_weight(int ad_weight) {
            Ad_weight = ad_weight;
        }

        public String getAd_time() {
            return Ad_time;
        }

        public void setAd_time(String ad_time) {
            Ad_time = ad_time;
        }

        public int getAd_state() {
            return Ad_state;
        }

        public void setAd_state(int ad_state) {
            Ad_state = ad_state;
        }

        public String getAd_tag() {
            return Ad_tag;
        }

        public void setAd_tag(String ad_tag) {
            Ad_tag = ad_tag;
        }

        public double getAd_install() {
            return Ad_install;
        }

        public void setAd_install(double ad_install) {
            Ad_install = ad_install;
        }

        public String getAd_vipapk() {
            return Ad_vipapk;
        }

        public void setAd_vipapk(String ad_vipapk) {
            Ad_vipapk = ad_vipapk;
        }

        public String getAd_svipapk() {
            return Ad_svipapk;
        }

        public void setAd_svipapk(String ad_svipapk) {
            Ad_svipapk = ad_svipapk;
        }
    }
}
