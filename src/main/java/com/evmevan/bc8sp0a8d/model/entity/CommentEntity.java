/*
 * Reads one comment object from JSON into public string fields, alongside a praise flag that
 * parsing leaves alone.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentEntity implements BaseEntity {

    @Override
    public void fromJson(String jsonStr) throws JSONException {

        // Null or empty input leaves the fields null; missing keys become empty strings through
        // optString.
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject jsonObj = new JSONObject(jsonStr);
            commid = jsonObj.optString("commid");
            userhead = jsonObj.optString("userhead");
            userclick = jsonObj.optString("userclick");
            usernickname = jsonObj.optString("usernickname");
            usercontent = jsonObj.optString("usercontent");
            // usertime is filled from the msgtime key, not from a usertime key.
            usertime = jsonObj.optString("msgtime");
        }
    }

    /**
     * Not read by fromJson; stays false until a caller sets it.
     */
    public boolean isPraise = false;

    public String commid;
    public String userhead;
    public String userclick;
    public String usernickname;
    public String usercontent;
    public String usertime;

}
