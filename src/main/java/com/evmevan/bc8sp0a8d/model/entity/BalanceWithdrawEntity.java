package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

/**
 * The member's balance (api_member/memberInfo), in cents.
 */
public class BalanceWithdrawEntity implements BaseEntity {

    private int StatusCode;
    private String Msg;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class DataBean {

        private int balance;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }
    }
}
