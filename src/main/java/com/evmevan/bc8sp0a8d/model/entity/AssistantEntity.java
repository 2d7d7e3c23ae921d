package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

/**
 * The pay assistant app (api_orderlogic/getpaytool): its package name and download url.
 */
public class AssistantEntity implements BaseEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String package_name;
        private String package_url;

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {
    }
}
