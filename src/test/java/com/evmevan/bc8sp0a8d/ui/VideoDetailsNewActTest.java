package com.evmevan.bc8sp0a8d.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity.DataBean.VdBean.CommlistBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
public class VideoDetailsNewActTest extends AppTest {

    static VideoDetailsNewAct open(String vid) {
        VideoDetailsNewAct act = Robolectric.buildActivity(VideoDetailsNewAct.class, new Intent().putExtra("mVid", vid)).setup().get();
        waitFor("details of " + vid, () -> act.msv_container.getVisibility() == View.VISIBLE);
        return act;
    }

    private static String started(VideoDetailsNewAct act) {
        Intent i = shadowOf(act).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName() + " " + i.getStringExtra("url_sd") + i.getStringExtra("source");
    }

    @Test
    public void showsTheVideoWithCommentsAndAddsItToMyList() {
        VideoDetailsNewAct act = open("1001");
        assertEquals("山间小路", act.mtv_title.getText().toString());
        assertEquals("3", act.mtv_num.getText().toString());
        assertEquals(3, act.mrv_comment.getAdapter().getCount());
        assertTrue(!act.miv_follow.isSelected());

        act.miv_follow.performClick();
        waitFor("my list answer", act.miv_follow::isSelected);
        String device = server.callsTo("api_other/other_seesingle").get(0).deviceId;
        assertEquals(1001, server.deviceList(device, "see").get(0).get("vid").getAsInt());
    }

    @Test
    public void eachVideoShowsItsOwnComments() {
        VideoDetailsNewAct one = open("1001");
        VideoDetailsNewAct other = open("1002");
        assertEquals("3 画面很舒服，适合放松。", one.mtv_num.getText() + " " + ((CommlistBean) one.mrv_comment.getAdapter().getItem(0)).getUsercontent());
        assertEquals("2 《海边日落》期待下一部。", other.mtv_num.getText() + " " + ((CommlistBean) other.mrv_comment.getAdapter().getItem(0)).getUsercontent());
    }

    @Test
    public void eachPlaySpendsAFreePlayAndAtZeroTryLookOpensRecharge() {
        AppUtils.putInt("VIP_LIMITE_NUMBER", 1);
        VideoDetailsNewAct act = open("1001");
        act.miv_play.performClick();
        // not SVIP: the preview path in the native Jzvd player
        assertEquals(TestVideoAct.class.getName() + " " + server.baseUrl() + "/media/preview/1001.mp4null", started(act));
        assertEquals(0, AppUtils.getInt2("VIP_LIMITE_NUMBER", 5));

        act.miv_play.performClick();
        assertNull(started(act));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("免费观看次数已用完，即将前往开通VIP", ((TextView) dialog.findViewById(R.id.tv_dialog_vip_trylook)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(VipRechargeAct.class.getName() + " nullvideo_vip_prew", started(act));
        assertTrue(act.isFinishing());
        assertEquals(0, AppUtils.getInt2("VIP_LIMITE_NUMBER", 5));
    }

    @Test
    public void anEmptyPathShowsTheVrDialogInsteadOfAPlayer() {
        VideoDetailsNewAct act = open("2001");
        act.miv_play.performClick();
        assertNull(started(act));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该视频需开通SVIP观看，即将前往开通", ((TextView) dialog.findViewById(R.id.tv_dialog_vip_trylook)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(VipRechargeAct.class.getName() + " nullvideo_vip_vr", started(act));
    }
}
