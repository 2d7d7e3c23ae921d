package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_search/searchkeywordnew: direct hits (slist), or related names (rlist) and group
 * cards (glist) when nothing matches.
 */
public class SearchNewEntity {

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

        private List<SlistBean> slist;
        private List<RlistBean> rlist;
        private List<GlistBean> glist;

        public List<SlistBean> getSlist() {
            return slist;
        }

        public List<RlistBean> getRlist() {
            return rlist;
        }

        public List<GlistBean> getGlist() {
            return glist;
        }

        public static class SlistBean {

            private int sid;
            private String simg;
            private String score;
            private String sname;
            private String sf;
            private String st;
            private String sarea;
            private String slead;
            private String syear;
            private String sclear;
            private int isfree;

            public int getSid() {
                return sid;
            }

            public String getSimg() {
                return simg;
            }

            public String getScore() {
                return score;
            }

            public String getSname() {
                return sname;
            }

            public String getSf() {
                return sf;
            }

            public String getSt() {
                return st;
            }

            public String getSarea() {
                return sarea;
            }

            public String getSlead() {
                return slead;
            }

            public String getSyear() {
                return syear;
            }

            public String getSclear() {
                return sclear;
            }

            public int getIsfree() {
                return isfree;
            }

        }

        public static class RlistBean {

            private int rid;
            private String rname;
            private int isfree;

            public int getRid() {
                return rid;
            }

            public String getRname() {
                return rname;
            }

            public int getIsfree() {
                return isfree;
            }

        }

        public static class GlistBean {

            private int gid;
            private String gext;
            private String gf;
            private String gimg;
            private String gname;
            private int isfree;

            public int getGid() {
                return gid;
            }

            public String getGext() {
                return gext;
            }

            public String getGf() {
                return gf;
            }

            public String getGimg() {
                return gimg;
            }

            public String getGname() {
                return gname;
            }

            public int getIsfree() {
                return isfree;
            }

        }
    }
}
