package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Novel tab response (api_novel/novelindex, and the category and keyword searches): categories,
 * the device's recent books and the recommended novels with their heading.
 */
public class TabNovelEntity implements BaseEntity {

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

    public static class DataBean {
        private List<CatelistBean> catelist;
        private List<MybooklistBean> mybooklist;
        private NoverecommdBean noverecommd;

        public List<CatelistBean> getCatelist() {
            return catelist;
        }

        public List<MybooklistBean> getMybooklist() {
            return mybooklist;
        }

        public NoverecommdBean getNoverecommd() {
            return noverecommd;
        }

        public static class CatelistBean {
            private int ncid;
            private String ncname;

            public int getNcid() {
                return ncid;
            }

            public String getNcname() {
                return ncname;
            }
        }

        /**
         * A recently read book: its id, name and the chapter read last.
         */
        public static class MybooklistBean {
            private int nmid;
            private String nmname;
            private int readid;

            public int getNmid() {
                return nmid;
            }

            public String getNmname() {
                return nmname;
            }

            public int getReadid() {
                return readid;
            }
        }

        public static class NoverecommdBean {
            private String nrhotname;
            private List<NoverecommdlistBean> noverecommdlist;

            public String getNrhotname() {
                return nrhotname;
            }

            public List<NoverecommdlistBean> getNoverecommdlist() {
                return noverecommdlist;
            }

            /**
             * One novel: id, name, cover and its free flag (0 free).
             */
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
