package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.view.View;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class SpecialDetailsActTest extends AppTest {

    private static SpecialDetailsAct open(String id) {
        return Robolectric.buildActivity(SpecialDetailsAct.class, new Intent().putExtra("mId", id)).setup().get();
    }

    @Test
    public void showsATopicsVideosAndRelatedTopicsWhichReloadInPlace() {
        SpecialDetailsAct special = open("3");
        View screen = special.getWindow().getDecorView();
        waitFor("the topic", () -> {
            settle();
            return texts(screen).contains("专题·海洋题材");
        });
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("雨后花园", "导演：导演丁", "主演：演员丁、演员癸", "类型：爱情",
                "8.4", "雨后花园：一部关于日常风景的示例影片，用于演示详情与播放。", "相关专题", "专题·光影之旅", "专题·喜剧专场")));

        // 1004 is not free: it opens in the details screen
        special.findViewById(R.id.rl_special_details_container).performClick();
        Intent details = started(special);
        assertEquals(VideoDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("1004", details.getStringExtra("mVid"));

        // the first related topic (1) replaces this one on the same screen
        special.findViewById(R.id.iv_special_image).performClick();
        waitFor("topic 1", () -> {
            settle();
            return texts(screen).contains("海边日落") && !texts(screen).contains("冬日湖畔");
        });
        assertEquals("1", server.callsTo("api_recommd/specialsourcelist").get(1).params.get("cid"));
    }

    @Test
    public void anUnknownTopicShowsTheEmptyState() {
        SpecialDetailsAct special = open("99");
        MultipleStatusView status = special.findViewById(R.id.sv_special_details_container);
        waitFor("the empty state", () -> {
            settle();
            return status.getStatus() == MultipleStatusView.STATUS_EMPTY;
        });
    }
}
