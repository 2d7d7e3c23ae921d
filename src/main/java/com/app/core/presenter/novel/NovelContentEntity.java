package com.app.core.presenter.novel;

/**
 * One chapter's text (api_novel/novelcontent): the chapter id (nowid), its title (bname), the
 * text and the free flag (1 not free). lineSize is the text size the text was last laid out with.
 */
public class NovelContentEntity {

    private int nowid;
    private String bname;
    private String content;
    private int isfree;
    private transient float lineSize;

    public int getNowid() {
        return nowid;
    }

    public String getBname() {
        return bname;
    }

    public String getContent() {
        return content;
    }

    public int getIsfree() {
        return isfree;
    }

    public float getLineSize() {
        return lineSize;
    }

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
