package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * The member's recharge records (api_member/inquiryFundLog with type 1); money in cents.
 */
public class RechargeRecordEntity implements BaseEntity {

    private int StatusCode;
    private String Msg;
    private int count;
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
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class DataBean {

        private int id;
        private int recharge_money;
        private String addtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRecharge_money() {
            return recharge_money;
        }

        public void setRecharge_money(int recharge_money) {
            this.recharge_money = recharge_money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
