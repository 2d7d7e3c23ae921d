package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_recommd/hotfilm: the banners (blist) and the categories with their videos (clist)
 * of one sheet. Parsed with Gson.
 */
public class SheetDetailsEntity {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class StatusBean {

        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    public static class DataBean {

        private List<BlistBean> blist;
        private List<ClistBean> clist;

        public List<BlistBean> getBlist() {
            return blist;
        }

        public List<ClistBean> getClist() {
            return clist;
        }

        public static class BlistBean {

            private int bid;
            private String bname;
            private String bimg;

            public int getBid() {
                return bid;
            }

            public String getBname() {
                return bname;
            }

            public String getBimg() {
                return bimg;
            }
        }

        public static class ClistBean {

            private String cname;
            private List<VlistBean> vlist;

            public String getCname() {
                return cname;
            }

            public List<VlistBean> getVlist() {
                return vlist;
            }

            public static class VlistBean {

                private int vid;
                private String vname;
                private String vimg;
                private String vext;
                private String vf;
                private int isfree;

                public int getVid() {
                    return vid;
                }

                public String getVname() {
                    return vname;
                }

                public String getVimg() {
                    return vimg;
                }

                public String getVext() {
                    return vext;
                }

                public String getVf() {
                    return vf;
                }

                public int getIsfree() {
                    return isfree;
                }
            }
        }
    }
}
