/*
 * Runs the search screen, which has a text field, back and search buttons, and a list. On start
 * the list holds any saved search history as a single type 1 item, followed by recommended entries
 * parsed from a JSON string resource. A search can start from the keyboard's send or Enter key,
 * the search button, or a tapped adapter item. Each path checks the term for emptiness, adds it to
 * history and asks the presenter to search. The presenter answers through the SearchView
 * callbacks, which clear and refill the shared mlist and then notify the adapter.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.JsonParser;
import app.presenter.SearchPresenter;
import app.search.SearchHistory;
import app.toast.MainThreadToast;
import app.util.KeyboardUtil;
import app.view.SearchView;

import butterknife.BindView;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.SearchLocalEntity;
import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAct extends BaseActivity<SearchPresenter> implements View.OnClickListener
        , SearchView, SearchAdapter.OnItemClickListener {

    @BindView(R.id.et_search_container)
    EditText met_container;
    @BindView(R.id.rv_search_container)
    XRecyclerView mrv_container;
    @BindView(R.id.iv_search_back)
    ImageView miv_back;
    @BindView(R.id.iv_search_search)
    ImageView miv_search;

    /**
     * Opens this screen from any context with no extras. A non-activity context may need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static final void startAction(Context context) {
        Intent intent = new Intent(context, SearchAct.class);
        context.startActivity(intent);
    }

    /**
     * Built in initData over mlist, so setListener must run after initData or it will fail on a
     * null adapter.
     */
    private SearchAdapter mAdapter;
    /**
     * The adapter receives this list at construction, and mlist is not reassigned after that
     * point. Every callback changes the contents in place before calling notifyDataSetChanged.
     */
    private List<SearchMergeEntity> mlist = new ArrayList<>();
    /**
     * The last trimmed term taken from the text field. Item taps search with their own string
     * instead and leave this unchanged.
     */
    private String mKey;
    /**
     * Created in intInfo. Every search path calls addHistory on it, so it must exist before any
     * listener fires.
     */
    private SearchHistory mModel_h;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // The screen name comes from a fixed escaped literal, not from a string resource.
        setActivityName("\u641c\u7d22");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both turned off on this list.
        mrv_container.setPullRefreshEnabled(false);
        mrv_container.setLoadingMoreEnabled(false);
        // This must run before the adapter is built, because it fills mlist and creates mModel_h.
        intInfo();
        mAdapter = new SearchAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        met_container.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Accepts either the IME send action or a hardware Enter key. A key event from any
                // other key with a different actionId returns false and is left to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // an IME action may arrive without a key event
                    int action = keyEvent != null ? keyEvent.getAction() : KeyEvent.ACTION_UP;
                    // Only ACTION_UP searches. An Enter key press sends ACTION_DOWN and then
                    // ACTION_UP, so the DOWN event matches no case and the UP event runs a single
                    // search.
                    switch (action) {
                        case KeyEvent.ACTION_UP:
                            // Trimming means input such as "   " becomes "", which shows the tip
                            // toast and sends no request.
                            mKey = met_container.getText().toString().trim();
                            if (TextUtils.isEmpty(mKey)) {
                                MainThreadToast.showToastById(R.string.search_tips);
                            } else {
                                KeyboardUtil.hideKeyboard(SearchAct.this);
                                // The term is added to history before the request is sent, so it
                                // is saved whatever the search result is.
                                mModel_h.addHistory(mKey);
                                getPresenter()
                                        .search(mContext, mKey);
                            }
                            break;
                    }
                    // Returning true consumes both DOWN and UP, so the editor does no default
                    // handling for them.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds mlist from scratch. Any exception, such as a parse failure, is only logged, and the
     * list keeps the entries already added. For example, if history exists but the JSON is bad,
     * the list holds just the history item.
     */
    private void intInfo() {
        try {
            if (mlist == null) {
                mlist = new ArrayList<>();
            } else {
                mlist.clear();
            }

            // saved search history goes first, then the bundled recommendations
            mModel_h = new SearchHistory();
            if (mModel_h.hasHistory()) {
                // The entire history goes into one type 1 entry, not one row per term.
                SearchMergeEntity entity = new SearchMergeEntity();
                entity.setHistoryList(mModel_h.getHistory2());
                entity.setType(1);
                mlist.add(entity);
            }
            // The recommendations come from JSON stored as a string resource, not from the
            // network.
            String str = AppUtils.getStringById(R.string.search_info);
            JsonParser jsonParser = new JsonParser();
            SearchLocalEntity entity = jsonParser.fromJson(str, SearchLocalEntity.class);

            List<SearchMergeEntity> dataEntityList = new ArrayList<>();
            List<SearchLocalEntity.GroomBean> list = entity.getGroom();
            int size = list.size();
            // Each recommendation is copied field by field, and its type comes from the JSON.
            for (int i = 0; i < size; i++) {
                SearchMergeEntity searchMergeEntity = new SearchMergeEntity();
                searchMergeEntity.setType(list.get(i).getType());
                searchMergeEntity.setInfo(list.get(i).getInfo());
                searchMergeEntity.setNum(list.get(i).getNum());
                mlist.add(searchMergeEntity);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        miv_search.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back hides the keyboard before finishing, so the soft keyboard does not stay open over
        // the previous screen.
        switch (view.getId()) {
            case R.id.iv_search_back:
                KeyboardUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.iv_search_search:
                // This repeats the editor path: trim, toast if empty, otherwise hide the keyboard,
                // save to history and search.
                mKey = met_container.getText().toString().trim();
                if (TextUtils.isEmpty(mKey)) {
                    MainThreadToast.showToastById(R.string.search_tips);
                } else {
                    KeyboardUtil.hideKeyboard(this);
                    mModel_h.addHistory(mKey);
                    getPresenter()
                            .search(mContext, mKey);
                }
                break;
        }
    }


    @Override
    public SearchPresenter newPresenter() {
        return new SearchPresenter();
    }


    @Override
    public void showRefreshData(List<SearchMergeEntity> list) {
        // Every presenter callback first hides the loading indicator.
        getVDelegate()
                .hideLoading();
        // Results replace the list. A type 5 entry goes to index 0, followed by the results, so 3
        // results give a list size of 4.
        mlist.clear();

        SearchMergeEntity entity = new SearchMergeEntity();
        entity.setType(5);
        mlist.add(0, entity);
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadData(List<SearchMergeEntity> list) {
        getVDelegate()
                .hideLoading();
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        getVDelegate()
                .hideLoading();
        mrv_container.setLoadComplete();
    }

    @Override
    public void showLoadFailure() {
        getVDelegate()
                .hideLoading();
        // Ends both the refresh state and the load-more state, so neither stays pending after an
        // error.
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoData() {
        getVDelegate()
                .hideLoading();
        // The list is only cleared and the adapter only notified when there is something to
        // remove.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showGroomData(List<SearchMergeEntity> list) {
        getVDelegate()
                .hideLoading();
        // Recommendation data replaces the list with no type 5 header in front.
        mlist.clear();
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(String str) {
        // The field shows the tapped text with the cursor at its end. Unlike the other paths, the
        // string is not trimmed, the keyboard is not hidden and mKey is not updated.
        met_container.setText(str);
        met_container.setSelection(str.length());

        if (TextUtils.isEmpty(str)) {
            MainThreadToast.showToastById(R.string.search_tips);
        } else {
            mModel_h.addHistory(str);
            getPresenter().search(mContext, str);
        }
    }
}
