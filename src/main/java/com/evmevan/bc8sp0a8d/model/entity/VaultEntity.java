package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Filter rows of a vault category: types (clist), areas (alist) and years (ylist).
 */
public class VaultEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ClistBean> clist;
        private List<AlistBean> alist;
        private List<YlistBean> ylist;

        public List<ClistBean> getClist() {
            return clist;
        }

        public List<AlistBean> getAlist() {
            return alist;
        }

        public List<YlistBean> getYlist() {
            return ylist;
        }

        public static class ClistBean {

            private int cid;
            private String cname;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

        }

        public static class AlistBean {

            private String area;

            public String getArea() {
                return area;
            }

        }

        public static class YlistBean {

            private String syear;

            public String getSyear() {
                return syear;
            }

        }
    }
}
