package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Welfare tab response (api_welfare/revisionwelfareshoplist): status, paginated and data, where
 * data holds the banner list (blist) and the row list (wlist).
 */
public class TabWealEntity implements BaseEntity {

    private StatusBean status;
    private PaginatedBean paginated;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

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
        private boolean isvip;
        private List<BlistBean> blist;
        private List<WlistBean> wlist;

        public boolean isIsvip() {
            return isvip;
        }

        public List<BlistBean> getBlist() {
            return blist;
        }

        public List<WlistBean> getWlist() {
            return wlist;
        }

        /**
         * One banner page: image, caption, set id and its free flag (0 free for everyone).
         */
        public static class BlistBean {
            private int bid;
            private String bname;
            private String bimg;
            private int bfree;

            public int getBid() {
                return bid;
            }

            public String getBname() {
                return bname;
            }

            public String getBimg() {
                return bimg;
            }

            public int getBfree() {
                return bfree;
            }
        }

        /**
         * One list row. wt 0 is a picture set (wid, three preview images, picture count, free
         * flag), wt 1 an ad (wadid, description, image or gif by wadeff, url and its type).
         */
        public static class WlistBean {
            private int wt;
            private int wid;
            private String wname;
            private String wcount;
            private String wimg;
            private String wimgt;
            private String wimgs;
            private int wimgcount;
            private int wisfree;
            private int wadid;
            private String waddesc;
            private int wadeff;
            private String wimggif;
            private int wurltype;
            private String wurl;

            public int getWt() {
                return wt;
            }

            public int getWid() {
                return wid;
            }

            public String getWname() {
                return wname;
            }

            public String getWcount() {
                return wcount;
            }

            public String getWimg() {
                return wimg;
            }

            public String getWimgt() {
                return wimgt;
            }

            public String getWimgs() {
                return wimgs;
            }

            public int getWimgcount() {
                return wimgcount;
            }

            public int getWisfree() {
                return wisfree;
            }

            public int getWadid() {
                return wadid;
            }

            public String getWaddesc() {
                return waddesc;
            }

            public int getWadeff() {
                return wadeff;
            }

            public String getWimggif() {
                return wimggif;
            }

            public int getWurltype() {
                return wurltype;
            }

            public String getWurl() {
                return wurl;
            }
        }
    }
}
