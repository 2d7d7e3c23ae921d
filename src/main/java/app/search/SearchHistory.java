/*
 * Keeps search history as two parallel copies: a JSONArray stored under the preference key
 * history, and a list of HistoryBeen entries for display. The constructor loads both from the
 * stored string, addHistory appends a new term to both and writes the array back, and getHistory2
 * returns the list itself. Both copies are changed together so that their indexes stay aligned.
 */
package app.search;

import android.os.Build;
import android.text.TextUtils;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchHistory {

    /**
     * Same order and length as historyJson; index i in one matches index i in the other.
     */
    private List<SearchMergeEntity.HistoryBeen> historyBeans;
    private JSONArray historyJson;

    public SearchHistory() {
        historyBeans = new ArrayList<>();
        historyJson = new JSONArray();
        String history = AppUtils.getString2("history", null);
        if (!TextUtils.isEmpty(history)) {
            try {
                // If the stored text is not a valid array, both copies stay empty and the bad
                // value is overwritten on the next successful add.
                historyJson = new JSONArray(history);
                for (int i = 0; i < historyJson.length(); i++) {
                    SearchMergeEntity.HistoryBeen bean = new SearchMergeEntity.HistoryBeen();
                    bean.setHistory(historyJson.optString(i));
                    historyBeans.add(bean);
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
    }

    public boolean hasHistory() {
        return historyBeans.size() > 0;
    }

    // 搜索历史缓存匹配，相同不缓存

    /**
     * 方法描述：添加搜索历史记录
     *
     * @param str
     */

    public void addHistory(String str) {
        // The search screen's clear button removes the stored list; start over then.
        if (TextUtils.isEmpty(AppUtils.getString2("history", null))) {
            historyJson = new JSONArray();
            historyBeans.clear();
        }
        boolean isPut = true;
        int mSize = historyBeans.size();
        for (int i = 0; i < mSize; i++) {
            // Matching ignores case, so adding "Film" after "film" changes nothing and the first
            // spelling is kept.
            if (str.equalsIgnoreCase(historyBeans.get(i).getHistory().toString())) {
                isPut = false;
                break;
            }
        }
        if (isPut) {
            historyJson.put(str);
            SearchMergeEntity.HistoryBeen bean = new SearchMergeEntity.HistoryBeen();
            bean.setHistory(str);
            historyBeans.add(bean);
            // mSize is the count before adding, so with 10 stored an 11th add drops index 0, the
            // oldest. Below KITKAT nothing is removed, because JSONArray.remove(int) exists only
            // from API 19, so the list keeps growing there.
            if (mSize >= 10 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                historyJson.remove(0);
                historyBeans.remove(0);
            }
            // Written only when a term was added, so a duplicate leaves storage untouched.
            AppUtils.putString("history", historyJson.toString());
        }

    }

    /**
     * Returns the internal list, so the caller's changes affect later duplicate checks and the
     * size cap.
     */
    public List<SearchMergeEntity.HistoryBeen> getHistory2() {
        return historyBeans;
    }

}
