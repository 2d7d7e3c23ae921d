package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * One row of the groom page, built by HomeRecommendPresenter from the recommend and load-more
 * answers. type picks the row's template (1, 3, 6; 7 is the VIP prompt at the end); catelist holds
 * the row's category. The banner and menu beans are handed to the header.
 */
public class HomeRecommendMergeEntity {

    private int type;
    private List<CatelistBean> catelist;
    private AdvertisingBeen advertisingBeen;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CatelistBean> catelist) {
        this.catelist = catelist;
    }

    public AdvertisingBeen getAdvertisingBeen() {
        return advertisingBeen;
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

        public void setBid(int bid) {
            this.bid = bid;
        }

        public void setBfree(int bfree) {
            this.bfree = bfree;
        }

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public void setBprew(int bprew) {
            this.bprew = bprew;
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

        public void setRid(int rid) {
            this.rid = rid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSimg() {
            return simg;
        }

        public void setSimg(String simg) {
            this.simg = simg;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getSt() {
            return st;
        }

        public void setSt(int st) {
            this.st = st;
        }
    }

    /**
     * A category row: its name, whether the header shows, the header's video (v* fields, from
     * glist) and the videos of its first child list.
     */
    public static class CatelistBean {

        private int cid;
        private String cname;
        private int isshowcate;
        private int vid;
        private String vext;
        private int vfree;
        private String vname;
        private int vprew;
        private List<VideoList> childcatelist;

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

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setVext(String vext) {
            this.vext = vext;
        }

        public int getVfree() {
            return vfree;
        }

        public void setVfree(int vfree) {
            this.vfree = vfree;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        public void setVprew(int vprew) {
            this.vprew = vprew;
        }

        public List<VideoList> getChildcatelist() {
            return childcatelist;
        }

        public void setChildcatelist(List<VideoList> childcatelist) {
            this.childcatelist = childcatelist;
        }

        public static class VideoList {

            private int isfree;
            private int isprew;
            private String vclear;
            private String vext;
            private String vf;
            private int vid;
            private String vimg;
            private String vname;
            private String vscore;
            private String vtag;
            private String vtagcolor;

            public int getIsfree() {
                return isfree;
            }

            public void setIsfree(int isfree) {
                this.isfree = isfree;
            }

            public void setIsprew(int isprew) {
                this.isprew = isprew;
            }

            public String getVclear() {
                return vclear;
            }

            public void setVclear(String vclear) {
                this.vclear = vclear;
            }

            public String getVext() {
                return vext;
            }

            public void setVext(String vext) {
                this.vext = vext;
            }

            public void setVf(String vf) {
                this.vf = vf;
            }

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public String getVimg() {
                return vimg;
            }

            public void setVimg(String vimg) {
                this.vimg = vimg;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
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
        }
    }

    /**
     * An ad row's content (title, text, image and click target).
     */
    public static class AdvertisingBeen {

        private String title;
        private String des;
        private String imageUrl;
        private String clickUrl;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }
}
