/*
 * Wraps an org.json JSONObject behind typed put overloads that catch and log every exception, so
 * callers build request bodies without try blocks and read them back with toJsonString or
 * getJsonObject.
 */
package app.api;

import android.text.TextUtils;

import app.log.LogUtils;

import org.json.JSONObject;

public class JsonParams {
    private JSONObject json = null;

    /**
     * The field is always null at this point, so each instance starts with a fresh empty object.
     */
    public JsonParams() {
        if (json == null) {
            json = new JSONObject();
        }
    }

    public void put(String name, int value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void put(String name, double value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void put(String name, long value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void put(String name, boolean value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Null or empty strings are skipped, so the key is left out rather than stored empty;
     * put("name", "") leaves toJsonString() at {}.
     */
    public void put(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                json.put(name, value);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    public void put(String name, Object value) {
        try {
            json.put(name, value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public String toJsonString() {
        return json.toString();
    }

    /**
     * Returns the field itself, so later put calls show up in the returned object.
     */
    public JSONObject getJsonObject(){
        return json;
    }

}
