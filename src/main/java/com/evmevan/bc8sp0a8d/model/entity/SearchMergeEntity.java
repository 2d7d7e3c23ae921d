package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

/**
 * One row of the search screen; type says which: 0 video, 1 history, 2/3 hot word, 4 bottom, 5 top,
 * 6 no-match block (related names and group cards).
 */
public class SearchMergeEntity {

    private int sid;
    private String simg;
    private String score;
    private String sname;
    private String sf;
    private String st;
    private String sarea;
    private String slead;
    private String syear;
    private String sclear;
    private int isfree;
    private int type;
    private String info;
    private String num;
    private List<HistoryBeen> historyList;
    private List<RlistBean> rlist;
    private List<GlistBean> glist;

    public int getSid() {
        return sid;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getSarea() {
        return sarea;
    }

    public void setSarea(String sarea) {
        this.sarea = sarea;
    }

    public String getSlead() {
        return slead;
    }

    public void setSlead(String slead) {
        this.slead = slead;
    }

    public String getSyear() {
        return syear;
    }

    public void setSyear(String syear) {
        this.syear = syear;
    }

    public String getSclear() {
        return sclear;
    }

    public void setSclear(String sclear) {
        this.sclear = sclear;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<HistoryBeen> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryBeen> historyList) {
        this.historyList = historyList;
    }

    public List<RlistBean> getRlist() {
        return rlist;
    }

    public void setRlist(List<RlistBean> rlist) {
        this.rlist = rlist;
    }

    public List<GlistBean> getGlist() {
        return glist;
    }

    public void setGlist(List<GlistBean> glist) {
        this.glist = glist;
    }

    public static class HistoryBeen {

        private String history;

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

    }

    public static class RlistBean {

        private int rid;
        private String rname;
        private int isfree;

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }

    }

    public static class GlistBean {

        private int gid;
        private String gext;
        private String gf;
        private String gimg;
        private String gname;
        private int isfree;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGext() {
            return gext;
        }

        public void setGext(String gext) {
            this.gext = gext;
        }

        public String getGf() {
            return gf;
        }

        public void setGf(String gf) {
            this.gf = gf;
        }

        public String getGimg() {
            return gimg;
        }

        public void setGimg(String gimg) {
            this.gimg = gimg;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }

    }
}
