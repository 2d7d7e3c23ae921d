package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * The "mine" page (api_other/other_myself): member state, the promoted app (sad), the latest
 * watch records (seek) and the latest entries of my list (single).
 */
public class TabMineEntity implements BaseEntity {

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

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class StatusBean {

        private int succeed;
        private int errorCode;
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

        private boolean isvip;
        private boolean issvip;
        private String vtimedesc;
        private String userid;
        private int days;
        private int rate;
        private String head;
        private SadBean sad;
        private List<SeekBean> seek;
        private List<SingleBean> single;

        public boolean isIsvip() {
            return isvip;
        }

        public void setIsvip(boolean isvip) {
            this.isvip = isvip;
        }

        public boolean isIssvip() {
            return issvip;
        }

        public void setIssvip(boolean issvip) {
            this.issvip = issvip;
        }

        public String getVtimedesc() {
            return vtimedesc;
        }

        public void setVtimedesc(String vtimedesc) {
            this.vtimedesc = vtimedesc;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public SadBean getSad() {
            return sad;
        }

        public void setSad(SadBean sad) {
            this.sad = sad;
        }

        public List<SeekBean> getSeek() {
            return seek;
        }

        public void setSeek(List<SeekBean> seek) {
            this.seek = seek;
        }

        public List<SingleBean> getSingle() {
            return single;
        }

        public void setSingle(List<SingleBean> single) {
            this.single = single;
        }

        public static class SadBean {

            private int sid;
            private String sname;
            private String sapk;
            private String simg;
            private String sdesc;
            private String stag;
            private String sinstall;

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getSapk() {
                return sapk;
            }

            public void setSapk(String sapk) {
                this.sapk = sapk;
            }

            public String getSimg() {
                return simg;
            }

            public void setSimg(String simg) {
                this.simg = simg;
            }

            public String getSdesc() {
                return sdesc;
            }

            public void setSdesc(String sdesc) {
                this.sdesc = sdesc;
            }

            public String getStag() {
                return stag;
            }

            public void setStag(String stag) {
                this.stag = stag;
            }

            public String getSinstall() {
                return sinstall;
            }

            public void setSinstall(String sinstall) {
                this.sinstall = sinstall;
            }
        }

        public static class SeekBean {

            private int vid;
            private int isfree;
            private int pro;
            private int vl;
            private String simg;
            private String sname;

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public int getIsfree() {
                return isfree;
            }

            public void setIsfree(int isfree) {
                this.isfree = isfree;
            }

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public int getVl() {
                return vl;
            }

            public void setVl(int vl) {
                this.vl = vl;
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
        }

        public static class SingleBean {

            private int vid;
            private int isfree;
            private String vimg;
            private String vname;

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public int getIsfree() {
                return isfree;
            }

            public void setIsfree(int isfree) {
                this.isfree = isfree;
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
        }
    }
}
