/*
 * Holds a launch response split into status, data and pagination parts, each a nested bean with
 * plain getters and setters. fromJson is empty, so a new instance has null status, data and
 * paginated and gets them only through the setters; callers must null-check each part before
 * reading nested values. None of the beans validate or convert anything: each setter stores its
 * argument and each getter returns it.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class AppLauncherEntity implements BaseEntity {

    /**
     * Null until setStatus is called.
     */
    private StatusBean status;
    private DataBean data;
    /**
     * Null until setPaginated is called, like status and data.
     */
    private PaginatedBean paginated;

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
     * Ignores jsonStr and throws nothing, so calling it on a filled instance keeps all current
     * values.
     */
    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    /**
     * succeed and errorCode are ints defaulting to 0 and errorDesc defaults to null; this class
     * gives none of their values a meaning.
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
     * more and total are plain ints defaulting to 0; nothing here keeps more consistent with
     * total.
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
     * Flat record with many fields: booleans default to false, ints to 0 and strings to null until
     * their setters run.
     */
    public static class DataBean {
        /**
         * The getter is isIspermanentsvip because the boolean getter form adds is to a field name
         * that already starts with is; the same holds for isIsvip, isIssvip and isIsnovel.
         */
        private boolean ispermanentsvip;

        private int aid;
        private String aname;
        private String aimg;
        private String aapk;
        private String adesc;
        /**
         * Plain int, stored as given with no range check.
         */
        private int aweight;
        private String mediaid;
        private String sceenid;
        private String bannerid;
        /**
         * The string fields from here to scvipimg have no checks; each setter stores its argument
         * unchanged, null included.
         */
        private String cypay;
        private String cycb;
        private String xhgmpay;

        private String xhgmcb;
        private String ygypay;
        private String ygycb;
        private String zfbguanfang;
        private String vippaylist;
        private String vippaypage;
        private String vipimg;
        private String svipimg;
        private String scvipimg;

        private String vtimedesc;

        /**
         * isvip, issvip and ispermanentsvip are independent flags; nothing here keeps them
         * consistent, so issvip can be true while isvip is false.
         */
        private boolean isvip;
        private boolean issvip;
        private boolean isnovel;

        /**
         * Kept as ints rather than booleans, so any value is stored; this class maps none of them
         * to on or off.
         */
        private int alipayswitch;
        private int weichatswitch;

        /**
         * No link is enforced between these strings and the int fields above.
         */
        private String pay_wx;
        private String pay_alipay;

        public boolean isIspermanentsvip() {
            return ispermanentsvip;
        }

        public void setIspermanentsvip(boolean ispermanentsvip) {
            this.ispermanentsvip = ispermanentsvip;
        }

        /**
         * The vtimedesc accessors sit here, ahead of aid, though the field is declared further
         * down; member order has no effect in Java.
         */
        public String getVtimedesc() {
            return vtimedesc;
        }

        public void setVtimedesc(String vtimedesc) {
            this.vtimedesc = vtimedesc;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAimg() {
            return aimg;
        }

        public void setAimg(String aimg) {
            this.aimg = aimg;
        }

        public String getAapk() {
            return aapk;
        }

        public void setAapk(String aapk) {
            this.aapk = aapk;
        }

        public String getAdesc() {
            return adesc;
        }

        public void setAdesc(String adesc) {
            this.adesc = adesc;
        }

        public int getAweight() {
            return aweight;
        }

        public void setAweight(int aweight) {
            this.aweight = aweight;
        }

        public String getMediaid() {
            return mediaid;
        }

        public void setMediaid(String mediaid) {
            this.mediaid = mediaid;
        }

        public String getSceenid() {
            return sceenid;
        }

        public void setSceenid(String sceenid) {
            this.sceenid = sceenid;
        }

        public String getBannerid() {
            return bannerid;
        }

        public void setBannerid(String bannerid) {
            this.bannerid = bannerid;
        }

        public String getCypay() {
            return cypay;
        }

        public void setCypay(String cypay) {
            this.cypay = cypay;
        }

        public String getCycb() {
            return cycb;
        }

        public void setCycb(String cycb) {
            this.cycb = cycb;
        }

        public String getXhgmpay() {
            return xhgmpay;
        }

        public void setXhgmpay(String xhgmpay) {
            this.xhgmpay = xhgmpay;
        }

        public String getXhgmcb() {
            return xhgmcb;
        }

        public void setXhgmcb(String xhgmcb) {
            this.xhgmcb = xhgmcb;
        }

        public String getYgypay() {
            return ygypay;
        }

        public void setYgypay(String ygypay) {
            this.ygypay = ygypay;
        }

        public String getYgycb() {
            return ygycb;
        }

        public void setYgycb(String ygycb) {
            this.ygycb = ygycb;
        }

        public String getZfbguanfang() {
            return zfbguanfang;
        }

        public void setZfbguanfang(String zfbguanfang) {
            this.zfbguanfang = zfbguanfang;
        }

        public String getVippaylist() {
            return vippaylist;
        }

        public void setVippaylist(String vippaylist) {
            this.vippaylist = vippaylist;
        }

        public String getVippaypage() {
            return vippaypage;
        }

        public void setVippaypage(String vippaypage) {
            this.vippaypage = vippaypage;
        }

        public String getVipimg() {
            return vipimg;
        }

        public void setVipimg(String vipimg) {
            this.vipimg = vipimg;
        }

        public String getSvipimg() {
            return svipimg;
        }

        public void setSvipimg(String svipimg) {
            this.svipimg = svipimg;
        }

        public String getScvipimg() {
            return scvipimg;
        }

        public void setScvipimg(String scvipimg) {
            this.scvipimg = scvipimg;
        }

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

        public boolean isIsnovel() {
            return isnovel;
        }

        public void setIsnovel(boolean isnovel) {
            this.isnovel = isnovel;
        }

        public int getAlipayswitch() {
            return alipayswitch;
        }

        public void setAlipayswitch(int alipayswitch) {
            this.alipayswitch = alipayswitch;
        }

        public int getWeichatswitch() {
            return weichatswitch;
        }

        public void setWeichatswitch(int weichatswitch) {
            this.weichatswitch = weichatswitch;
        }

        public String getPay_wx() {
            return pay_wx;
        }

        public void setPay_wx(String pay_wx) {
            this.pay_wx = pay_wx;
        }

        public String getPay_alipay() {
            return pay_alipay;
        }

        /**
         * Like every setter in this bean, stores the argument with no trimming or null check.
         */
        public void setPay_alipay(String pay_alipay) {
            this.pay_alipay = pay_alipay;
        }
    }
}
