/*
 * Parses a video category from JSON into its cid, its cname and a list of videos from slist. Each
 * video is parsed by the inner VideoVideoEntity from the array item's string form.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListEntity implements BaseEntity {

    public String cid;
    public String name;
    /**
     * Reused across calls. fromJson clears it, so a repeat parse replaces the entries rather than
     * appending to them.
     */
    public ArrayList<VideoVideoEntity> list = new ArrayList<>();

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);
            cid = jsonObject.optString("cid");
            name = jsonObject.optString("cname");

            // The clear runs only for non-empty input, so empty input keeps the old list along
            // with the old cid and name.
            list.clear();

            JSONArray jsonArray = jsonObject.optJSONArray("slist");

            // A missing slist leaves the list empty.
            if (jsonArray != null) {
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    VideoVideoEntity data = new VideoVideoEntity();
                    data.fromJson(jsonArray.optString(i));
                    list.add(data);
                }
            }

        }
    }

    /**
     * An inner class created through the outer instance. It maps the s-prefixed keys sid, sname,
     * sclear, sscore, sext and simg to short field names.
     */
    public class VideoVideoEntity implements BaseEntity {
        public String id;
        public String name;
        public String clear;
        public String score;
        public String ext;
        public String img;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("sid");
                name = jsonObject.optString("sname");
                clear = jsonObject.optString("sclear");
                score = jsonObject.optString("sscore");
                ext = jsonObject.optString("sext");
                img = jsonObject.optString("simg");

            }
        }
    }

}
