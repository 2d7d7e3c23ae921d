/*
 * Maps one ranking row from JSON onto display fields, renaming s-prefixed keys such as sid, simg
 * and sname to id, img and title.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RankingEntity implements BaseEntity {

    public String id;
    public String img;
    public String rank;
    public String resolution;
    public String score;
    public String title;
    public String des;
    public String details;

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);
            id = jsonObject.optString("sid");
            img = jsonObject.optString("simg");
            rank = jsonObject.optString("sf");
            resolution = jsonObject.optString("sclear");
            score = jsonObject.optString("sscore");
            title = jsonObject.optString("sname");

            // Joins syear and scountry with a dot: with "A" and "B", des is "A.B". When both keys
            // are missing, optString gives empty strings, so des is just ".".
            des = TextUtils.concat(jsonObject.optString("syear"), ".", jsonObject.optString("scountry")).toString();
            details = jsonObject.optString("slead");

        }
    }
}
