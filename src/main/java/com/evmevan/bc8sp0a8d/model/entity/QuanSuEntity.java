/*
 * Holds six order values, merid, ptorderid, orderid, payurl, sign and code, accessed only through
 * getters and setters.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class QuanSuEntity implements BaseEntity {

    private String merid;
    private String ptorderid;
    private String orderid;
    private String payurl;
    /**
     * Stored exactly as passed to setSign. Nothing in this class compares it with the other
     * fields.
     */
    private String sign;
    /**
     * The only field that is not a String. It reads 0 until setCode is called, so an unset code
     * cannot be told apart from a real 0.
     */
    private int code;

    @Override
    public void fromJson(String json) throws JSONException {

    }

    public String getMerid() {
        return merid;
    }

    public void setMerid(String merid) {
        this.merid = merid;
    }

    public String getPtorderid() {
        return ptorderid;
    }

    public void setPtorderid(String ptorderid) {
        this.ptorderid = ptorderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
