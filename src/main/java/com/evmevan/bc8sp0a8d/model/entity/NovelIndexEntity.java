/*
 * Parses a JSON object into a hot id and name plus two lists: categories from catelist and books
 * from mybooklist. fromJson builds each list element by passing the array item's string form to
 * that element's own fromJson, so each element parses on its own. Both element types are inner
 * classes, so they are created through an instance of the outer entity.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NovelIndexEntity implements BaseEntity {

    public String nrhotid;
    public String nrhotname;
    /**
     * Created once and reused. fromJson clears it rather than replacing it, so callers holding a
     * reference see the new contents.
     */
    public ArrayList<NovelSearchEntity> list_s = new ArrayList<>();
    public ArrayList<NovelBookEntity> list_b = new ArrayList<>();

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = new JSONObject(json);
            nrhotid = jsonObject.optString("nrhotid");
            nrhotname = jsonObject.optString("nrhotname");

            // Clearing before the loops keeps a second fromJson call from appending to the old
            // entries. Empty input skips this step and keeps the previous lists.
            list_s.clear();
            list_b.clear();

            JSONArray jsonArray0 = jsonObject.optJSONArray("catelist");

            // A missing or non-array catelist leaves list_s empty rather than failing.
            if (jsonArray0 != null) {
                int count = jsonArray0.length();
                for (int i = 0; i < count; i++) {
                    NovelSearchEntity data = new NovelSearchEntity();
                    // optString(i) gives the element's JSON text. A non-empty string that is not a
                    // JSON object makes the nested fromJson throw JSONException, which propagates
                    // out of this method.
                    data.fromJson(jsonArray0.optString(i));
                    list_s.add(data);
                }
            }

            JSONArray jsonArray1 = jsonObject.optJSONArray("mybooklist");

            if (jsonArray1 != null) {
                int count = jsonArray1.length();
                for (int i = 0; i < count; i++) {
                    NovelBookEntity data = new NovelBookEntity();
                    data.fromJson(jsonArray1.optString(i));
                    list_b.add(data);
                }
            }

        }
    }

    public class NovelSearchEntity implements BaseEntity {
        public String ncid;
        public String ncname;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                ncid = jsonObject.optString("ncid");
                ncname = jsonObject.optString("ncname");
            }
        }
    }

    public class NovelBookEntity implements BaseEntity {
        public String nmid;
        public String nmname;
        public String readid;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                nmid = jsonObject.optString("nmid");
                nmname = jsonObject.optString("nmname");
                readid = jsonObject.optString("readid");
            }
        }
    }

}
