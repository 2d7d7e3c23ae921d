package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, default definition, disclaimer and customer service. */
public class MineScreensTest extends AppTest {

    @Test
    public void chosenDefinitionComesBackToSettingsAndIsStored() {
        ActivityController<MineSetAct> set = Robolectric.buildActivity(MineSetAct.class).setup();
        assertEquals("标清", ((TextView) set.get().findViewById(R.id.tv_set_definition)).getText().toString());
        set.get().findViewById(R.id.ll_set_definition).performClick();
        Intent next = shadowOf(set.get()).getNextStartedActivity();
        assertEquals(SetDefAct.class.getName(), next.getComponent().getClassName());
        set.pause();

        SetDefAct def = Robolectric.buildActivity(SetDefAct.class, next).setup().get();
        def.findViewById(R.id.ll_set_def_hd).performClick();
        waitFor("broadcast", () -> "高清".equals(((TextView) set.get().findViewById(R.id.tv_set_definition)).getText().toString()));
        assertEquals("高清", AppUtils.getString2(MineSetAct.KEY_SET_DEF, null));
    }

    @Test
    public void clearingTheCacheResetsTheFirstStartFlag() {
        AppUtils.putBoolean("IS_FIRST_INTO_DATA", false);
        MineSetAct set = Robolectric.buildActivity(MineSetAct.class).setup().get();
        set.findViewById(R.id.ll_set_clear).performClick();
        assertTrue(AppUtils.getBoolean2("IS_FIRST_INTO_DATA", false));
        assertEquals("", ((TextView) set.findViewById(R.id.tv_set_clear)).getText().toString());
    }

    @Test
    public void disclaimerShowsItsTextsWithoutBrackets() {
        MineDisclaimerAct act = Robolectric.buildActivity(MineDisclaimerAct.class).setup().get();
        String one = ((TextView) act.findViewById(R.id.tv_disclaimer_one)).getText().toString();
        assertEquals("一、本应用所展示的内容均来自网络，仅供学习交流。", one);
    }

    @Test
    public void customerMessageNeedsContentThenReachesTheServer() {
        MineCustomerAct act = Robolectric.buildActivity(MineCustomerAct.class).setup().get();
        Spanned qq = (Spanned) ((TextView) act.findViewById(R.id.tv_customer_qq2)).getText();
        int labelEnd = qq.getSpanEnd(qq.getSpans(0, qq.length(), AbsoluteSizeSpan.class)[0]);
        assertEquals("客服QQ号码（一）：", qq.subSequence(0, labelEnd).toString());
        act.findViewById(R.id.tv_customer_submit).performClick();
        waitFor("toast", () -> act.getString(R.string.customer_hint_tip1).equals(toastText()));

        EditText content = act.findViewById(R.id.et_customer_content);
        content.setText("The player stops");
        ((EditText) act.findViewById(R.id.et_customer_qq)).setText("12345");
        act.findViewById(R.id.tv_customer_submit).performClick();
        waitFor("message sent", () -> content.getText().length() == 0);
        assertEquals("The player stops", server.callsTo("api_other/other_seek").get(0).params.get("lk"));
    }
}
