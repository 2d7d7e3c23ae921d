package com.evmevan.bc8sp0a8d.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.app.core.AppUtils;
import com.app.core.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.net.HttpClient;
import app.util.ScreenUtils;
import app.net.ResponseCallback;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainAct's exit dialog and pay probe. */
public class MainActTest extends AppTest {

    private static ActivityController<MainAct> startMain() {
        // No update and no guess-you-like today, so no other dialog is on screen.
        app.presenter.MainPresenterTest.setVersionCode(6100);
        AppUtils.putLong("latest_time", System.currentTimeMillis());
        return Robolectric.buildActivity(MainAct.class).setup();
    }

    @Test
    public void backShowsExitDialogWithStoredAdAndSecondBackLeaves() {
        MainAct main = startMain().get();
        // The exit ad (ad type 22) that the main screen fetched and stored: its image, and its apk
        // (jump type 1) or url (jump type 2).
        JsonObject ad = null;
        for (JsonElement e : server.data("core").getAsJsonArray("ads")) {
            if (e.getAsJsonObject().get("Ad_type").getAsInt() == 22) ad = e.getAsJsonObject();
        }
        String image = ad.get("Ad_iconimg").getAsString();
        String address = ad.get(ad.get("ad_jump_type").getAsInt() == 1 ? "Ad_apk" : "ad_url").getAsString();
        waitFor("exit ad stored", () -> image.equals(AppUtils.getString2("EXIT_AD_IMAGE_ADDRESS", ""))
                && address.equals(AppUtils.getString2("EXIT_AD_ADDRESS", "")));

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(View.VISIBLE, d.findViewById(R.id.img_ad).getVisibility());
        assertEquals((int) (ScreenUtils.getScreenWidth() * 0.8), d.getWindow().getAttributes().width);

        // The ad opens its web address; 再看看 closes the dialog and stays.
        d.findViewById(R.id.img_ad).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AdLoadWebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals(address, web.getStringExtra("url"));
        d.findViewById(R.id.tv_update_update).performClick();
        assertFalse(d.isShowing());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitButtonLeaves() {
        MainAct main = startMain().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void unpaidOrderOpensCheckDialogAndIsDroppedAfterTwoChecks() throws Exception {
        ActivityController<MainAct> controller = startMain();
        // An order made on the server from this device, left unpaid.
        final String oid = "T" + System.currentTimeMillis();
        JSONObject order = new JSONObject().put("oid", oid).put("pid", 151).put("pcid", 12);
        final boolean[] made = {false};
        HttpClient.post("api_order/new_clientcreate_order", order, "test", new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                made[0] = true;
            }

            @Override
            public void onFailured(String error) {
            }
        });
        waitFor("order", () -> made[0]);
        AppUtils.putString("order", oid);
        AppUtils.putString("paytype", "1");
        AppUtils.putString("payname", "火箭微信wap");
        AppUtils.putString("price", "3800");
        AppUtils.putBoolean(MainAct.IS_GO_DIALOG, true);

        // Back from paying: the check dialog opens and asks the server every 10 seconds.
        controller.pause().resume();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d.findViewById(R.id.tv_dialog_vip_check));
        assertTrue(d.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("first check", () -> server.callsTo("api_order/orderstatusvaild").size() == 1);
        assertEquals(oid, server.callsTo("api_order/orderstatusvaild").get(0).param("oid", ""));
        app.presenter.MainPresenterTest.idleFor(500);
        assertEquals(oid, AppUtils.getString2("order", null));

        // The second unpaid answer reports the order, drops it and closes the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("order dropped", () -> AppUtils.getString2("order", null) == null);
        assertEquals(2, server.callsTo("api_order/orderstatusvaild").size());
        assertEquals(oid, server.callsTo("api_paystatics/paystatics").get(0).param("orderid", ""));
        assertFalse(AppUtils.getBoolean2("is_vip", false));
        waitFor("dialog closed", () -> !d.isShowing());
        assertNull(AppUtils.getString2("paytype", null));
    }
}
