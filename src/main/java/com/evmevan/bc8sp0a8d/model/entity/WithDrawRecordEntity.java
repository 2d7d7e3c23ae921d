/*
 * Holds a list of DataBean records alongside a status code, a message and a count. All are private
 * and reached through getter and setter pairs that store and return references as given. fromJson
 * has an empty body, so values arrive only through the setters. Until then, Data and Msg are null
 * and the ints are 0.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

public class WithDrawRecordEntity implements BaseEntity {
    private int StatusCode;
    private String Msg;
    /**
     * count is kept apart from Data. setCount never looks at the list, so count and
     * getData().size() can differ.
     */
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

    /**
     * One record: id, withdraw_status and withdraw_money are ints that default to 0, while
     * withdraw_usertoken and addtime are strings held as given. addtime is not parsed into a date
     * type.
     */
    public static class DataBean {

        private int id;
        private String withdraw_usertoken;
        private int withdraw_status;
        private int withdraw_money;
        private String addtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWithdraw_usertoken() {
            return withdraw_usertoken;
        }

        public void setWithdraw_usertoken(String withdraw_usertoken) {
            this.withdraw_usertoken = withdraw_usertoken;
        }

        public int getWithdraw_status() {
            return withdraw_status;
        }

        public void setWithdraw_status(int withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        public int getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(int withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }

    /**
     * Ignores its argument and changes no field.
     */
    @Override
    public void fromJson(String josnStr) throws JSONException {

    }
}
