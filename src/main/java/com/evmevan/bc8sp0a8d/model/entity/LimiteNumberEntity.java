/*
 * Holds a response made of a status code, a message, an int payload and a count, read and written
 * only through its getters and setters.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class LimiteNumberEntity implements BaseEntity {

    private int StatusCode;
    private String Msg;
    /**
     * Unlike the list entities, the payload here is a single int, and it reads 0 until setData is
     * called.
     */
    private int Data;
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

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void fromJson(String json) throws JSONException {

    }

}
