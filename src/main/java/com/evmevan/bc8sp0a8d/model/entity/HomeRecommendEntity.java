package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_recommd/recommdlistv2 (the groom page): banners, menu entries, the highlighted
 * videos (glist) and the categories, each with child lists of videos. Parsed with Gson.
 */
public class HomeRecommendEntity {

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

        private List<BannerlistBean> bannerlist;
        private List<SublistBean> sublist;
        private List<GlistBean> glist;
        private List<CatelistBean> catelist;

        public List<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public List<SublistBean> getSublist() {
            return sublist;
        }

        public List<GlistBean> getGlist() {
            return glist;
        }

        public List<CatelistBean> getCatelist() {
            return catelist;
        }

        public static class BannerlistBean {

            private int bid;
            private int bfree;
            private String bimg;
            private String bname;
            private int bprew;

            public int getBid() {
                return bid;
            }

            public int getBfree() {
                return bfree;
            }

            public String getBimg() {
                return bimg;
            }

            public String getBname() {
                return bname;
            }

            public int getBprew() {
                return bprew;
            }
        }

        public static class SublistBean {

            private int rid;
            private int sid;
            private String simg;
            private String sname;
            private int st;

            public int getRid() {
                return rid;
            }

            public int getSid() {
                return sid;
            }

            public String getSimg() {
                return simg;
            }

            public String getSname() {
                return sname;
            }

            public int getSt() {
                return st;
            }
        }

        /**
         * The video named in a category's header line.
         */
        public static class GlistBean {

            private int vid;
            private String vext;
            private int vfree;
            private String vname;
            private int vprew;

            public int getVid() {
                return vid;
            }

            public String getVext() {
                return vext;
            }

            public int getVfree() {
                return vfree;
            }

            public String getVname() {
                return vname;
            }

            public int getVprew() {
                return vprew;
            }
        }

        public static class CatelistBean {

            private int cid;
            private String cname;
            private int isshowcate;
            private List<ChildcatelistBean> childcatelist;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public int getIsshowcate() {
                return isshowcate;
            }

            public List<ChildcatelistBean> getChildcatelist() {
                return childcatelist;
            }

            public static class ChildcatelistBean {

                private List<VideolistBean> videolist;

                public List<VideolistBean> getVideolist() {
                    return videolist;
                }
            }
        }
    }

    public static class VideolistBean {

        private int vid;
        private String vname;
        private String vimg;
        private String vf;
        private String vscore;
        private String vext;
        private String vclear;
        private String vtag;
        private String vtagcolor;
        private int isfree;
        private int isprew;

        public int getVid() {
            return vid;
        }

        public String getVname() {
            return vname;
        }

        public String getVimg() {
            return vimg;
        }

        public String getVf() {
            return vf;
        }

        public String getVscore() {
            return vscore;
        }

        public String getVext() {
            return vext;
        }

        public String getVclear() {
            return vclear;
        }

        public String getVtag() {
            return vtag;
        }

        public String getVtagcolor() {
            return vtagcolor;
        }

        public int getIsfree() {
            return isfree;
        }

        public int getIsprew() {
            return isprew;
        }
    }
}
