package com.reader.app.custom.novel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.core.R;

/**
 * The novel reader's page area. It holds one BookContentView and turns its pages: a tap on the
 * right third or a swipe to the left shows the next page (after a chapter's last page, the next
 * chapter's first page), a tap on the left third or a swipe to the right the previous page
 * (before a chapter's first page, the previous chapter's last page), a tap in the middle opens the
 * menu. The text itself comes from the LoadDataListener.
 */
public class ContentSwitchView extends FrameLayout implements BookContentView.OnPageShownListener {

    static final int TITLE_SIZE_SP = 13;
    private static final int TEXT_SIZE_SP = 18;

    /** page number that asks for a chapter's first page */
    private static final int FIRST_PAGE = -1;
    /** page number that asks for a chapter's last page */
    private static final int LAST_PAGE = -2;

    public interface OnBookReadInitListener {
        /**
         * The page area has its size: the text width and lines per page are known.
         */
        void success();
    }

    public interface LoadDataListener {
        /**
         * Asks for page pageIndex of chapter chapterIndex (-1 first page, -2 last page) to be
         * put into bookContentView under the tag qTag.
         */
        void loaddata(BookContentView bookContentView, long qTag, int chapterIndex, int pageIndex);

        void updateProgress(int chapterIndex, int pageIndex);

        String getChapterTitle(int chapterIndex);

        /**
         * Lines that fit on one page.
         */
        void initData(int lineCount);

        void showMenu();
    }

    private final BookContentView mPage;
    private LoadDataListener mLoadDataListener;
    private long mTagSeq = 0;
    private boolean mShown = false;
    private int mChapterIndex = 0;
    private int mChapterAll = 0;
    private int mPageIndex = 0;
    private int mPageAll = 0;
    private float mDownX;
    private final int mTouchSlop;

    public ContentSwitchView(Context context) {
        this(context, null);
    }

    public ContentSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPage = new BookContentView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mPage.setPadding(padding, padding, padding, padding);
        TextView content = mPage.getContentView();
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        content.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        mPage.setOnPageShownListener(this);
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoadDataListener(LoadDataListener listener) {
        mLoadDataListener = listener;
    }

    /**
     * Waits for the first layout that gives the page its size, reports the lines per page to the
     * LoadDataListener, then calls the listener once.
     */
    public void bookReadInit(final OnBookReadInitListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextView content = mPage.getContentView();
                if (getContentWidth() <= 0 || content.getHeight() <= 0) return;
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = Math.max(1, content.getHeight() / Math.max(1, lineHeight(content)));
                if (mLoadDataListener != null) mLoadDataListener.initData(lines);
                if (listener != null) listener.success();
            }
        });
    }

    /**
     * The height the content view gives a line of Chinese text: from Android 9 a text view takes
     * the taller spacing of the fallback font that draws it, which getLineHeight() leaves out.
     */
    private int lineHeight(TextView content) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return content.getLineHeight();
        return StaticLayout.Builder.obtain("中", 0, 1, content.getPaint(), getContentWidth())
                .setIncludePad(content.getIncludeFontPadding())
                .setUseLineSpacingFromFallbacks(content.isFallbackLineSpacing()).build().getHeight();
    }

    public void startLoading() {
        mPage.loading(mPage.getqTag(), "", getResources().getString(R.string.novel_reader_loading));
    }

    /**
     * Opens page pageIndex of chapter chapterIndex of a book of chapterAll chapters.
     */
    public void setInitData(int chapterIndex, int chapterAll, int pageIndex) {
        mChapterAll = chapterAll;
        load(chapterIndex, pageIndex);
    }

    public Paint getTextPaint() {
        return mPage.getContentView().getPaint();
    }

    public int getContentWidth() {
        TextView content = mPage.getContentView();
        return content.getWidth() - content.getTotalPaddingLeft() - content.getTotalPaddingRight();
    }

    private void load(int chapterIndex, int pageIndex) {
        if (mLoadDataListener == null) return;
        long tag = ++mTagSeq;
        mPage.loading(tag, mLoadDataListener.getChapterTitle(chapterIndex),
                getResources().getString(R.string.novel_reader_loading));
        mLoadDataListener.loaddata(mPage, tag, chapterIndex, pageIndex);
    }

    @Override
    public void onPageShown(int chapterIndex, int chapterAll, int pageIndex, int pageAll) {
        mShown = true;
        mChapterIndex = chapterIndex;
        mChapterAll = chapterAll;
        mPageIndex = pageIndex;
        mPageAll = pageAll;
        if (mLoadDataListener != null) mLoadDataListener.updateProgress(chapterIndex, pageIndex);
    }

    private void nextPage() {
        if (!mShown) return;
        if (mPageIndex < mPageAll - 1) {
            load(mChapterIndex, mPageIndex + 1);
        } else if (mChapterIndex < mChapterAll - 1) {
            load(mChapterIndex + 1, FIRST_PAGE);
        } else {
            Toast.makeText(getContext(), R.string.novel_reader_last, Toast.LENGTH_SHORT).show();
        }
    }

    private void prePage() {
        if (!mShown) return;
        if (mPageIndex > 0) {
            load(mChapterIndex, mPageIndex - 1);
        } else if (mChapterIndex > 0) {
            load(mChapterIndex - 1, LAST_PAGE);
        } else {
            Toast.makeText(getContext(), R.string.novel_reader_first, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (dx < -mTouchSlop) {
                    nextPage();
                } else if (dx > mTouchSlop) {
                    prePage();
                } else if (event.getX() < getWidth() / 3f) {
                    prePage();
                } else if (event.getX() > getWidth() * 2 / 3f) {
                    nextPage();
                } else if (mLoadDataListener != null) {
                    mLoadDataListener.showMenu();
                }
                return true;
            default:
                return true;
        }
    }
}
