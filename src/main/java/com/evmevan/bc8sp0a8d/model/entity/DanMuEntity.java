package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * The sample danmaku texts ("danmu_data"): data is a list of {msg}.
 */
public class DanMuEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
