/*
 * Parses a flat JSON object into six public string fields in fromJson.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAdsEntity implements BaseEntity {

    @Override
    public void fromJson(String jsonStr) throws JSONException {

        // Null or empty input leaves every field null; malformed input makes JSONObject throw
        // JSONException.
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString yields an empty string, not null, for a missing key, so after a parse
            // every field is non-null.
            actionType = jsonObj.optString("actionType");
            adType = jsonObj.optString("adType");
            imageUrl = jsonObj.optString("imageUrl");
            title = jsonObj.optString("title");
            des = jsonObj.optString("des");
            clickUrl = jsonObj.optString("clickUrl");
        }
    }

    public String actionType;
    public String adType;
    public String imageUrl;
    public String title;
    public String des;
    public String clickUrl;
}
