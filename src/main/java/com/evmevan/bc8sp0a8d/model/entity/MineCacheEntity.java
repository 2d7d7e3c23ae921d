/*
 * Holds one cached item as public fields: id, time, image, title, progress and a selection flag.
 * fromJson fills these fields from a JSON object string.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCacheEntity implements BaseEntity {

    public String id;
    public String time;
    public String img;
    public String title;
    public String progress;

    /**
     * Kept beside the parsed data so that a list can mark this item. fromJson overwrites it
     * whenever the input is not empty.
     */
    public boolean isSelected;

    @Override
    public void fromJson(String json) throws JSONException {
        // Null or empty input leaves every field as it was instead of throwing.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);
            id = jsonObject.optString("");
            time = jsonObject.optString("");
            img = jsonObject.optString("");
            title = jsonObject.optString("");
            progress = jsonObject.optString("");
            isSelected = jsonObject.optBoolean("");
        }
    }
}
