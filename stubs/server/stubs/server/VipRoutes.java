/*
 * Part of the API server stand-in (see ApiServer): the paths of the VIP screens: the VIP tab
 * (data/vip_home.json) and VIP recharge (data/vip_pay.json).
 * Billing is not rebuilt: orders are kept per device and stay unpaid; only a test's own call of
 * markPaid marks one paid. No path and no setting here pays an order or makes a user VIP.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VipRoutes {

    /** Videos per page of the home recommend list. */
    static final int HOME_PAGE_SIZE = 6;
    /** Name of the server-wide order index (order number to order) among the device records. */
    private static final String ORDER_INDEX = "#vip-orders";

    void register(ApiServer s) {
        s.route("api_vip/getxiaoniaojiemian", call -> ApiServer.ok(s.data("vip_home")));

        // HomeRecommendPresenter's recommended videos (t=0). pi counts from 2, the first page
        // after the one the home call showed.
        s.route("api_morepagger/morepagger", call -> {
            int index = Math.max(0, call.intParam("pi", 2) - 2);
            JsonObject data = new JsonObject();
            JsonArray videos = ApiServer.page(s.data("home_more").getAsJsonArray("videolist"), index + 1, HOME_PAGE_SIZE);
            JsonArray catelist = endOfList();
            catelist.get(0).getAsJsonObject().getAsJsonArray("childcatelist").get(0).getAsJsonObject().add("videolist", videos);
            data.add("catelist", catelist);
            return ApiServer.ok(data);
        });

        s.route("api_orderlogic/orderlogicproductpay", call -> {
            JsonObject pay = s.data("vip_pay");
            JsonObject data = new JsonObject();
            data.add("paypricelist", pay.get("paypricelist"));
            data.add("zfbchannellist", pay.get("zfbchannellist"));
            data.add("paychannellist", pay.get("paychannellist"));
            return ApiServer.ok(data);
        });

        s.route("api_orderlogic/getpaytool/null", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", s.data("vip_pay").get("paytool"));
            return o;
        });

        // The plain order (the web pay paths): kept unpaid.
        s.route("api_order/new_clientcreate_order", call -> {
            String error = createOrder(s, call);
            if (error != null) return ApiServer.fail(error);
            JsonObject data = new JsonObject();
            data.addProperty("oid", call.param("oid", ""));
            return ApiServer.ok(data);
        });

        // WeChat SDK orders: the order, then the fields of WeChat's PayReq, signed. The official
        // path also wants error_code 1 in the status.
        s.route("api_order/server_clientcreate_order", call -> wxOrder(s, call, 1));
        s.route("api_order/server_clientcreate_order_icu2", call -> wxOrder(s, call, 0));

        // Alipay SDK order: data is the signed order text that the SDK takes.
        s.route("api_order/server_clientcreate_order_icu", call -> {
            String error = createOrder(s, call);
            if (error != null) return ApiServer.fail(error);
            JsonObject ali = s.data("vip_pay").getAsJsonObject("alipay");
            Map<String, String> order = new TreeMap<>();
            order.put("app_id", ali.get("app_id").getAsString());
            order.put("method", "alipay.trade.app.pay");
            order.put("charset", "utf-8");
            order.put("out_trade_no", call.param("oid", ""));
            order.put("total_amount", yuan(call.param("op", "0")));
            order.put("subject", "VIP");
            order.put("notify_url", call.param("return_url", ""));
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : order.entrySet()) {
                text.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            text.append("sign=").append(md5(signText(order, ali.get("key").getAsString())));
            return ApiServer.ok(text.toString());
        });

        // WeChat wap order: data.payWay is the page that takes the payment.
        s.route("api_order/server_clientcreate_order_icu3", call -> {
            String error = createOrder(s, call);
            if (error != null) return ApiServer.fail(error);
            JsonObject data = new JsonObject();
            data.addProperty("payWay", s.baseUrl() + "/pay/wap?oid=" + URLEncoder.encode(call.param("oid", ""), StandardCharsets.UTF_8));
            return ApiServer.ok(data);
        });

        // The signed web pay order (PaySigner's query): the signature is checked with the
        // channel's key and the order must exist; the page itself takes no payment here.
        s.route("api_order/clientcreate_beiwei", call -> {
            JsonObject channel = null;
            for (JsonElement c : allChannels(s)) {
                if (c.getAsJsonObject().get("channelappid").getAsString().equals(call.param("pay_memberid", ""))) channel = c.getAsJsonObject();
            }
            if (channel == null) return ApiServer.fail("unknown member");
            Map<String, String> signed = new TreeMap<>();
            for (String k : new String[]{"pay_memberid", "pay_orderid", "pay_applydate", "pay_bankcode", "pay_notifyurl", "pay_callbackurl", "pay_amount"}) {
                signed.put(k, call.param(k, ""));
            }
            String sign = md5(signText(signed, channel.get("channelappkey").getAsString())).toUpperCase();
            if (!sign.equals(call.param("pay_md5sign", ""))) return ApiServer.fail("bad sign");
            if (order(s, call.param("pay_orderid", "")) == null) return ApiServer.fail("no such order");
            JsonObject data = new JsonObject();
            data.addProperty("oid", call.param("pay_orderid", ""));
            data.addProperty("paid", false);
            return ApiServer.ok(data);
        });

        // Unpaid (the only state a payment reaches here) answers a failure with the reason.
        s.route("api_order/orderstatusvaild", call -> {
            JsonObject order = order(s, call.param("oid", ""));
            if (order == null || !order.get("device").getAsString().equals(device(call))) {
                return status(0, 404, "订单不存在");
            }
            if (!order.get("paid").getAsBoolean()) {
                return status(0, 1001, "订单未支付");
            }
            JsonObject product = product(s, order.get("pid").getAsString());
            boolean svip = product.get("pname").getAsString().startsWith("svip");
            JsonObject data = new JsonObject();
            data.addProperty("isvip", true);
            data.addProperty("issvip", svip);
            data.addProperty("vtimedesc", "剩余" + product.get("pday").getAsInt() + "天");
            return ApiServer.ok(data);
        });

        s.route("api_paystatics/paystatics", call -> {
            s.deviceList(device(call), "paystatics").add(CoreRoutes.record(call));
            return ApiServer.ok(new JsonObject());
        });
    }

    /**
     * For tests only: marks the order paid, as the payment service would once the money came in.
     * Returns false when there is no such order.
     */
    public static boolean markPaid(ApiServer s, String orderId) {
        JsonObject order = order(s, orderId);
        if (order == null) return false;
        order.addProperty("paid", true);
        return true;
    }

    /** The orders made from one device, oldest first. */
    public static java.util.List<JsonObject> orders(ApiServer s, String deviceId) {
        return s.deviceList(deviceId, "orders");
    }

    private static JsonObject order(ApiServer s, String orderId) {
        return (JsonObject) s.device(ORDER_INDEX).get(orderId);
    }

    /** Checks and keeps a new order; returns why it was refused, or null. */
    private static String createOrder(ApiServer s, ApiServer.Call call) {
        String oid = call.param("oid", "");
        if (oid.isEmpty()) return "缺少订单号";
        if (product(s, call.param("pid", "")) == null) return "商品不存在";
        if (channel(s, call.param("pcid", "")) == null) return "支付渠道不存在";
        JsonObject order = CoreRoutes.record(call);
        order.addProperty("device", device(call));
        order.addProperty("paid", false);
        synchronized (s) {
            if (s.device(ORDER_INDEX).putIfAbsent(oid, order) != null) return "订单号重复";
        }
        s.deviceList(device(call), "orders").add(order);
        return null;
    }

    private static JsonObject wxOrder(ApiServer s, ApiServer.Call call, int errorCode) throws Exception {
        String error = createOrder(s, call);
        if (error != null) return ApiServer.fail(error);
        JsonObject wx = s.data("vip_pay").getAsJsonObject("wxpay");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", wx.get("appid").getAsString());
        req.put("partnerid", wx.get("partnerid").getAsString());
        req.put("prepayid", "wx" + md5(call.param("oid", "")).substring(0, 24));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", md5(call.param("oid", "") + System.nanoTime()).substring(0, 16));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> e : req.entrySet()) data.addProperty(e.getKey(), e.getValue());
        data.addProperty("sign", md5(signText(req, wx.get("key").getAsString())).toUpperCase());
        JsonObject o = status(1, errorCode, "");
        o.add("data", data);
        return o;
    }

    private static JsonObject status(int succeed, int errorCode, String desc) {
        JsonObject st = new JsonObject();
        st.addProperty("succeed", succeed);
        st.addProperty("error_code", errorCode);
        st.addProperty("error_desc", desc);
        JsonObject o = new JsonObject();
        o.add("status", st);
        return o;
    }

    /** A page past the end: one category whose first child has no videos. */
    private static JsonArray endOfList() {
        JsonObject child = new JsonObject();
        child.addProperty("cnum", 1);
        child.add("videolist", new JsonArray());
        JsonArray children = new JsonArray();
        children.add(child);
        JsonObject cate = new JsonObject();
        cate.addProperty("cname", "");
        cate.add("childcatelist", children);
        JsonArray list = new JsonArray();
        list.add(cate);
        return list;
    }

    private static JsonObject product(ApiServer s, String pid) {
        for (JsonElement p : s.data("vip_pay").getAsJsonArray("paypricelist")) {
            if (p.getAsJsonObject().get("pid").getAsString().equals(pid)) return p.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray allChannels(ApiServer s) {
        JsonObject pay = s.data("vip_pay");
        JsonArray all = new JsonArray();
        all.addAll(pay.getAsJsonArray("zfbchannellist"));
        all.addAll(pay.getAsJsonArray("paychannellist"));
        return all;
    }

    private static JsonObject channel(ApiServer s, String pcid) {
        for (JsonElement c : allChannels(s)) {
            if (c.getAsJsonObject().get("pcid").getAsString().equals(pcid)) return c.getAsJsonObject();
        }
        return null;
    }

    private static String device(ApiServer.Call call) {
        return call.deviceId != null ? call.deviceId : call.param("uid", "");
    }

    private static String yuan(String fen) {
        try {
            return String.format("%.2f", Integer.parseInt(fen.trim()) / 100.0);
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    private static String signText(Map<String, String> fields, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return sb.append("key=").append(key).toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
