package com.evmevan.bc8sp0a8d.ui.dialog;

import android.app.Activity;

import com.app.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class VipRechargeDialogTest extends AppTest {

    @Test
    public void buttonsReachTheListener() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        VipRechargeDialog vip = new VipRechargeDialog(act);
        vip.setOnButtonClickListener(new VipRechargeDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                clicks.add("vip cancel");
            }

            @Override
            public void onRight() {
                clicks.add("vip open");
            }
        });
        vip.setTextTip("开通VIP后可观看全部");
        vip.showDialog();
        vip.mDialog.findViewById(R.id.tv_recharge_open).performClick();
        vip.mDialog.findViewById(R.id.tv_recharge_cancel).performClick();

        SvipChargeDialog svip = new SvipChargeDialog(act);
        svip.setOnButtonClickListener(new SvipChargeDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                clicks.add("svip cancel");
            }

            @Override
            public void onRight() {
                clicks.add("svip open");
            }
        });
        svip.showDialog();
        svip.mDialog.findViewById(R.id.tv_recharge_open).performClick();

        assertEquals(List.of("vip open", "vip cancel", "svip open"), clicks);
        assertEquals("开通VIP后可观看全部", ((android.widget.TextView) vip.mDialog.findViewById(R.id.tv_recharge_tips)).getText().toString());
    }
}
