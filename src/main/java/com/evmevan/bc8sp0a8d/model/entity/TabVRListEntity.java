/*
 * Holds a list response made of a status code, a message, a count and a list of DataBean entries.
 * Each entry has vsource_name, id, vsource_imgH, vsource_lookat and vsource_freetype. All values
 * move through getters and setters.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

public class TabVRListEntity implements BaseEntity {

    /**
     * Follows the same status, message and count layout as KindListEntity, but its entries have a
     * different shape.
     */
    private int StatusCode;
    private String Msg;
    private int count;
    /**
     * Null until setData is called. getData returns the stored list itself.
     */
    private List<DataBean> Data;

    @Override
    public void fromJson(String json) throws JSONException {

    }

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

    /**
     * One entry. Unlike the other list beans, its names use a vsource_ prefix, and only id and
     * vsource_freetype are ints.
     */
    public static class DataBean {

        private String vsource_name;
        private int id;
        private String vsource_imgH;
        private String vsource_lookat;
        /**
         * An int that defaults to 0 when never set.
         */
        private int vsource_freetype;

        public String getVsource_name() {
            return vsource_name;
        }

        public void setVsource_name(String vsource_name) {
            this.vsource_name = vsource_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVsource_imgH() {
            return vsource_imgH;
        }

        public void setVsource_imgH(String vsource_imgH) {
            this.vsource_imgH = vsource_imgH;
        }

        public String getVsource_lookat() {
            return vsource_lookat;
        }

        public void setVsource_lookat(String vsource_lookat) {
            this.vsource_lookat = vsource_lookat;
        }

        public int getVsource_freetype() {
            return vsource_freetype;
        }

        public void setVsource_freetype(int vsource_freetype) {
            this.vsource_freetype = vsource_freetype;
        }
    }
}
