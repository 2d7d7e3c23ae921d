package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Novel details response (api_novel/noveldetails): the novel's facts and the novels recommended
 * beside it.
 */
public class NovelDetailsEntity implements BaseEntity {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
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

    /**
     * bfinish is a text such as 完结 or 连载; bfree 1 marks a VIP novel.
     */
    public static class DataBean {
        private int bid;
        private String bname;
        private String bauth;
        private String bdesc;
        private String bcate;
        private String bimg;
        private String bfinish;
        private int bfree;
        private int bclick;
        private NoverecommdBean noverecommd;

        public int getBid() {
            return bid;
        }

        public String getBname() {
            return bname;
        }

        public String getBauth() {
            return bauth;
        }

        public String getBdesc() {
            return bdesc;
        }

        public String getBcate() {
            return bcate;
        }

        public String getBimg() {
            return bimg;
        }

        public String getBfinish() {
            return bfinish;
        }

        public int getBfree() {
            return bfree;
        }

        public int getBclick() {
            return bclick;
        }

        public NoverecommdBean getNoverecommd() {
            return noverecommd;
        }

        public static class NoverecommdBean {
            private List<NoverecommdlistBean> noverecommdlist;

            public List<NoverecommdlistBean> getNoverecommdlist() {
                return noverecommdlist;
            }

            public static class NoverecommdlistBean {
                private int nrid;
                private String nrname;
                private String nrimg;
                private int isfree;

                public int getNrid() {
                    return nrid;
                }

                public String getNrname() {
                    return nrname;
                }

                public String getNrimg() {
                    return nrimg;
                }

                public int getIsfree() {
                    return isfree;
                }
            }
        }
    }
}
