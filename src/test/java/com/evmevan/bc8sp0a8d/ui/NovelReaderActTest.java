package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
public class NovelReaderActTest extends AppTest {

    private static NovelReaderAct open(String chapter, String book) {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(NovelReaderAct.class, new Intent(context, NovelReaderAct.class)
                .putExtra("mId", chapter).putExtra("mBid", book)).setup().get();
    }

    private static String line(NovelReaderAct act, int child) {
        return ((TextView) ((ViewGroup) act.mNovelView.getChildAt(0)).getChildAt(child)).getText().toString();
    }

    private static String title(NovelReaderAct act) {
        return line(act, 0);
    }

    /** "chapter/chapters  page/pages" under the page. */
    private static String progress(NovelReaderAct act) {
        return line(act, 2);
    }

    /** Taps the right (next) or left (previous) third of the page and waits for the page it asks for. */
    private static void turn(NovelReaderAct act, boolean next) {
        String before = progress(act);
        NovelViews.tap(act.mNovelView, act.mNovelView.getWidth() * (next ? 0.9f : 0.1f));
        waitFor("page turned", () -> !progress(act).isEmpty() && !progress(act).equals(before));
    }

    private static boolean lastPage(String progress) {
        String page = progress.substring(progress.lastIndexOf(' ') + 1);
        return page.split("/")[0].equals(page.split("/")[1]);
    }

    @Test
    public void readsAChapterAndTurnsToTheNextAndBackToThePrevious() {
        AppUtils.putString("NOVEL_BOOKSHELF_LIST", "[{\"mnid\":1,\"mnname\":\"小城的春天\",\"readid\":1001}]");
        NovelReaderAct act = open("1001", "1");
        waitFor("first chapter", () -> progress(act).startsWith("1/3"));
        assertEquals("第1章 启程", title(act));
        assertTrue(line(act, 1).startsWith("\u3000\u3000她把信放在桌上"));

        // nothing comes before the first page of the first chapter
        NovelViews.tap(act.mNovelView, act.mNovelView.getWidth() * 0.1f);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        assertTrue(progress(act).startsWith("1/3  1/"));

        while (progress(act).startsWith("1/3")) turn(act, true);
        assertEquals("第2章 初见", title(act));
        assertTrue(progress(act).startsWith("2/3  1/"));
        assertTrue(line(act, 1).startsWith("\u3000\u3000远处的山在傍晚时变成了深蓝色"));

        // back from the second chapter's first page: the first chapter's last page, with its own text
        turn(act, false);
        assertEquals("第1章 启程", title(act));
        assertTrue(lastPage(progress(act)));
        assertTrue(line(act, 1).trim().endsWith("带着一点青草的味道。"));

        // on to the last page of the last chapter: nothing comes after it
        while (!(progress(act).startsWith("3/3") && lastPage(progress(act)))) turn(act, true);
        assertEquals("第3章 旧街", title(act));
        NovelViews.tap(act.mNovelView, act.mNovelView.getWidth() * 0.9f);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());

        // leaving keeps the chapter read last as the book's place on the shelf
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppUtils.getString2("NOVEL_BOOKSHELF_LIST", "").contains("\"readid\":1003"));
    }

    /** Real fonts: Chinese lines are taller than getLineHeight(); here 9 fit a page, chapter 1 has 18. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h330dp")
    public void aPageShowsAllItsLinesAndTheChapterEndsWithoutAnEmptyPage() {
        NovelReaderAct act = open("1001", "1");
        waitFor("first chapter", () -> progress(act).startsWith("1/3"));
        NovelViews.settle();
        TextView content = (TextView) ((ViewGroup) act.mNovelView.getChildAt(0)).getChildAt(1);
        Layout layout = content.getLayout();
        int last = layout.getLineForOffset(content.getText().toString().trim().length() - 1);
        assertTrue(layout.getLineBottom(last) <= content.getHeight());
        assertEquals("1/3  1/2", progress(act));
    }

    @Test
    public void aChapterThatIsNotFreeSendsANonVipToRecharge() {
        NovelReaderAct act = open("3003", "3");
        waitFor("recharge", act::isFinishing);
        assertEquals(VipRechargeAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
