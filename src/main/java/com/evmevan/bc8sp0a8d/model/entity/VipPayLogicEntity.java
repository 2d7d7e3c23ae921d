/*
 * Models a reply made of three parts: a status block, a data block holding three lists, and paging
 * counts. The three lists are price options and two channel lists whose entry classes share one
 * field set. Every field is private and is reached only through getter and setter pairs, which
 * store and return the same references they are given. The fromJson hook has an empty body, so
 * every value arrives through the setters. Until then, objects and lists read as null and ints
 * read as 0.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Nothing in this class validates or copies values. Until setData runs, getData() returns null,
 * and chaining getPaypricelist() onto it throws NullPointerException, so callers must check each
 * level.
 */
public class VipPayLogicEntity implements BaseEntity {

    /**
     * Null until setStatus is called, and the same holds for data and paginated below.
     */
    private StatusBean status;
    private DataBean data;
    private PaginatedBean paginated;

    /**
     * Returns the stored bean itself, so changes made through the returned object show up in this
     * entity.
     */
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

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * Three independent values: succeed and errorCode are plain ints that read 0 when never set,
     * and errorDesc is null until set. No code here ties the three together or checks that they
     * agree.
     */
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

    /**
     * Holds the three lists by reference. A caller that mutates a returned list changes this bean,
     * and a list set to null stays null.
     */
    public static class DataBean {
        /**
         * Price options, one PaypricelistBean per entry, kept in whatever order the setter
         * received them.
         */
        private List<PaypricelistBean> paypricelist;
        /**
         * Typed as ZfbchannellistBean, while paychannellist uses PaychannellistBean. The two
         * classes declare the same seventeen fields, but neither extends the other, so a list of
         * one type cannot be assigned to the other field without copying each entry.
         */
        private List<ZfbchannellistBean> zfbchannellist;
        private List<PaychannellistBean> paychannellist;

        public List<ZfbchannellistBean> getZfbchannellist() {
            return zfbchannellist;
        }

        public void setZfbchannellist(List<ZfbchannellistBean> zfbchannellist) {
            this.zfbchannellist = zfbchannellist;
        }

        public List<PaypricelistBean> getPaypricelist() {
            return paypricelist;
        }

        public void setPaypricelist(List<PaypricelistBean> paypricelist) {
            this.paypricelist = paypricelist;
        }

        public List<PaychannellistBean> getPaychannellist() {
            return paychannellist;
        }

        public void setPaychannellist(List<PaychannellistBean> paychannellist) {
            this.paychannellist = paychannellist;
        }

        /**
         * One price option. pid, pmoney and pday are ints that default to 0, and pname, ppayimg
         * and pdesc are strings that default to null. No range check is made, so zero or negative
         * numbers are stored as given.
         */
        public static class PaypricelistBean {

            private int pid;
            private String pname;
            /**
             * pmoney is an int, so it holds whole numbers only; a value such as 9.9 would have to
             * be scaled or rounded before setPmoney is called.
             */
            private int pmoney;
            private String ppayimg;
            private int pday;
            private String pdesc;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getPmoney() {
                return pmoney;
            }

            public void setPmoney(int pmoney) {
                this.pmoney = pmoney;
            }

            public String getPpayimg() {
                return ppayimg;
            }

            public void setPpayimg(String ppayimg) {
                this.ppayimg = ppayimg;
            }

            public int getPday() {
                return pday;
            }

            public void setPday(int pday) {
                this.pday = pday;
            }

            public String getPdesc() {
                return pdesc;
            }

            public void setPdesc(String pdesc) {
                this.pdesc = pdesc;
            }
        }

        /**
         * One channel entry with seven int fields that default to 0 and ten String fields that
         * default to null. Each accessor pair only stores or returns its field and applies no
         * checks.
         */
        public static class ZfbchannellistBean {

            private int pcid;
            private String pcname;
            private String pcrule;
            private int pclevel;
            private String pcdohttp;
            private String pccallback;
            private String pcsuccess;
            /**
             * pczfbswitch, pcwxswitch, pczfbmodel, pcwxmodel and pcselected are plain ints. The
             * class gives no meaning to particular values, so any integer is kept as is, including
             * 0 when the field is unset.
             */
            private int pczfbswitch;
            private int pcwxswitch;
            private int pczfbmodel;
            private int pcwxmodel;
            private int pcselected;
            /**
             * The five channel-prefixed strings behave like the pc-prefixed ones: each is null
             * until its setter runs.
             */
            private String channelpaytype;
            private String channelpayzfb;
            private String channelpayweichat;
            private String channelappid;
            private String channelappkey;

            public int getPcid() {
                return pcid;
            }

            public void setPcid(int pcid) {
                this.pcid = pcid;
            }

            public String getPcname() {
                return pcname;
            }

            public void setPcname(String pcname) {
                this.pcname = pcname;
            }

            public String getPcrule() {
                return pcrule;
            }

            public void setPcrule(String pcrule) {
                this.pcrule = pcrule;
            }

            public int getPclevel() {
                return pclevel;
            }

            public void setPclevel(int pclevel) {
                this.pclevel = pclevel;
            }

            public String getPcdohttp() {
                return pcdohttp;
            }

            public void setPcdohttp(String pcdohttp) {
                this.pcdohttp = pcdohttp;
            }

            public String getPccallback() {
                return pccallback;
            }

            public void setPccallback(String pccallback) {
                this.pccallback = pccallback;
            }

            public String getPcsuccess() {
                return pcsuccess;
            }

            public void setPcsuccess(String pcsuccess) {
                this.pcsuccess = pcsuccess;
            }

            public int getPczfbswitch() {
                return pczfbswitch;
            }

            public void setPczfbswitch(int pczfbswitch) {
                this.pczfbswitch = pczfbswitch;
            }

            public int getPcwxswitch() {
                return pcwxswitch;
            }

            public void setPcwxswitch(int pcwxswitch) {
                this.pcwxswitch = pcwxswitch;
            }

            public int getPczfbmodel() {
                return pczfbmodel;
            }

            public void setPczfbmodel(int pczfbmodel) {
                this.pczfbmodel = pczfbmodel;
            }

            public int getPcwxmodel() {
                return pcwxmodel;
            }

            public void setPcwxmodel(int pcwxmodel) {
                this.pcwxmodel = pcwxmodel;
            }

            public int getPcselected() {
                return pcselected;
            }

            public void setPcselected(int pcselected) {
                this.pcselected = pcselected;
            }

            public String getChannelpaytype() {
                return channelpaytype;
            }

            public void setChannelpaytype(String channelpaytype) {
                this.channelpaytype = channelpaytype;
            }

            public String getChannelpayzfb() {
                return channelpayzfb;
            }

            public void setChannelpayzfb(String channelpayzfb) {
                this.channelpayzfb = channelpayzfb;
            }

            public String getChannelpayweichat() {
                return channelpayweichat;
            }

            public void setChannelpayweichat(String channelpayweichat) {
                this.channelpayweichat = channelpayweichat;
            }

            public String getChannelappid() {
                return channelappid;
            }

            public void setChannelappid(String channelappid) {
                this.channelappid = channelappid;
            }

            public String getChannelappkey() {
                return channelappkey;
            }

            public void setChannelappkey(String channelappkey) {
                this.channelappkey = channelappkey;
            }
        }

        /**
         * Field-for-field twin of ZfbchannellistBean, declared as its own type. A field added to
         * or changed in one class does not appear in the other, so both classes need editing to
         * keep the two lists alike.
         */
        public static class PaychannellistBean {

            private int pcid;
            private String pcname;
            private String pcrule;
            private int pclevel;
            private String pcdohttp;
            private String pccallback;
            private String pcsuccess;
            /**
             * As in the other channel class, these switch, model and selected ints carry whatever
             * value was set, or 0 if none was.
             */
            private int pczfbswitch;
            private int pcwxswitch;
            private int pczfbmodel;
            private int pcwxmodel;
            private int pcselected;
            private String channelpaytype;
            private String channelpayzfb;
            private String channelpayweichat;
            private String channelappid;
            private String channelappkey;

            public int getPcid() {
                return pcid;
            }

            public void setPcid(int pcid) {
                this.pcid = pcid;
            }

            public String getPcname() {
                return pcname;
            }

            public void setPcname(String pcname) {
                this.pcname = pcname;
            }

            public String getPcrule() {
                return pcrule;
            }

            public void setPcrule(String pcrule) {
                this.pcrule = pcrule;
            }

            public int getPclevel() {
                return pclevel;
            }

            public void setPclevel(int pclevel) {
                this.pclevel = pclevel;
            }

            public String getPcdohttp() {
                return pcdohttp;
            }

            public void setPcdohttp(String pcdohttp) {
                this.pcdohttp = pcdohttp;
            }

            public String getPccallback() {
                return pccallback;
            }

            public void setPccallback(String pccallback) {
                this.pccallback = pccallback;
            }

            public String getPcsuccess() {
                return pcsuccess;
            }

            public void setPcsuccess(String pcsuccess) {
                this.pcsuccess = pcsuccess;
            }

            public int getPczfbswitch() {
                return pczfbswitch;
            }

            public void setPczfbswitch(int pczfbswitch) {
                this.pczfbswitch = pczfbswitch;
            }

            public int getPcwxswitch() {
                return pcwxswitch;
            }

            public void setPcwxswitch(int pcwxswitch) {
                this.pcwxswitch = pcwxswitch;
            }

            public int getPczfbmodel() {
                return pczfbmodel;
            }

            public void setPczfbmodel(int pczfbmodel) {
                this.pczfbmodel = pczfbmodel;
            }

            public int getPcwxmodel() {
                return pcwxmodel;
            }

            public void setPcwxmodel(int pcwxmodel) {
                this.pcwxmodel = pcwxmodel;
            }

            public int getPcselected() {
                return pcselected;
            }

            public void setPcselected(int pcselected) {
                this.pcselected = pcselected;
            }

            public String getChannelpaytype() {
                return channelpaytype;
            }

            public void setChannelpaytype(String channelpaytype) {
                this.channelpaytype = channelpaytype;
            }

            public String getChannelpayzfb() {
                return channelpayzfb;
            }

            public void setChannelpayzfb(String channelpayzfb) {
                this.channelpayzfb = channelpayzfb;
            }

            public String getChannelpayweichat() {
                return channelpayweichat;
            }

            public void setChannelpayweichat(String channelpayweichat) {
                this.channelpayweichat = channelpayweichat;
            }

            public String getChannelappid() {
                return channelappid;
            }

            public void setChannelappid(String channelappid) {
                this.channelappid = channelappid;
            }

            public String getChannelappkey() {
                return channelappkey;
            }

            public void setChannelappkey(String channelappkey) {
                this.channelappkey = channelappkey;
            }
        }
    }

    /**
     * Paging counts: more and total are ints that default to 0. Nothing here relates them to the
     * size of any list in DataBean.
     */
    public static class PaginatedBean {

        private int more;
        private int total;

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * The string is ignored and no field changes, so this entity gets its values only through its
     * setters.
     */
    @Override
    public void fromJson(String josnStr) throws JSONException {

    }
}
