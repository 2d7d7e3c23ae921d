package com.evmevan.bc8sp0a8d.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Details of a novel, adding it to the bookshelf kept on the device, and removing it there. */
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class NovelShelfTest extends AppTest {

    private static final String SHELF = "NOVEL_BOOKSHELF_LIST";

    @Before
    public void emptyShelf() {
        AppUtils.removePreference(SHELF);
    }

    private static NovelDetailsAct details(String id, String title) {
        Context context = RuntimeEnvironment.getApplication();
        NovelDetailsAct act = Robolectric.buildActivity(NovelDetailsAct.class,
                new Intent(context, NovelDetailsAct.class).putExtra("id", id)).setup().get();
        waitFor("details", () -> NovelViews.find(act.mrv_container, R.id.tv_novel_details_title, title) != null);
        return act;
    }

    private static List<NovelShelfEntity.DataBean> shelf() {
        String text = AppUtils.getString2(SHELF, null);
        return text == null ? null : Arrays.asList(new Gson().fromJson(text, NovelShelfEntity.DataBean[].class));
    }

    @Test
    public void detailsAddToTheShelfOnceAndReadFromIt() {
        NovelDetailsAct act = details("1", "小城的春天");
        List<String> shown = NovelViews.texts(act.mrv_container);
        assertTrue(shown.containsAll(Arrays.asList("作者：林青", "状态：完结", "类型：都市", "街角书店")));

        View collect = act.mrv_container.findViewById(R.id.tv_novel_details_collect);
        collect.performClick();
        waitFor("book on the shelf", () -> shelf() != null);
        NovelShelfEntity.DataBean book = shelf().get(0);
        assertEquals(1, book.getMnid());
        assertEquals("小城的春天", book.getMnname());
        assertEquals(1001, book.getReadid());
        assertEquals(0, book.getMnfinish());

        collect.performClick();
        NovelViews.idleAwhile(300);
        assertEquals(1, shelf().size());

        act.mrv_container.findViewById(R.id.tv_novel_details_reader).performClick();
        Intent read = shadowOf(act).getNextStartedActivity();
        assertEquals(NovelReaderAct.class.getName(), read.getComponent().getClassName());
        assertEquals("1001", read.getStringExtra("mId"));
        assertEquals("1", read.getStringExtra("mBid"));
    }

    @Test
    public void holdingABookOpensItsDialogButNotTheReader() {
        details("1", "小城的春天").mrv_container.findViewById(R.id.tv_novel_details_collect).performClick();
        waitFor("book on the shelf", () -> shelf() != null);
        NovelShelfAct act = Robolectric.buildActivity(NovelShelfAct.class).setup().get();
        NovelViews.settle();
        View row = NovelViews.find(act.mrv_container, R.id.tv_novel_shelf_title, "小城的春天");
        while (row.getId() != R.id.rl_novel_shelf_container) row = (View) row.getParent();

        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        row.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0);
        row.dispatchTouchEvent(up);
        NovelViews.settle();

        assertEquals("小城的春天", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_novel_title)).getText().toString());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void theShelfRemovesABookThroughItsDialog() {
        details("1", "小城的春天").mrv_container.findViewById(R.id.tv_novel_details_collect).performClick();
        waitFor("first book", () -> shelf() != null);
        details("2", "长河旧事").mrv_container.findViewById(R.id.tv_novel_details_collect).performClick();
        waitFor("second book", () -> shelf().size() == 2);

        NovelShelfAct act = Robolectric.buildActivity(NovelShelfAct.class).setup().get();
        NovelViews.settle();
        assertTrue(NovelViews.texts(act.mrv_container).containsAll(Arrays.asList("小城的春天", "长河旧事", "完结", "连载")));

        View row = NovelViews.find(act.mrv_container, R.id.tv_novel_shelf_title, "小城的春天");
        while (row.getId() != R.id.rl_novel_shelf_container) row = (View) row.getParent();
        row.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小城的春天", ((TextView) dialog.findViewById(R.id.tv_dialog_novel_title)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_novel_delete).performClick();
        NovelViews.settle();

        assertEquals(1, shelf().size());
        assertEquals(2, shelf().get(0).getMnid());
        List<String> shown = NovelViews.texts(act.mrv_container);
        assertTrue(shown.contains("长河旧事"));
        assertFalse(shown.contains("小城的春天"));

        // removing the last book leaves no shelf at all
        row = NovelViews.find(act.mrv_container, R.id.tv_novel_shelf_title, "长河旧事");
        while (row.getId() != R.id.rl_novel_shelf_container) row = (View) row.getParent();
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_novel_delete).performClick();
        NovelViews.settle();
        assertNull(shelf());
    }
}
