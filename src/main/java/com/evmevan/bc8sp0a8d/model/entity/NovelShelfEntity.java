/*
 * Holds a bookshelf response as a list of entries. Each entry is a DataBean with mnpid, mnid, a
 * finish flag, name, description, author, type, image and readid. Data moves only through the
 * getters and setters.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

public class NovelShelfEntity implements BaseEntity {

    /**
     * Null until setData is called. The getter hands back the same list reference.
     */
    private List<DataBean> data;

    @Override
    public void fromJson(String json) throws JSONException {

    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shelf entry. Its readid is an int here, while NovelIndexEntity.NovelBookEntity keeps
     * readid as a string read from JSON.
     */
    public static class DataBean {
        private int mnpid;
        private int mnid;
        /**
         * Stored as an int and defaults to 0 when never set.
         */
        private int mnfinish;
        private String mnname;
        private String mndesc;
        private String mnauth;
        private String mntype;
        private String mnimg;
        /**
         * Defaults to 0 when not set, which a reader cannot tell apart from an explicit 0.
         */
        private int readid;

        public int getMnpid() {
            return mnpid;
        }

        public void setMnpid(int mnpid) {
            this.mnpid = mnpid;
        }

        public int getMnid() {
            return mnid;
        }

        public void setMnid(int mnid) {
            this.mnid = mnid;
        }

        public int getMnfinish() {
            return mnfinish;
        }

        public void setMnfinish(int mnfinish) {
            this.mnfinish = mnfinish;
        }

        public String getMnname() {
            return mnname;
        }

        public void setMnname(String mnname) {
            this.mnname = mnname;
        }

        public String getMndesc() {
            return mndesc;
        }

        public void setMndesc(String mndesc) {
            this.mndesc = mndesc;
        }

        public String getMnauth() {
            return mnauth;
        }

        public void setMnauth(String mnauth) {
            this.mnauth = mnauth;
        }

        public String getMntype() {
            return mntype;
        }

        public void setMntype(String mntype) {
            this.mntype = mntype;
        }

        public String getMnimg() {
            return mnimg;
        }

        public void setMnimg(String mnimg) {
            this.mnimg = mnimg;
        }

        public int getReadid() {
            return readid;
        }

        public void setReadid(int readid) {
            this.readid = readid;
        }
    }
}
