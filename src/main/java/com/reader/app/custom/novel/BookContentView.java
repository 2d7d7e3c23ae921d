package com.reader.app.custom.novel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One page of the novel reader: the chapter title, the page's lines and the chapter and page
 * numbers. Each request for a page gets a new tag (qTag); data that arrives for another tag is
 * ignored, so a slow answer cannot replace a page the reader has already turned away from.
 */
public class BookContentView extends LinearLayout {

    /**
     * Told when a page has been shown, with its chapter and page numbers.
     */
    interface OnPageShownListener {
        void onPageShown(int chapterIndex, int chapterAll, int pageIndex, int pageAll);
    }

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mProgress;
    private long qTag = 0;
    private OnPageShownListener mOnPageShownListener;

    public BookContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, ContentSwitchView.TITLE_SIZE_SP);
        mTitle.setTextColor(Color.GRAY);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContent = new TextView(context);
        mContent.setIncludeFontPadding(false);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mProgress = new TextView(context);
        mProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP, ContentSwitchView.TITLE_SIZE_SP);
        mProgress.setTextColor(Color.GRAY);
        mProgress.setGravity(Gravity.END);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void setOnPageShownListener(OnPageShownListener listener) {
        mOnPageShownListener = listener;
    }

    /**
     * The text view of the page lines, styled by ContentSwitchView with its paint.
     */
    TextView getContentView() {
        return mContent;
    }

    public long getqTag() {
        return qTag;
    }

    /**
     * Starts a new request: the page shows the loading text until data for this tag arrives.
     */
    void loading(long tag, String title, String text) {
        qTag = tag;
        mTitle.setText(title == null ? "" : title);
        mContent.setText(text);
        mProgress.setText("");
    }

    /**
     * Shows page pageIndex (0-based) of pageAll of chapter chapterIndex (0-based) of chapterAll.
     */
    public void updateData(long tag, String title, List<String> lines, int chapterIndex, int chapterAll,
                           int pageIndex, int pageAll) {
        if (tag != qTag) return;
        mTitle.setText(title == null ? "" : title);
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(line);
        }
        mContent.setText(text.toString());
        mProgress.setText((chapterIndex + 1) + "/" + chapterAll + "  " + (pageIndex + 1) + "/" + pageAll);
        if (mOnPageShownListener != null) {
            mOnPageShownListener.onPageShown(chapterIndex, chapterAll, pageIndex, pageAll);
        }
    }

    public void setNoData(String msg) {
        mContent.setText(msg);
        mProgress.setText("");
    }
}
