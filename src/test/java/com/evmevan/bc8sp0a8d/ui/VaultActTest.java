package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.app.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class VaultActTest extends AppTest {
    private static final String PATH = "api_search/searchvsourcelist";

    /** The TV vault opened from the home page's tab without a tag. */
    private VaultAct openTv() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaultAct.class);
        intent.putExtra("mCid", "2");
        intent.putExtra("mPid", "");
        VaultAct act = Robolectric.buildActivity(VaultAct.class, intent).setup().get();
        waitFor("first page", () -> {
            SearchViews.settle();
            return titles(act).size() == 9;
        });
        return act;
    }

    private static ApiServer.Call lastCall() {
        List<ApiServer.Call> calls = server.callsTo(PATH);
        return calls.get(calls.size() - 1);
    }

    private static List<String> titles(VaultAct act) {
        return SearchViews.texts(act.mrv_container, R.id.tv_vault_title);
    }

    /** Taps a filter chip and waits until the list shows exactly these titles. */
    private void choose(VaultAct act, String chip, String... expected) {
        Set<String> want = new HashSet<>(Arrays.asList(expected));
        SearchViews.find(act.mrv_container, chip).performClick();
        waitFor("titles after " + chip, () -> {
            SearchViews.settle();
            return new HashSet<>(titles(act)).equals(want);
        });
    }

    @Test
    public void filtersReloadWithOnlyTheMatchingVideos() {
        VaultAct act = openTv();
        assertEquals("电视剧", act.mtv_title.getText().toString());
        ApiServer.Call first = lastCall();
        assertEquals(Arrays.asList("0", "2", "全部", "全部", "1"), Arrays.asList(first.params.get("pid"),
                first.params.get("id"), first.params.get("area"), first.params.get("year"), first.params.get("pi")));
        assertTrue(titles(act).contains("海边日记"));

        choose(act, "喜剧", "夏日午后", "一路向西", "邻家小院", "春天的约定", "渡口", "木匠师傅");
        choose(act, "香港", "夏日午后", "邻家小院", "渡口");
        assertEquals("香港", lastCall().params.get("area"));
    }

    @Test
    public void noMatchEmptiesTheList() {
        VaultAct act = openTv();
        choose(act, "喜剧", "夏日午后", "一路向西", "邻家小院", "春天的约定", "渡口", "木匠师傅");
        choose(act, "2022", "一路向西");
        choose(act, "香港");
        // the filter rows stay, so another choice can be made
        choose(act, "2023", "渡口");
    }

    @Test
    public void loadMoreStopsAtTheLastPageAndPagesAgainAfterAFilterChange() {
        VaultAct act = openTv();
        int calls = server.callsTo(PATH).size();
        // the whole list is on screen: a scroll that stops asks for the next page
        act.mrv_container.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("second page", () -> {
            SearchViews.settle();
            return titles(act).size() == 18;
        });
        assertEquals("2", lastCall().params.get("pi"));
        act.mrv_container.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        SearchViews.settle();
        assertEquals(calls + 1, server.callsTo(PATH).size());

        choose(act, "喜剧", "夏日午后", "一路向西", "邻家小院", "春天的约定", "渡口", "木匠师傅");
        SearchViews.find(act.mrv_container, "全部").performClick();
        waitFor("all again", () -> {
            SearchViews.settle();
            return titles(act).size() == 9;
        });
        act.mrv_container.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("its second page", () -> {
            SearchViews.settle();
            return titles(act).size() == 18;
        });
        assertEquals("2", lastCall().params.get("pi"));
    }
}
