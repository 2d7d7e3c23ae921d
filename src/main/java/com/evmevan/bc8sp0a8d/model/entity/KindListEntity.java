/*
 * Holds a list response made of a status code, a message, a count and a list of video entries,
 * each kept in a nested DataBean. Values go in and out only through the plain getters and setters,
 * so whatever fills the object must call the setters.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

public class KindListEntity implements BaseEntity {

    /**
     * Stays 0 until setStatusCode is called, because Java sets unassigned int fields to 0.
     */
    private int StatusCode;
    private String Msg;
    private int count;
    /**
     * Null until setData is called. getData returns this same list reference, so changes made
     * through it also change the entity.
     */
    private List<DataBean> Data;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public void fromJson(String json) throws JSONException {
    }

    /**
     * One video entry of the list. Its fields use the same v-prefixed names that
     * TabHome2Entity.HomeVideoEntity reads from JSON, but here isfree and isprew are ints rather
     * than strings.
     */
    public static class DataBean {

        private int vid;
        private String vname;
        private String vimg;
        private int vf;
        private String vscore;
        private String vext;
        private String vclear;
        private String vtag;
        private String vtagcolor;
        /**
         * Held as an int here, so a consumer must compare it as a number, not as the string form
         * that TabHome2Entity keeps.
         */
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

        public int getVf() {
            return vf;
        }

        public void setVf(int vf) {
            this.vf = vf;
        }

        public String getVscore() {
            return vscore;
        }

        public void setVscore(String vscore) {
            this.vscore = vscore;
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
