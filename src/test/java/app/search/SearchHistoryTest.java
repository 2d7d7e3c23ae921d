package app.search;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class SearchHistoryTest extends AppTest {

    @Before
    public void noHistory() {
        AppUtils.removePreference("history");
    }

    private static List<String> words(SearchHistory h) {
        List<String> out = new ArrayList<>();
        for (SearchMergeEntity.HistoryBeen b : h.getHistory2()) out.add(b.getHistory());
        return out;
    }

    @Test
    public void keepsTheTenNewestInOrderAndStoresThem() {
        SearchHistory h = new SearchHistory();
        for (int i = 1; i <= 11; i++) h.addHistory("w" + i);
        List<String> expected = new ArrayList<>();
        for (int i = 2; i <= 11; i++) expected.add("w" + i);
        assertEquals(expected, words(h));
        assertEquals(expected, words(new SearchHistory()));
    }

    @Test
    public void aRepeatedWordIgnoringCaseIsNeitherAddedNorMoved() {
        SearchHistory h = new SearchHistory();
        h.addHistory("Abc");
        h.addHistory("xyz");
        h.addHistory("aBC");
        assertEquals(List.of("Abc", "xyz"), words(new SearchHistory()));
    }
}
