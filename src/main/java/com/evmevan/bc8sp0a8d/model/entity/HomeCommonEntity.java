package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_recommd/recommdlist for one home type (movie, TV, variety, comic): banners, menu
 * entries and categories with their videos. Parsed with Gson.
 */
public class HomeCommonEntity {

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
        private List<CatelistBean> catelist;

        public List<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public List<SublistBean> getSublist() {
            return sublist;
        }

        public List<CatelistBean> getCatelist() {
            return catelist;
        }

        public static class BannerlistBean {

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

        /**
         * A menu entry; st tells what it opens (1 sheet, 2 special topics, 3 one special topic).
         */
        public static class SublistBean {

            private int sid;
            private int rid;
            private String sname;
            private int st;

            public int getSid() {
                return sid;
            }

            public int getRid() {
                return rid;
            }

            public String getSname() {
                return sname;
            }

            public int getSt() {
                return st;
            }
        }

        /**
         * A category; cnum 6 is shown as six vertical tiles, any other value as four horizontal ones.
         */
        public static class CatelistBean {

            private String cname;
            private int cnum;
            private List<VideolistBean> videolist;

            public String getCname() {
                return cname;
            }

            public int getCnum() {
                return cnum;
            }

            public List<VideolistBean> getVideolist() {
                return videolist;
            }

            public static class VideolistBean {

                private int vid;
                private String vname;
                private String vimg;
                private String vext;
                private String vclear;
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

                public String getVclear() {
                    return vclear;
                }

                public int getIsfree() {
                    return isfree;
                }
            }
        }
    }
}
