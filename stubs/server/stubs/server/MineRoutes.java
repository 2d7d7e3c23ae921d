/* Part of the API server stand-in (see ApiServer): the paths of the "mine" screens. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class MineRoutes {
    void register(ApiServer s) {
        // The mine page: member state (never VIP here), the promoted app, the device's latest watch
        // records and my-list entries, newest first.
        s.route("api_other/other_myself", call -> {
            JsonObject mine = s.data("mine");
            JsonObject d = new JsonObject();
            d.addProperty("isvip", false);
            d.addProperty("issvip", false);
            d.addProperty("vtimedesc", "0");
            d.addProperty("userid", call.deviceId);
            d.addProperty("days", mine.get("days").getAsInt());
            d.addProperty("rate", mine.get("rate").getAsInt());
            d.addProperty("head", mine.get("head").getAsString());
            d.add("sad", mine.get("promoted_app"));
            JsonArray seek = new JsonArray();
            for (JsonObject r : newestFirst(s.deviceList(call.deviceId, "record"))) {
                JsonObject o = new JsonObject();
                o.addProperty("vid", r.get("vid").getAsInt());
                o.addProperty("isfree", isFree(s, r));
                o.addProperty("pro", intOf(r, "pro"));
                o.addProperty("vl", intOf(r, "vl"));
                o.add("simg", r.get("pic"));
                o.add("sname", r.get("title"));
                seek.add(o);
            }
            JsonArray single = new JsonArray();
            for (JsonObject r : newestFirst(s.deviceList(call.deviceId, "see"))) {
                JsonObject o = new JsonObject();
                o.addProperty("vid", r.get("vid").getAsInt());
                o.addProperty("isfree", isFree(s, r));
                o.add("vimg", r.get("pic"));
                o.add("vname", r.get("title"));
                single.add(o);
            }
            d.add("seek", seek);
            d.add("single", single);
            return ApiServer.ok(d);
        });
        s.route("api_other/other_videorecordlist", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : newestFirst(s.deviceList(call.deviceId, "record"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", idOf(r));
                o.addProperty("vid", r.get("vid").getAsInt());
                o.addProperty("isfree", isFree(s, r));
                o.addProperty("pro", intOf(r, "pro"));
                o.addProperty("vl", intOf(r, "vl"));
                o.add("stime", r.get("time"));
                o.add("sname", r.get("title"));
                o.add("simg", r.get("pic"));
                out.add(o);
            }
            return ApiServer.ok(out);
        });
        s.route("api_other/other_mysinglelist", call -> {
            JsonArray all = new JsonArray();
            for (JsonObject r : newestFirst(s.deviceList(call.deviceId, "see"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", idOf(r));
                o.addProperty("vid", r.get("vid").getAsInt());
                o.addProperty("isfree", isFree(s, r));
                o.add("vname", r.get("title"));
                o.addProperty("vf", r.has("vf") ? r.get("vf").getAsString() : "");
                o.add("vimg", r.get("pic"));
                all.add(o);
            }
            return ApiServer.ok(ApiServer.page(all, call.intParam("pi", 1), s.data("mine").get("page_size").getAsInt()));
        });
        s.route("api_other/other_videorecorddel", call -> delete(s.deviceList(call.deviceId, "record"), call.param("id", "")));
        s.route("api_other/other_seesingledel", call -> delete(s.deviceList(call.deviceId, "see"), call.param("id", "")));
        // Customer-service messages are kept per device (us is the device token).
        s.route("api_other/other_seek", call -> {
            if (call.param("lk", "").isEmpty() || call.param("ct", "").isEmpty()) return ApiServer.fail("内容和联系方式不能为空");
            s.deviceList(call.param("us", call.deviceId), "feedback").add(CoreRoutes.record(call));
            return ApiServer.ok(new JsonObject());
        });
        s.route("api_member/memberInfo", call -> {
            JsonObject d = new JsonObject();
            d.addProperty("balance", balance(s, call.deviceId));
            return statusCode(200, "", d);
        });
        // type 1: recharge records (kept under "recharges"), type 2: withdrawals; newest first.
        s.route("api_member/inquiryFundLog", call -> {
            String list = call.intParam("type", 1) == 2 ? "withdrawals" : "recharges";
            JsonArray all = new JsonArray();
            for (JsonObject r : newestFirst(s.deviceList(call.deviceId, list))) all.add(r);
            JsonObject o = statusCode(200, "", ApiServer.page(all, call.intParam("page", 1), s.data("mine").get("page_size").getAsInt()));
            o.addProperty("count", all.size());
            return o;
        });
        // A withdrawal in cents; it must be positive and within the balance.
        s.route("api_member/addWithdraw", call -> {
            int money = call.intParam("money", 0);
            if (money <= 0) return statusCode(400, "提现金额必须大于0", null);
            if (money > balance(s, call.deviceId)) return statusCode(400, "余额不足", null);
            List<JsonObject> withdrawals = s.deviceList(call.deviceId, "withdrawals");
            JsonObject w = new JsonObject();
            w.addProperty("id", withdrawals.size() + 1);
            w.addProperty("withdraw_usertoken", call.deviceId);
            w.addProperty("withdraw_name", call.param("name", ""));
            w.addProperty("withdraw_account", call.param("account", ""));
            w.addProperty("withdraw_money", money);
            w.addProperty("withdraw_status", 1);
            w.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            withdrawals.add(w);
            return statusCode(200, "", w);
        });
    }

    /** The data's starting balance, plus the device's recharges, less its withdrawals (cents). */
    static int balance(ApiServer s, String deviceId) {
        int balance = s.data("mine").get("balance").getAsInt();
        for (JsonObject r : s.deviceList(deviceId, "recharges")) balance += r.get("recharge_money").getAsInt();
        for (JsonObject w : s.deviceList(deviceId, "withdrawals")) balance -= w.get("withdraw_money").getAsInt();
        return balance;
    }

    /** Removes the entries whose id is in the comma-separated list; unknown ids are refused. */
    private static JsonObject delete(List<JsonObject> list, String ids) {
        List<String> wanted = new ArrayList<>(Arrays.asList(ids.split(",")));
        wanted.removeIf(String::isEmpty);
        synchronized (list) {
            int found = 0;
            for (JsonObject r : list) if (wanted.contains(String.valueOf(idOf(r)))) found++;
            if (wanted.isEmpty() || found < wanted.size()) return ApiServer.fail("记录不存在");
            list.removeIf(r -> wanted.contains(String.valueOf(idOf(r))));
        }
        return ApiServer.ok(new JsonObject());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out;
        synchronized (list) {
            out = new ArrayList<>(list);
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** A record's id: its own, else its video's (one record per video). */
    private static int idOf(JsonObject r) {
        return r.has("id") ? r.get("id").getAsInt() : r.get("vid").getAsInt();
    }

    private static int intOf(JsonObject r, String name) {
        return r.has(name) ? r.get(name).getAsInt() : 0;
    }

    /** 1 when the catalogue marks the record's video free. */
    private static int isFree(ApiServer s, JsonObject r) {
        for (JsonElement v : s.data("video").getAsJsonArray("videos")) {
            JsonObject o = v.getAsJsonObject();
            if (o.get("vid").getAsInt() == r.get("vid").getAsInt()) return o.has("isfree") && o.get("isfree").getAsBoolean() ? 1 : 0;
        }
        return 0;
    }

    /** {"StatusCode":code,"Msg":msg,"Data":data}, the shape the member entities parse. */
    private static JsonObject statusCode(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", code);
        o.addProperty("Msg", msg);
        if (data != null) o.add("Data", data);
        return o;
    }
}
