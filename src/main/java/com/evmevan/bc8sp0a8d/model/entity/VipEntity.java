/*
 * Parses a JSON object and keeps only its isvip flag.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VipEntity implements BaseEntity {

    public boolean isVip;

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);

            // optBoolean gives false when isvip is missing or cannot be read as a boolean. Empty
            // input skips this line and keeps the earlier value.
            isVip = jsonObject.optBoolean("isvip");
        }
    }

}
