package com.evmevan.bc8sp0a8d.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;

/**
 * The VIP home screen (api_vip/getxiaoniaojiemian): member header image, banners and category rows.
 */
public class VIPDataListEntity implements BaseEntity {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class StatusBean {

        private int succeed;
        @SerializedName(value = "errorCode", alternate = {"error_code"})
        private int errorCode;
        @SerializedName(value = "errorDesc", alternate = {"error_desc"})
        private String errorDesc;

        public int getSucceed() {
            return succeed;
        }

        public void setSucceed(int succeed) {
            this.succeed = succeed;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public void setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
        }

    }

    public static class DataBean {

        private String head;
        private List<BannerlistBean> bannerlist;
        private List<CatelistBean> catelist;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public List<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public void setBannerlist(List<BannerlistBean> bannerlist) {
            this.bannerlist = bannerlist;
        }

        public List<CatelistBean> getCatelist() {
            return catelist;
        }

        public void setCatelist(List<CatelistBean> catelist) {
            this.catelist = catelist;
        }

        public static class BannerlistBean {

            private int bid;
            private String bname;
            private String bimg;
            private int bfree;

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public String getBname() {
                return bname;
            }

            public void setBname(String bname) {
                this.bname = bname;
            }

            public String getBimg() {
                return bimg;
            }

            public void setBimg(String bimg) {
                this.bimg = bimg;
            }

            public int getBfree() {
                return bfree;
            }

            public void setBfree(int bfree) {
                this.bfree = bfree;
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

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getIsshowcate() {
                return isshowcate;
            }

            public void setIsshowcate(int isshowcate) {
                this.isshowcate = isshowcate;
            }

            public List<ChildcatelistBean> getChildcatelist() {
                return childcatelist;
            }

            public void setChildcatelist(List<ChildcatelistBean> childcatelist) {
                this.childcatelist = childcatelist;
            }

            public static class ChildcatelistBean {

                private int cid;
                private String cname;
                private int cnum;
                private int ctotal;
                private int isshowcate;
                private List<VideolistBean> videolist;

                public int getCid() {
                    return cid;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public int getCnum() {
                    return cnum;
                }

                public void setCnum(int cnum) {
                    this.cnum = cnum;
                }

                public int getCtotal() {
                    return ctotal;
                }

                public void setCtotal(int ctotal) {
                    this.ctotal = ctotal;
                }

                public int getIsshowcate() {
                    return isshowcate;
                }

                public void setIsshowcate(int isshowcate) {
                    this.isshowcate = isshowcate;
                }

                public List<VideolistBean> getVideolist() {
                    return videolist;
                }

                public void setVideolist(List<VideolistBean> videolist) {
                    this.videolist = videolist;
                }

                public static class VideolistBean {

                    private int vid;
                    private String vname;
                    private String vimg;
                    private String vext;
                    private String vclear;
                    private String vf;
                    private String vscore;
                    private String vtag;
                    private String vtagcolor;
                    private int isfree;
                    private int isprew;

                    public int getVid() {
                        return vid;
                    }

                    public void setVid(int vid) {
                        this.vid = vid;
                    }

                    public String getVname() {
                        return vname;
                    }

                    public void setVname(String vname) {
                        this.vname = vname;
                    }

                    public String getVimg() {
                        return vimg;
                    }

                    public void setVimg(String vimg) {
                        this.vimg = vimg;
                    }

                    public String getVext() {
                        return vext;
                    }

                    public void setVext(String vext) {
                        this.vext = vext;
                    }

                    public String getVclear() {
                        return vclear;
                    }

                    public void setVclear(String vclear) {
                        this.vclear = vclear;
                    }

                    public String getVf() {
                        return vf;
                    }

                    public void setVf(String vf) {
                        this.vf = vf;
                    }

                    public String getVscore() {
                        return vscore;
                    }

                    public void setVscore(String vscore) {
                        this.vscore = vscore;
                    }

                    public String getVtag() {
                        return vtag;
                    }

                    public void setVtag(String vtag) {
                        this.vtag = vtag;
                    }

                    public String getVtagcolor() {
                        return vtagcolor;
                    }

                    public void setVtagcolor(String vtagcolor) {
                        this.vtagcolor = vtagcolor;
                    }

                    public int getIsfree() {
                        return isfree;
                    }

                    public void setIsfree(int isfree) {
                        this.isfree = isfree;
                    }

                    public int getIsprew() {
                        return isprew;
                    }

                    public void setIsprew(int isprew) {
                        this.isprew = isprew;
                    }

                }

            }

        }

    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {
    }
}
