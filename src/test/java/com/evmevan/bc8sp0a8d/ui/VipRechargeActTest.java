package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.VipPayLogicEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import stubs.server.ApiServer;
import stubs.server.VipRoutes;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class VipRechargeActTest extends AppTest {

    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int calls(String path) {
        return server.callsTo(path).size();
    }

    private static ApiServer.Call last(String path) {
        List<ApiServer.Call> c = server.callsTo(path);
        return c.get(c.size() - 1);
    }

    /** The recharge screen with the server's products and pay tools shown. */
    private ActivityController<VipRechargeAct> open() {
        int before = calls("api_orderlogic/orderlogicproductpay");
        ActivityController<VipRechargeAct> c = Robolectric.buildActivity(VipRechargeAct.class,
                new Intent().putExtra("source", "tabvip")).setup();
        View alipay = c.get().findViewById(R.id.tv_vip_alipay_once);
        waitFor("products and pay tools", () -> calls("api_orderlogic/orderlogicproductpay") > before && alipay.getVisibility() == View.VISIBLE);
        return c;
    }

    /**
     * Leaves for the payment and comes back: the check dialog then asks the server for the order
     * every 10 s of its 22 s, and the screen closes once the check is over.
     */
    private static void payElsewhereAndComeBack(ActivityController<VipRechargeAct> c) throws InterruptedException {
        c.pause().stop().restart().start().resume();
        for (int i = 0; i < 25 && !c.get().isFinishing(); i++) {
            settle(1000);
            Thread.sleep(20);
            settle(0);
        }
    }

    /** Pays with the first Alipay tool (signed web pay): returns the new order's number. */
    private String payWithAlipay(VipRechargeAct act) {
        int before = calls("api_order/new_clientcreate_order");
        act.findViewById(R.id.tv_pay).performClick();
        waitFor("the order", () -> calls("api_order/new_clientcreate_order") > before);
        return last("api_order/new_clientcreate_order").params.get("oid");
    }

    @Test
    public void showsTheServersProductsAndPayToolsAndSwitchesTools() {
        VipRechargeAct act = open().get();
        assertEquals("￥58", ((TextView) act.findViewById(R.id.tv_money58)).getText().toString());
        TextView alipay = act.findViewById(R.id.tv_vip_alipay_once);
        TextView weixin = act.findViewById(R.id.tv_vip_weixin_once);
        // the server turns both tools on and preselects Alipay (local tools show WeChat alone)
        assertEquals(View.VISIBLE, weixin.getVisibility());
        assertTrue(alipay.isSelected());
        assertFalse(weixin.isSelected());

        weixin.performClick();
        assertTrue(weixin.isSelected());
        assertFalse(alipay.isSelected());
    }

    @Test
    public void alipayWebPayCreatesASignedOrderThatStaysUnpaid() throws Exception {
        ActivityController<VipRechargeAct> c = open();
        VipRechargeAct act = c.get();
        act.findViewById(R.id.ly_98).performClick();
        String oid = payWithAlipay(act);
        ApiServer.Call order = last("api_order/new_clientcreate_order");
        assertEquals("153", order.params.get("pid"));
        assertEquals("10000", order.params.get("op"));
        assertEquals("tabvip", order.params.get("source"));
        assertEquals("7", order.params.get("pcid"));

        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        String url = web.getDataString();
        assertTrue(url, url.startsWith("http://service.example/api/api_order/clientcreate_beiwei?"));
        assertTrue(url, url.contains("pay_orderid=" + oid));
        // the pay service accepts the signature and knows the order
        String answer = get(server.baseUrl() + "/api/api_order/clientcreate_beiwei?" + url.split("\\?", 2)[1]);
        assertTrue(answer, answer.contains("\"succeed\":1"));

        int reports = calls("api_paystatics/paystatics");
        payElsewhereAndComeBack(c);
        assertEquals(2, Collections.frequency(oids(server.callsTo("api_order/orderstatusvaild")), oid));
        waitFor("the report", () -> calls("api_paystatics/paystatics") > reports);
        ApiServer.Call report = last("api_paystatics/paystatics");
        assertEquals(reports + 1, calls("api_paystatics/paystatics"));
        assertEquals("订单未支付", report.params.get("errordesc"));
        assertEquals("1001", report.params.get("errortype"));
        assertEquals(oid, report.params.get("orderid"));
        assertTrue(act.isFinishing());
        assertFalse(AppUtils.getBoolean2("is_vip", false));
        assertFalse(AppUtils.getBoolean2("is_svip", false));
    }

    @Test
    public void anOrderTheServerRefusesIsReported() {
        VipRechargeAct act = open().get();
        // a pay tool the server doesn't know
        act.onShowChanelPayWay(Collections.singletonList(channel(99, "火箭微信wap", "hw")));
        assertTrue(act.findViewById(R.id.tv_vip_weixin_once).isSelected());

        int reports = calls("api_paystatics/paystatics");
        act.findViewById(R.id.tv_pay).performClick();
        waitFor("the report", () -> calls("api_paystatics/paystatics") > reports);
        ApiServer.Call refused = last("api_order/server_clientcreate_order_icu3");
        assertEquals("99", refused.params.get("pcid"));
        assertEquals("火箭微信wap支付失败", last("api_paystatics/paystatics").params.get("errordesc"));
        assertEquals(null, shadowOf(act).getNextStartedActivity());
        assertTrue(VipRoutes.orders(server, refused.deviceId == null ? refused.params.get("uid") : refused.deviceId).stream()
                .noneMatch(o -> o.get("oid").getAsString().equals(refused.params.get("oid"))));
    }

    @Test
    public void anOrderTheTestMarksPaidMakesTheUserVip() throws Exception {
        ActivityController<VipRechargeAct> c = open();
        VipRechargeAct act = c.get();
        String oid = payWithAlipay(act);
        assertTrue(VipRoutes.markPaid(server, oid));
        int reports = calls("api_paystatics/paystatics");

        payElsewhereAndComeBack(c);
        assertTrue(act.isFinishing());
        assertTrue(AppUtils.getBoolean2("is_vip", false));
        assertFalse(AppUtils.getBoolean2("is_svip", false));
        assertEquals("剩余90天", AppUtils.getString2("REMAINING_NUMBER_OF_DAYS", null));
        assertTrue(AppUtils.getBoolean2("is_refresh_tabvip", false));
        assertEquals(reports, calls("api_paystatics/paystatics"));
    }

    @Test
    public void officialWechatPayGoesThroughTheInstalledPayAssistant() {
        PackageInfo assistant = new PackageInfo();
        assistant.packageName = "com.example.payassistant";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(assistant);
        VipRechargeAct act = open().get();
        act.onShowChanelPayWay(Collections.singletonList(channel(11, "微信pay_01", "wx")));

        int before = calls("api_order/server_clientcreate_order");
        act.findViewById(R.id.tv_pay).performClick();
        waitFor("the assistant's pay screen", () -> calls("api_order/server_clientcreate_order") > before
                && shadowOf(act).peekNextStartedActivity() != null);
        ApiServer.Call order = last("api_order/server_clientcreate_order");
        assertEquals("11", order.params.get("pcid"));
        assertEquals("152", order.params.get("pid"));
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals("com.example.payassistant.PayActivity", pay.getComponent().getClassName());
        assertEquals("wx0000demo", pay.getStringExtra("appid"));
        assertEquals("Sign=WXPay", pay.getStringExtra("packageX"));
        assertTrue(pay.getStringExtra("prepayid").startsWith("wx"));
        assertEquals("WX_PAY_SUCCESS_VIP", AppUtils.getString2("WX_PAY_IS_FROM", null));
        assertFalse(AppUtils.getBoolean2("is_vip", false));
    }

    private static VipPayLogicEntity.DataBean.PaychannellistBean channel(int pcid, String name, String rule) {
        VipPayLogicEntity.DataBean.PaychannellistBean c = new VipPayLogicEntity.DataBean.PaychannellistBean();
        c.setPcid(pcid);
        c.setPcname(name);
        c.setPcrule(rule);
        c.setChannelpayweichat("3");
        c.setPczfbswitch(1);
        c.setPcwxswitch(1);
        c.setPcselected(1);
        return c;
    }

    private static List<String> oids(List<ApiServer.Call> calls) {
        return calls.stream().map(x -> x.params.get("oid")).collect(java.util.stream.Collectors.toList());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
