package com.evmevan.bc8sp0a8d.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.CommonUtil2;
import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The balance with its record pages, and a withdrawal that is refused or accepted. */
public class BalanceWithdrawalTest extends AppTest {

    private static void fill(AddWithdrawActivity act, String money) {
        ((EditText) act.findViewById(R.id.edt_name)).setText("Li Lei");
        ((EditText) act.findViewById(R.id.edt_phone)).setText("13800000000");
        ((EditText) act.findViewById(R.id.edt_account)).setText("6222000000000000");
        ((EditText) act.findViewById(R.id.edt_money)).setText(money);
        ((EditText) act.findViewById(R.id.edt_content)).setText("refund");
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void balanceShowsAndAWithdrawalAppearsInItsRecords() {
        BalanceWithdrawalActivity balance = Robolectric.buildActivity(BalanceWithdrawalActivity.class).setup().get();
        TextView money = balance.findViewById(R.id.tv_money);
        waitFor("balance", () -> money.getText().length() > 0);
        assertEquals("100", money.getText().toString());

        AddWithdrawActivity add = Robolectric.buildActivity(AddWithdrawActivity.class).setup().get();
        fill(add, "30");
        add.findViewById(R.id.tv_apply).performClick();
        waitFor("withdrawal accepted", add::isFinishing);
        assertEquals(1, server.deviceList(CommonUtil2.DeviceInfo.getDeviceToken(), "withdrawals").size());
        waitFor("balance reloaded", () -> "70".equals(money.getText().toString()));

        balance.findViewById(R.id.tv_withdrawRecord).performClick();
        waitFor("withdrawal record", () -> shows(balance.findViewById(R.id.fram_layout_advance), "-30"));
    }

    @Test
    public void emptyOrTooLargeAmountsAreRefused() {
        AddWithdrawActivity add = Robolectric.buildActivity(AddWithdrawActivity.class).setup().get();
        fill(add, "");
        add.findViewById(R.id.tv_apply).performClick();
        waitFor("toast", () -> "请输入提现金额".equals(toastText()));

        fill(add, "100000");
        add.findViewById(R.id.tv_apply).performClick();
        waitFor("refusal", () -> "余额不足".equals(toastText()));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheFailureNotAnEarlierRefusal() throws Exception {
        AddWithdrawActivity add = Robolectric.buildActivity(AddWithdrawActivity.class).setup().get();
        fill(add, "100000");
        add.findViewById(R.id.tv_apply).performClick();
        waitFor("refusal", () -> "余额不足".equals(toastText()));
        ApiServer bad = new ApiServer().start();
        try {
            bad.route("api_member/addWithdraw", call -> "<html>{busy}</html>");
            AppUtils.putString(Constants.API_URL_KEY, bad.baseUrl());
            fill(add, "30");
            add.findViewById(R.id.tv_apply).performClick();
            waitFor("failure", () -> "网络错误～".equals(toastText()));
        } finally {
            bad.stop();
        }
        assertTrue(!add.isFinishing());
    }

    @Test
    public void anAmountBeyondTheIntRangeGoesToTheServerWithoutACrash() {
        AddWithdrawActivity add = Robolectric.buildActivity(AddWithdrawActivity.class).setup().get();
        fill(add, "12345678901");
        add.findViewById(R.id.tv_apply).performClick();
        waitFor("request", () -> server.callsTo("api_member/addWithdraw").size() == 1);
        assertEquals("1234567890100", server.callsTo("api_member/addWithdraw").get(0).params.get("money"));
        assertTrue(!add.isFinishing());
    }
}
