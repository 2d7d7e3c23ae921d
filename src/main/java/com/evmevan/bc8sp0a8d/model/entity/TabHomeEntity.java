/*
 * Parses one home section from a flat JSON object into id, name, counts, left and right buttons
 * and a list of videos. The cnum value also chooses a type stored in mType. That type replaces any
 * type given to the constructor once fromJson runs on non-empty input. Buttons go to the right or
 * left fields by their bloc value, and videos are parsed by the inner HomeVideoEntity.
 * HomeSliderEntity and HomeMenuEntity are separate parsers that this class does not call.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabHomeEntity implements BaseEntity {


    private static final String HOME_TYPE_ONE = "6";
    private static final String HOME_TYPE_TWO = "4";
    private static final String HOME_BUTTON_LEFT = "0";
    private static final String HOME_BUTTON_RIGHT = "1";

    public String id;
    public String name;
    public String num;
    public String total;

    public String right_id;
    public String right_name;
    public String right_type;
    public String left_id;
    public String left_name;
    public String left_type;
    public String left_st;
    public String left_rid;

    /**
     * Defaults to 1, and the int constructor can preset it. A fromJson call on non-empty input
     * replaces it with 1 or 2.
     */
    public int mType = 1;
    public ArrayList<HomeVideoEntity> list = new ArrayList<>();

    public TabHomeEntity() {

    }

    /**
     * Presets mType. A later fromJson call with non-empty input resets it from cnum.
     */
    public TabHomeEntity(int type) {
        mType = type;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            // Clearing first means a repeat parse replaces the videos rather than appending to
            // them.
            list.clear();

            JSONObject jsonObject = new JSONObject(json);
            id = jsonObject.optString("cid");
            name = jsonObject.optString("cname");
            num = jsonObject.optString("cnum");
            // A cnum of "6" gives type 1. Any other value, such as "4" or a missing key read as an
            // empty string, gives type 2.
            if (TextUtils.equals(num, HOME_TYPE_ONE)) {
                mType = 1;
            } else {
                mType = 2;
            }
            total = jsonObject.optString("ctotal");

            JSONArray jsonArray = jsonObject.optJSONArray("subbutton");
            if (jsonArray != null) {
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                    String loc = jsonObject1.optString("bloc");
                    // A bloc of "1" fills the right fields, and every other value, including a
                    // missing one, fills the left fields. A later button on the same side
                    // overwrites an earlier one.
                    if (TextUtils.equals(loc, HOME_BUTTON_RIGHT)) {
                        right_id = jsonObject1.optString("bcateid");
                        right_name = jsonObject1.optString("bname");
                        right_type = jsonObject1.optString("btype");
                    } else {
                        left_id = jsonObject1.optString("bcateid");
                        left_name = jsonObject1.optString("bname");
                        left_type = jsonObject1.optString("btype");
                        // Only the left button keeps st and rid.
                        left_st = jsonObject1.optString("st");
                        left_rid = jsonObject1.optString("rid");
                    }

                }
            }

            // A missing videolist leaves the list empty after the clear above.
            JSONArray jsonArray1 = jsonObject.optJSONArray("videolist");
            if (jsonArray1 != null) {
                int count = jsonArray1.length();
                for (int i = 0; i < count; i++) {
                    HomeVideoEntity data = new HomeVideoEntity();
                    // Each item's string form is parsed on its own. A non-empty item that is not a
                    // JSON object makes this call throw JSONException, leaving the list only
                    // partly filled.
                    data.fromJson(jsonArray1.optString(i));
                    list.add(data);
                }
            }


        }
    }

    /**
     * Like the slider in TabHome2Entity but without bprew. isvip is not read from JSON.
     */
    public static class HomeSliderEntity implements BaseEntity {
        public String id;
        public String name;
        public String img;
        public String bfree;
        public boolean isvip;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("bid");
                name = jsonObject.optString("bname");
                img = jsonObject.optString("bimg");

                bfree = jsonObject.optString("bfree");
            }
        }
    }

    /**
     * Uses the same key mapping as TabHome2Entity.HomeMenuEntity: sid, rid, sname, simg and st.
     */
    public static class HomeMenuEntity implements BaseEntity {
        public String menu_id;
        public String menu_rid;
        public String menu_title;
        public String menu_img;
        public String menu_st;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                menu_id = jsonObject.optString("sid");
                menu_rid = jsonObject.optString("rid");
                menu_title = jsonObject.optString("sname");
                menu_img = jsonObject.optString("simg");
                menu_st = jsonObject.optString("st");

            }
        }
    }

    /**
     * An inner class, so each instance needs an enclosing TabHomeEntity. It reads the same
     * v-prefixed keys as the version in TabHome2Entity, but without the free, preview and tag
     * fields.
     */
    public class HomeVideoEntity implements BaseEntity {
        public String id;
        public String name;
        public String img;
        public String vf;
        public String score;
        public String ext;
        public String vclear;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("vid");
                name = jsonObject.optString("vname");
                img = jsonObject.optString("vimg");
                vf = jsonObject.optString("vf");
                score = jsonObject.optString("vscore");
                ext = jsonObject.optString("vext");
                vclear = jsonObject.optString("vclear");
            }
        }
    }

}
