/*
 * Copies four keys of a JSON object into public string fields with optString, so absent keys give
 * "" and numeric or boolean values come back as text.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WinnerEntity implements BaseEntity {

    public String prizeid;
    public String prizedesc;
    public String prizeimg;
    public String prizeis;

    @Override
    public void fromJson(String josnStr) throws JSONException {
        // Null or empty input returns early and leaves earlier values untouched; text that is not
        // a JSON object throws JSONException.
        if (TextUtils.isEmpty(josnStr)) return;
        JSONObject jsonObject = new JSONObject(josnStr);
        prizeid = jsonObject.optString("prizeid");
        prizedesc = jsonObject.optString("prizedesc");
        prizeimg = jsonObject.optString("prizeimg");
        prizeis = jsonObject.optString("prizeis");
    }
}
