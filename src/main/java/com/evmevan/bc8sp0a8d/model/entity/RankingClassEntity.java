/*
 * Parses one ranking category from JSON into its tid, its tname and a list of entries read from
 * the slist array. Each entry's own fromJson takes the array item's string and reads sid and sname
 * from it.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingClassEntity implements BaseEntity {

    public String tid;
    public String tname;
    /**
     * Reused across calls. fromJson clears it before filling it, so a repeat parse replaces the
     * entries instead of appending to them.
     */
    public ArrayList<RankingDetailsEntity> list = new ArrayList<>();

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);
            tid = jsonObject.optString("tid");
            tname = jsonObject.optString("tname");

            list.clear();

            JSONArray jsonArray = jsonObject.optJSONArray("slist");

            // A missing slist leaves the list empty after the clear above.
            if (jsonArray != null) {
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    RankingDetailsEntity data = new RankingDetailsEntity();
                    data.fromJson(jsonArray.optString(i));
                    list.add(data);
                }
            }

        }
    }

    /**
     * Inner, not static, so it must be created through a RankingClassEntity instance, as fromJson
     * does.
     */
    public class RankingDetailsEntity implements BaseEntity {
        public String sid;
        public String sname;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                sid = jsonObject.optString("sid");
                sname = jsonObject.optString("sname");

            }
        }
    }


}
