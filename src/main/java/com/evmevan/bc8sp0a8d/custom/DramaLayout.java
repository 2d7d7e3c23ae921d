/*
 * Builds an episode picker in code: a row of range tabs above a grid of numbered episode buttons.
 * setDatas stores the list, marks the starting entry through its isSelected flag, builds up to
 * four tabs of 28 episodes each and shows page 0. Clicking a tab rebuilds the grid for that page
 * through showPage. Clicking a button moves the isSelected flag in the shared list and recolors
 * the buttons. Each page is rebuilt from those flags, so the chosen episode stays highlighted when
 * the user switches tabs and comes back.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsEntity;

import java.util.List;

public class DramaLayout extends LinearLayout {

    private LinearLayout tabContainer;
    /**
     * Vertical stack of four-button rows, emptied and refilled by each showPage call.
     */
    private LinearLayout episodeContainer;

    /**
     * Must be non-null before createTabs or showPage runs, since both call size() on it without a
     * check. The isSelected flags of its beans are the selection state read whenever buttons are
     * built.
     */
    private List<VideoDetailsEntity.DataBean.VdBean.VlistBean> dataList;

    /**
     * One LayoutParams instance is shared by every tab, and the next one by every episode button,
     * so the left margin set in initViews applies to all of them at once.
     */
    private LayoutParams tabParams = new LayoutParams(ScreenUtils.dpToPx(60.0F), ScreenUtils.dpToPx(40.0F));
    private LayoutParams episodeParams = new LayoutParams(ScreenUtils.dpToPx(60.0F), ScreenUtils.dpToPx(30.0F));
    private LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(40.0F));

    private TextView selectedTab, selectedEpisode;
    private int selectedIndex = 0;// 初始选择剧集

    public DramaLayout(Context context) {
        super(context, null);
        initViews();
    }

    public DramaLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(40.0F));
        addView(tabContainer, params);
        episodeContainer = new LinearLayout(getContext());
        episodeContainer.setOrientation(VERTICAL);
        params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(episodeContainer, params);

        tabParams.leftMargin = ScreenUtils.dpToPx(10.0F);
        episodeParams.leftMargin = ScreenUtils.dpToPx(10.0F);
    }

    /**
     * index is 1-based: index 5 marks list entry 4. A value of 0 or one past the list size marks
     * nothing, but the tabs and grid are still built.
     */
    public void setDatas(List<VideoDetailsEntity.DataBean.VdBean.VlistBean> list, int index) {
        this.dataList = list;
        selectedIndex = index - 1;
        if (selectedIndex >= 0 && selectedIndex < dataList.size()) {
            VideoDetailsEntity.DataBean.VdBean.VlistBean bean = dataList.get(selectedIndex);
            bean.isSelected = true;
            dataList.set(selectedIndex, bean);
        }
        createTabs();
        showPage(0);
    }

    /**
     * The number of tabs is the ceiling of count/28, capped at four. Example with 60 episodes:
     * 60/28 is 2 remainder 4, giving three tabs labelled 1-28, 29-56 and 57-60. The last label
     * uses min((i+1)*28, count) so it ends at the real count.
     */
    private void createTabs() {
        tabContainer.removeAllViews();
        int count = dataList.size();
        int tabCount = count / 28;
        int yu = count % 28;
        if (yu > 0) {
            tabCount++;
        }

        // 最大4组
        int tabMax = tabCount > 4 ? 4 : tabCount;
        for (int i = 0; i < tabMax; i++) {
            String text = String.valueOf(i * 28 + 1);
            if (i != tabMax - 1) {
                text += ("-" + String.valueOf((i + 1) * 28));
            } else {
                text += ("-" + String.valueOf(Math.min((i + 1) * 28, count)));
            }
            addTab(text, i);
        }
    }

    private void addTab(String text, final int page) {
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextColor(Color.WHITE);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the clicked tab and returns the previous one to white; showPage then
                // replaces every episode button with those of this page.
                tab.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text));
                if (selectedTab != null && selectedTab != tab) {
                    selectedTab.setTextColor(Color.WHITE);
                }
                showPage(page);
                selectedTab = tab;
            }
        });
        // The first tab starts highlighted because setDatas always opens page 0.
        if (page == 0) {
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text));
            selectedTab = tab;
        }
        tabContainer.addView(tab, tabParams);
    }

    private void showPage(int page) {
        episodeContainer.removeAllViews();
        int count = dataList.size();
        // Buttons on this page: 28, or the remainder on the last page. With 60 episodes, page 2
        // gives 84 > 60, so 60 - 56 = 4 buttons.
        count = (page + 1) * 28 > count ? count - page * 28 : 28;
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        episodeContainer.addView(row, rowParams);
        for (int i = 0; i < count; i++) {
            // 一行4个
            int remainder = (i + 1) % 4;
            // The label is 1-based and the list index 0-based: page 1, i 0 gives label 29 and
            // index 28.
            addEpisodeButton(row, String.valueOf(page * 28 + i + 1), page * 28 + i);
            // After every fourth button a new row is appended, so later buttons wrap onto it.
            if (remainder == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                episodeContainer.addView(row, rowParams);
            }
        }
    }

    private void addEpisodeButton(LinearLayout row, String text, final int index) {
        final TextView episode = new TextView(getContext());
        episode.setText(text);
        episode.setTextColor(Color.WHITE);
        episode.setGravity(Gravity.CENTER);
        episode.setBackgroundResource(R.drawable.shape_white_round);
        episode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(episode, episodeParams);
        // Restores the highlight from the list flag, which is how a selection survives the page
        // being rebuilt.
        if (index < dataList.size() && dataList.get(index).isSelected) {
            episode.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text));
            episode.setBackgroundResource(R.drawable.shape_green_drama_round);
            selectedEpisode = episode;
        }
        episode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                episode.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text));
                episode.setBackgroundResource(R.drawable.shape_green_drama_round);
                // selectedEpisode may belong to a page already removed. Recoloring it then has no
                // visible effect, and the flags below keep the real state.
                if (selectedEpisode != null && selectedEpisode != episode) {
                    selectedEpisode.setTextColor(Color.WHITE);
                    selectedEpisode.setBackgroundResource(R.drawable.shape_white_round);
                }

                if (index < dataList.size()) {
                    VideoDetailsEntity.DataBean.VdBean.VlistBean bean = dataList.get(index);
                    bean.isSelected = true;
                    dataList.set(index, bean);
                }

                // Clears the flag on the previously chosen entry so only one entry stays marked.
                // Comparing against index keeps a repeated click on the same button from unmarking
                // it.
                if (selectedIndex != index && selectedIndex >= 0 && selectedIndex < dataList.size()) {
                    VideoDetailsEntity.DataBean.VdBean.VlistBean bean = dataList.get(selectedIndex);
                    bean.isSelected = false;
                    dataList.set(selectedIndex, bean);
                }

                selectedIndex = index;
                selectedEpisode = episode;
            }
        });
    }

}
