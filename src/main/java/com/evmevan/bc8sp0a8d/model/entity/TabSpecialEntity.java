package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_recommd/specialdetaillist: one page of the special topics of a type, with the
 * total count in paginated. Parsed with Gson.
 */
public class TabSpecialEntity {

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

        public int getSid() {
            return sid;
        }

        public String getSname() {
            return sname;
        }

        public String getSimg() {
            return simg;
        }
    }
}
