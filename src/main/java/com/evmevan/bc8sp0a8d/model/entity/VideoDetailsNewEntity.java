package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

import java.util.List;

/**
 * Answer of api_vsource/vsourcedetailvip and vsourcedetailvipVR (parsed by Gson): the video (vd) with
 * its preview path (vla), episodes, comments and preview images, the app ad (sad), the
 * recommendations (clist) and the image ad (shopad).
 */
public class VideoDetailsNewEntity implements BaseEntity {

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

        private VdBean vd;
        private SadBean sad;
        private List<ClistBean> clist;
        private ShopadBean shopad;

        public VdBean getVd() {
            return vd;
        }

        public SadBean getSad() {
            return sad;
        }

        public List<ClistBean> getClist() {
            return clist;
        }

        public ShopadBean getShopad() {
            return shopad;
        }

        public static class VdBean {

            private int vid;
            private String vname;
            private String vclear;
            private String sdesc;
            private String cover;
            private String head;
            private boolean issee;
            private boolean isfree;
            private int isprew;
            private int vsource_palyertype;
            private String vla;
            private int vpro;
            private int vl;
            private int commentcount;
            private List<VlistBean> vlist;
            private List<CommlistBean> commlist;
            private List<ImglistBean> imglist;

            public int getVid() {
                return vid;
            }

            public String getVname() {
                return vname;
            }

            public String getVclear() {
                return vclear;
            }

            public String getSdesc() {
                return sdesc;
            }

            public String getCover() {
                return cover;
            }

            public String getHead() {
                return head;
            }

            public boolean isIssee() {
                return issee;
            }

            public boolean isIsfree() {
                return isfree;
            }

            public int getIsprew() {
                return isprew;
            }

            public int getVsource_palyertype() {
                return vsource_palyertype;
            }

            public String getVla() {
                return vla;
            }

            public int getVpro() {
                return vpro;
            }

            public int getVl() {
                return vl;
            }

            public int getCommentcount() {
                return commentcount;
            }

            public List<VlistBean> getVlist() {
                return vlist;
            }

            public List<CommlistBean> getCommlist() {
                return commlist;
            }

            public List<ImglistBean> getImglist() {
                return imglist;
            }

            public static class VlistBean {

                private String spath;

                public String getSpath() {
                    return spath;
                }

            }

            public static class CommlistBean {

                private String userhead;
                private String usernickname;
                private String msgtime;
                private String usercontent;
                private String userclick;
                private boolean praise;

                public String getUserhead() {
                    return userhead;
                }

                public void setUserhead(String userhead) {
                    this.userhead = userhead;
                }

                public String getUsernickname() {
                    return usernickname;
                }

                public void setUsernickname(String usernickname) {
                    this.usernickname = usernickname;
                }

                public String getMsgtime() {
                    return msgtime;
                }

                public void setMsgtime(String msgtime) {
                    this.msgtime = msgtime;
                }

                public String getUsercontent() {
                    return usercontent;
                }

                public void setUsercontent(String usercontent) {
                    this.usercontent = usercontent;
                }

                public String getUserclick() {
                    return userclick;
                }

                public void setUserclick(String userclick) {
                    this.userclick = userclick;
                }

                public boolean isPraise() {
                    return praise;
                }

                public void setPraise(boolean praise) {
                    this.praise = praise;
                }

            }

            public static class ImglistBean {

                private String imgpath;

                public String getImgpath() {
                    return imgpath;
                }

            }
        }

        public static class SadBean {

            private int sid;
            private String sname;
            private String sdesc;
            private String stag;
            private String sinstall;
            private String simg;
            private String sapk;

            public int getSid() {
                return sid;
            }

            public String getSname() {
                return sname;
            }

            public String getSdesc() {
                return sdesc;
            }

            public String getStag() {
                return stag;
            }

            public String getSinstall() {
                return sinstall;
            }

            public String getSimg() {
                return simg;
            }

            public String getSapk() {
                return sapk;
            }

        }

        public static class ClistBean {

            private String cname;
            private List<SlistBean> slist;

            public String getCname() {
                return cname;
            }

            public List<SlistBean> getSlist() {
                return slist;
            }

            public static class SlistBean {

                private int sid;
                private String sname;
                private String sext;
                private String sclear;
                private String sscore;
                private String simg;

                public int getSid() {
                    return sid;
                }

                public String getSname() {
                    return sname;
                }

                public String getSext() {
                    return sext;
                }

                public String getSclear() {
                    return sclear;
                }

                public String getSscore() {
                    return sscore;
                }

                public String getSimg() {
                    return simg;
                }

            }
        }

        public static class ShopadBean {

            private int id;
            private int ad_type;
            private String ad_url;
            private String ad_title;
            private int ad_eff;
            private String ad_img1;
            private String ad_gif;

            public int getId() {
                return id;
            }

            public int getAd_type() {
                return ad_type;
            }

            public String getAd_url() {
                return ad_url;
            }

            public String getAd_title() {
                return ad_title;
            }

            public int getAd_eff() {
                return ad_eff;
            }

            public String getAd_img1() {
                return ad_img1;
            }

            public String getAd_gif() {
                return ad_gif;
            }

        }
    }
}
