package com.evmevan.bc8sp0a8d.model.entity;

/**
 * One row of a special topic's page, built by SpecialDetailsPresenter: type 1 is a video (v*
 * fields), type 2 a related topic (s* fields); title marks the first related topic, which shows
 * the section header.
 */
public class SpecialDetailsMergeEntity {

    private int type;
    private boolean title;

    private int vid;
    private String vname;
    private String vimg;
    private String vcl;
    private String vdir;
    private String vlea;
    private String vpo;
    private String vt;
    private String vseo;
    private int isfree;

    private int sid;
    private String simg;
    private String sname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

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

    public void setVcl(String vcl) {
        this.vcl = vcl;
    }

    public String getVdir() {
        return vdir;
    }

    public void setVdir(String vdir) {
        this.vdir = vdir;
    }

    public String getVlea() {
        return vlea;
    }

    public void setVlea(String vlea) {
        this.vlea = vlea;
    }

    public String getVpo() {
        return vpo;
    }

    public void setVpo(String vpo) {
        this.vpo = vpo;
    }

    public String getVt() {
        return vt;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }

    public String getVseo() {
        return vseo;
    }

    public void setVseo(String vseo) {
        this.vseo = vseo;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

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

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
