package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * Answer of api_morepagger/morepagger for the groom page: one further page of videos, in the first
 * child of the first category. Parsed with Gson.
 */
public class HomeRecommendLoadMoreEntity {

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

        private List<CatelistBean> catelist;

        public List<CatelistBean> getCatelist() {
            return catelist;
        }

        public static class CatelistBean {

            private List<ChildcatelistBean> childcatelist;

            public List<ChildcatelistBean> getChildcatelist() {
                return childcatelist;
            }

            public static class ChildcatelistBean {

                private List<HomeRecommendEntity.VideolistBean> videolist;

                public List<HomeRecommendEntity.VideolistBean> getVideolist() {
                    return videolist;
                }
            }
        }
    }
}
