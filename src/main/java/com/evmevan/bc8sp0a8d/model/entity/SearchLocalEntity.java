package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * The hot words bundled as the string resource search_info.
 */
public class SearchLocalEntity {

    private List<GroomBean> groom;

    public List<GroomBean> getGroom() {
        return groom;
    }

    public static class GroomBean {

        private int type;
        private String info;
        private String num;

        public int getType() {
            return type;
        }

        public String getInfo() {
            return info;
        }

        public String getNum() {
            return num;
        }

    }
}
