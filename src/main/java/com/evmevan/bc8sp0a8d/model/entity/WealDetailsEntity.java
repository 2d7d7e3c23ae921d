package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Welfare details response (api_welfare/welfaredetails): the pictures of one set, each with its
 * name and image url.
 */
public class WealDetailsEntity implements BaseEntity {

    private StatusBean status;
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class StatusBean {
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    public static class DataBean {
        private String wname;
        private String wimg;

        public String getWname() {
            return wname;
        }

        public String getWimg() {
            return wimg;
        }
    }
}
