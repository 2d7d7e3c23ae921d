package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_recommd/specialsourcelist: one special topic (image, name), its videos (vlist)
 * and related topics (slist). Parsed with Gson.
 */
public class SpecialDetailsEntity {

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

        private String cimg;
        private String cname;
        private List<VlistBean> vlist;
        private List<SlistBean> slist;

        public String getCimg() {
            return cimg;
        }

        public String getCname() {
            return cname;
        }

        public List<VlistBean> getVlist() {
            return vlist;
        }

        public List<SlistBean> getSlist() {
            return slist;
        }

        /**
         * A video: vdir director, vlea leading actors, vt genre, vpo score, vseo summary, vcl
         * clarity.
         */
        public static class VlistBean {

            private int vid;
            private String vname;
            private String vimg;
            private String vcl;
            private String vdir;
            private String vlea;
            private String vpo;
            private String vt;
            private String vseo;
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

            public String getVcl() {
                return vcl;
            }

            public String getVdir() {
                return vdir;
            }

            public String getVlea() {
                return vlea;
            }

            public String getVpo() {
                return vpo;
            }

            public String getVt() {
                return vt;
            }

            public String getVseo() {
                return vseo;
            }

            public int getIsfree() {
                return isfree;
            }
        }

        public static class SlistBean {

            private int sid;
            private String simg;
            private String sname;

            public int getSid() {
                return sid;
            }

            public String getSimg() {
                return simg;
            }

            public String getSname() {
                return sname;
            }
        }
    }
}
