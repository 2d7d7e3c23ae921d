/*
 * Turns an order JSON string into public fields: fromJson keeps the raw text, copies each key with
 * optString or optInt (absent keys give "" or 0), maps urlp and urlk to params and urlkey, and
 * re-serializes what is left once payurl is pulled out.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VipOrderEntity implements BaseEntity {

    public String orderid;
    public String notifurl;
    public String redirecturl;
    public String describe;
    public int totalmoney;
    public String remark;
    // Order JSON without the "payurl" entry
    public String payparams;
    public String params;
    public String urlkey;
    public String payurl;
    public String payInfo;

    @Override
    public void fromJson(String josnStr) throws JSONException {
        if (TextUtils.isEmpty(josnStr)) return;
        // This is set before parsing, so text that is not a JSON object still lands here when the
        // JSONObject constructor throws.
        payInfo = josnStr;
        JSONObject jsonObject = new JSONObject(josnStr);
        orderid = jsonObject.optString("orderid");
        notifurl = jsonObject.optString("notifurl");
        redirecturl = jsonObject.optString("redirecturl");
        describe = jsonObject.optString("describe");
        totalmoney = jsonObject.optInt("totalmoney");
        remark = jsonObject.optString("remark");
        params = jsonObject.optString("urlp");
        urlkey = jsonObject.optString("urlk");
        payurl = jsonObject.optString("payurl");
        // A payurl key that is present but empty is not removed, so payparams keeps it.
        if (!TextUtils.isEmpty(payurl)) jsonObject.remove("payurl");
        payparams = jsonObject.toString();
    }
}
