/*
 * Holds a withdrawal response: a status code, a message, a count and one nested DataBean record,
 * all reached through getters and setters. fromJson is empty, so an instance is filled only
 * through the setters and starts with 0 for numbers and null for the strings and Data.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class AddWithDrawEntity implements BaseEntity {

    /**
     * StatusCode, Msg and Data describe the response as stored; nothing here interprets the code's
     * values.
     */
    private int StatusCode;
    private String Msg;
    private DataBean Data;

    /**
     * count sits outside Data and is set separately; it defaults to 0.
     */
    private int count;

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


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    /**
     * Ignores jsonStr and never throws, so calling it changes nothing.
     */
    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }


    /**
     * One withdrawal record; money and status are ints, while the add and end times stay strings
     * and are not parsed here.
     */
    public static class DataBean {

        private int Id;
        private String withdraw_usertoken;
        private String withdraw_name;
        private String withdraw_account;
        /**
         * Whole numbers only; any unit or scale is decided outside this class.
         */
        private int withdraw_money;
        private String withdraw_addtime;
        private int withdraw_status;
        private String withdraw_endtime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getWithdraw_usertoken() {
            return withdraw_usertoken;
        }

        public void setWithdraw_usertoken(String withdraw_usertoken) {
            this.withdraw_usertoken = withdraw_usertoken;
        }

        public String getWithdraw_name() {
            return withdraw_name;
        }

        public void setWithdraw_name(String withdraw_name) {
            this.withdraw_name = withdraw_name;
        }

        public String getWithdraw_account() {
            return withdraw_account;
        }

        public void setWithdraw_account(String withdraw_account) {
            this.withdraw_account = withdraw_account;
        }

        public int getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(int withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getWithdraw_addtime() {
            return withdraw_addtime;
        }

        public void setWithdraw_addtime(String withdraw_addtime) {
            this.withdraw_addtime = withdraw_addtime;
        }

        public int getWithdraw_status() {
            return withdraw_status;
        }

        public void setWithdraw_status(int withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        public String getWithdraw_endtime() {
            return withdraw_endtime;
        }

        public void setWithdraw_endtime(String withdraw_endtime) {
            this.withdraw_endtime = withdraw_endtime;
        }
    }
}
