package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.NovelDetailsAct;
import com.evmevan.bc8sp0a8d.ui.NovelViews;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class TabNovelFragmentTest extends AppTest {

    private NovelFragmentHost host;
    private TabNovelFragment novel;

    private void open() {
        host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabNovelFragment.class.getName())).setup().get();
        novel = (TabNovelFragment) host.shown();
        waitFor("novel index", () -> titles().contains("小城的春天"));
    }

    private List<String> titles() {
        return NovelViews.texts(novel.mrv_container);
    }

    @Test
    public void showsCategoriesAndRecommendedNovelsAndOpensOne() {
        open();
        List<String> shown = titles();
        assertTrue(shown.containsAll(Arrays.asList("都市", "历史", "科幻", "悬疑", "诗歌", "热门推荐",
                "小城的春天", "长河旧事", "星海旅人", "雨夜的来信", "街角书店")));
        assertFalse(shown.contains("远山的灯"));

        View cover = NovelViews.find(novel.mrv_container, R.id.tv_novel_title, "长河旧事");
        while (cover.getId() != R.id.ll_novel_container) cover = (View) cover.getParent();
        cover.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NovelDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void aCategoryShowsItsNovelsOrSaysThereAreNone() {
        open();
        NovelViews.find(novel.mrv_container, "历史").performClick();
        waitFor("category 历史", () -> titles().contains("远山的灯"));
        assertEquals("2", server.callsTo("api_novel/novelcatelist").get(0).params.get("ncid"));
        List<String> shown = titles();
        assertTrue(shown.containsAll(Arrays.asList("搜索结果", "长河旧事", "远山的灯")));
        assertFalse(shown.contains("小城的春天"));

        NovelViews.find(novel.mrv_container, "诗歌").performClick();
        waitFor("category 诗歌", () -> titles().contains("没有找到相关小说"));
        assertFalse(titles().contains("长河旧事"));
    }

    @Test
    public void aKeywordFindsNovelsByNameOrAuthor() {
        open();
        ((EditText) novel.mrv_container.findViewById(R.id.et_novel_content)).setText("林青");
        novel.mrv_container.findViewById(R.id.tv_novel_sure).performClick();
        waitFor("search", () -> titles().contains("搜索结果"));
        List<String> shown = titles();
        assertTrue(shown.containsAll(Arrays.asList("小城的春天", "街角书店")));
        assertFalse(shown.contains("长河旧事"));
        assertEquals("林青", server.callsTo("api_novel/novelsearch").get(0).params.get("keyword"));
    }
}
