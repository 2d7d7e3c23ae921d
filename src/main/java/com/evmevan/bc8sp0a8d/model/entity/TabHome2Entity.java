/*
 * Parses one home-page section from JSON. The section name and isshowcate come from the top
 * object, while id, the counts, the two side buttons and the video list all come from the first
 * element of childcatelist. Buttons are split by their bloc value into a right and a left group of
 * fields. Each videolist item is parsed by HomeVideoEntity, which also gives the tag colour a
 * leading #. HomeSliderEntity and HomeMenuEntity are separate parsers that this class's fromJson
 * does not call.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabHome2Entity implements BaseEntity {


    /**
     * Only a bloc equal to "1" selects the right button. Any other value, including a missing key
     * read as an empty string, goes to the left.
     */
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

    public String isshowcate;

    public ArrayList<HomeVideoEntity> list = new ArrayList<>();


    /**
     * Not read from JSON, so it stays false until a caller sets it.
     */
    public boolean isvip = false;

    /**
     * Holds -1 until a caller assigns a value. fromJson never touches it.
     */
    public int index = -1;

    @Override
    public void fromJson(String json) throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            // The list is cleared before anything else, so even when the method returns early
            // below, no videos from a previous parse remain.
            list.clear();

            JSONObject jsonObject = new JSONObject(json);
            name = jsonObject.optString("cname");
            isshowcate = jsonObject.optString("isshowcate");
            JSONArray jsonArray = jsonObject.optJSONArray("childcatelist");
            // Without a child category the method stops after setting name and isshowcate, leaving
            // id, num, total and the button fields as they were.
            if (jsonArray == null || jsonArray.length() == 0) {
                return;
            }
            // Only the first child is used; any further childcatelist elements are ignored.
            JSONObject jsonObjectChid = jsonArray.optJSONObject(0);
            id = jsonObjectChid.optString("cid");
            num = jsonObjectChid.optString("cnum");
            total = jsonObjectChid.optString("ctotal");

            JSONArray jsonArrayBtn = jsonObjectChid.optJSONArray("subbutton");
            if (jsonArrayBtn != null) {
                int countBtn = jsonArrayBtn.length();
                for (int i = 0; i < countBtn; i++) {
                    JSONObject jsonObjectBtn = jsonArrayBtn.optJSONObject(i);

                    String loc = jsonObjectBtn.optString("bloc");
                    // When several buttons share a side, a later one overwrites the earlier one's
                    // fields, so the last button on each side wins.
                    if (TextUtils.equals(loc, HOME_BUTTON_RIGHT)) {
                        right_id = jsonObjectBtn.optString("bcateid");
                        right_name = jsonObjectBtn.optString("bname");
                        right_type = jsonObjectBtn.optString("btype");
                    } else {
                        left_id = jsonObjectBtn.optString("bcateid");
                        left_name = jsonObjectBtn.optString("bname");
                        left_type = jsonObjectBtn.optString("btype");
                        left_st = jsonObjectBtn.optString("st");
                        left_rid = jsonObjectBtn.optString("rid");
                    }

                }
            }

            JSONArray jsonArrayData = jsonObjectChid.optJSONArray("videolist");
            if (jsonArrayData != null) {
                int count = jsonArrayData.length();
                for (int i = 0; i < count; i++) {
                    HomeVideoEntity data = new HomeVideoEntity();
                    // Each item is parsed from its string form. A non-empty item that is not a
                    // JSON object makes the nested fromJson throw, which ends this parse with the
                    // list only partly filled.
                    data.fromJson(jsonArrayData.optString(i));
                    list.add(data);
                }
            }


        }
    }

    /**
     * Reads bid, bname, bimg, bfree and bprew. isvip is not read from JSON and stays false unless
     * a caller sets it.
     */
    public static class HomeSliderEntity implements BaseEntity {
        public String id;
        public String name;
        public String img;
        public String bfree;
        public String bprew;
        public boolean isvip;

        @Override
        public void fromJson(String json) throws JSONException {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("bid");
                name = jsonObject.optString("bname");
                img = jsonObject.optString("bimg");

                bfree = jsonObject.optString("bfree");
                bprew = jsonObject.optString("bprew");
            }
        }
    }

    /**
     * Maps the s-prefixed keys to menu_ fields and reads rid and st under their own names.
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
     * Static, so it can be created without a TabHome2Entity, unlike the inner HomeVideoEntity in
     * TabHomeEntity. fromJson leaves adType and clickUrl null.
     */
    public static class HomeVideoEntity implements BaseEntity {
        public String id;
        public String name;
        public String img;
        public String vf;
        public String score;
        public String ext;
        public String vclear;
        public String adType;
        public String clickUrl;

        public String isfree;
        public String isprew;

        public String vtag;
        public String vtagcolor;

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

                isfree = jsonObject.optString("isfree");
                isprew = jsonObject.optString("isprew");

                vtag = jsonObject.optString("vtag");
                vtagcolor = jsonObject.optString("vtagcolor");
                // Gives the value a leading #. For example, "ff0000" becomes "#ff0000", "#ff0000"
                // stays as it is, and an empty value stays empty.
                if (!TextUtils.isEmpty(vtagcolor) && !vtagcolor.startsWith("#")) {
                    vtagcolor = "#" + vtagcolor;
                }
            }
        }
    }

}
