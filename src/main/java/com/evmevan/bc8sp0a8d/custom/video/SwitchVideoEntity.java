package com.evmevan.bc8sp0a8d.custom.video;

/**
 * One playable source of MovieVideo: its label (such as "高清") and its url.
 */
public class SwitchVideoEntity {

    private String name;
    private String url;

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
