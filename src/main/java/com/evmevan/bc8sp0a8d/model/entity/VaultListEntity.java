package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_search/searchvsourcelist: one page of filtered videos and the total count.
 */
public class VaultListEntity {

    private StatusBean status;
    private PaginatedBean paginated;
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class StatusBean {

        private int succeed;

        public int getSucceed() {
            return succeed;
        }

    }

    public static class PaginatedBean {

        private int total;

        public int getTotal() {
            return total;
        }

    }

    public static class DataBean {

        private int sid;
        private String sname;
        private String simg;
        private String sext;
        private String sclear;
        private int isfree;

        public int getSid() {
            return sid;
        }

        public String getSname() {
            return sname;
        }

        public String getSimg() {
            return simg;
        }

        public String getSext() {
            return sext;
        }

        public String getSclear() {
            return sclear;
        }

        public int getIsfree() {
            return isfree;
        }

    }
}
