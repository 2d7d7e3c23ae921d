/*
 * Shows a novel's chapters in a paged reading view and handles the reader's overlay menu, the VIP
 * check and the saved shelf position. startAction passes the chapter id and book id as the "mId"
 * and "mBid" extras, which initData and onNewIntent read back. Once the content view reports that
 * its init succeeded, the presenter loads the chapter list and the view starts loading pages. The
 * presenter then calls back through the ChapterReadView methods (initContents, getChapterList,
 * showContent), while the content view asks for pages through loaddata and reports the reading
 * position through updateProgress. Pressing back with the menu hidden writes the presenter's
 * chapter id into the stored shelf JSON and broadcasts a change.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.channel.JsonParser;
import app.observer.ChangeBroadcaster;
import app.presenter.NovelChapterPresenter;
import app.view.ChapterReadView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.reader.app.custom.novel.BookContentView;
import com.reader.app.custom.novel.ContentSwitchView;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.app.core.presenter.novel.ChapterListEntity;
import com.app.core.presenter.novel.NovelContentEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * 功能简述: 小说-阅读Activity
 */
public class NovelReaderAct extends BaseActivity<NovelChapterPresenter> implements View.OnClickListener, ChapterReadView
        , ContentSwitchView.LoadDataListener {
    @BindView(R.id.cs_novel_content)
    ContentSwitchView mNovelView;
    @BindView(R.id.iv_novel_reader_back)
    ImageView miv_back;
    @BindView(R.id.tv_novel_reader_recharge)
    TextView mtv_recharge;
    @BindView(R.id.btn_catalogue)
    Button mBtnCatalogue;
    /**
     * The top animations drive the menu's state: menuTopIn's end arms the background click,
     * menuTopOut's start disarms it and its end hides flMenu; the bottom animations only move the
     * bottom bar.
     */
    private Animation menuTopIn, menuBottomIn, menuTopOut, menuBottomOut;
    /**
     * Filled by getChapterList; it stays null until the presenter delivers a list, and
     * updateProgress does nothing while it is null.
     */
    private List<ChapterListEntity> mChapterList = null;
    @BindView(R.id.v_menu_bg)
    View vMenuBg;
    @BindView(R.id.ll_menu_top)
    LinearLayout llMenuTop;
    @BindView(R.id.ll_menu_bottom)
    LinearLayout llMenuBottom;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    /**
     * Chapter id and book id from the launching intent; the empty defaults hold until initData or
     * onNewIntent reads the extras.
     */
    private String mId = "";
    private String mBid = "";
    /**
     * Last non-empty chapter name passed to showContent; getChapterTitle returns it for every
     * index.
     */
    private String mNovelTitle;
    /**
     * Index of the chapter last checked by updateProgress; it starts at -1 so that any
     * non-negative first index, including 0, gets checked.
     */
    private int mRecordChapterIndex = -1;


    /**
     * The key names "mId" and "mBid" must match the getStringExtra calls in initData and
     * onNewIntent.
     */
    public static final void startAction(Context context, String mId, String mBid) {
        Intent intent = new Intent(context, NovelReaderAct.class);
        intent.putExtra("mId", mId);
        intent.putExtra("mBid", mBid);
        context.startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent below and any later caller see the
        // new extras rather than the launching ones.
        setIntent(intent);
        Intent intentss = getIntent();
        mId = intentss.getStringExtra("mId");
        mBid = intentss.getStringExtra("mBid");
        // Pushes the new chapter id to the presenter before reloading the book's chapter list,
        // then hides the menu so the reader reopens on plain text.
        getPresenter().setChapterId(mId);
        getPresenter().loadChapterList(mBid);
        flMenu.setVisibility(View.INVISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_novel_reader;
    }

    @Override
    public void initData() {
        setActivityName(NovelReaderAct.class.getSimpleName());
        Intent intent = getIntent();
        mId = intent.getStringExtra("mId");
        mBid = intent.getStringExtra("mBid");
        // Chapter loading is deferred to this callback: only after the content view reports
        // success is the loading indicator hidden, the chapter list requested and page loading
        // started.
        mNovelView.bookReadInit(new ContentSwitchView.OnBookReadInitListener() {
            @Override
            public void success() {
                getVDelegate().hideLoading();
                getPresenter().loadChapterList(mBid);
                mNovelView.startLoading();
            }
        });
        mNovelView.setLoadDataListener(this);
        menuTopIn = AnimationUtils.loadAnimation(this, R.anim.anim_readbook_top_in);
        menuTopIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The background click that closes the menu is armed only after the slide-in
                // finishes, so a tap during the animation does nothing.
                vMenuBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llMenuTop.startAnimation(menuTopOut);
                        llMenuBottom.startAnimation(menuBottomOut);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        menuTopOut = AnimationUtils.loadAnimation(this, R.anim.anim_readbook_top_out);
        menuTopOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disarming the background at the start of the slide-out stops repeated taps from
                // restarting the out animations.
                vMenuBg.setOnClickListener(null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The whole menu container is hidden only when the top bar finishes sliding out;
                // the bottom bar's animation has no listener.
                flMenu.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        menuBottomIn = AnimationUtils.loadAnimation(this, R.anim.anim_readbook_bottom_in);
        menuBottomOut = AnimationUtils.loadAnimation(this, R.anim.anim_readbook_bottom_out);


    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_recharge.setOnClickListener(this);
        mBtnCatalogue.setOnClickListener(this);
    }

    @Override
    public NovelChapterPresenter newPresenter() {
        // Builds the presenter from whatever book and chapter ids the fields hold at call time.
        return new NovelChapterPresenter(mBid, mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_novel_reader_back:
                finish();
                break;
            case R.id.tv_novel_reader_recharge:
                VipRechargeAct.startAction(mContext, "novel_reader");
                break;
            case R.id.btn_catalogue:
                // Only the top bar is animated out here; flMenu still becomes invisible when that
                // animation ends, which takes the bottom bar with it.
                llMenuTop.startAnimation(menuTopOut);
                getPresenter().openNovelList();
                break;
            default:
                break;
        }
    }


    @Override
    public void showContent(String mContent, String mChapterName) {
        // Empty names are ignored, so the previous title stays in use.
        if (!TextUtils.isEmpty(mChapterName)) {
            this.mNovelTitle = mChapterName;
        }
    }

    @Override
    public void showRecharge() {
        // Opens VIP recharge with the "novel_reader" source and finishes the reader, so it is no
        // longer on the back stack.
        VipRechargeAct.startAction(mContext, "novel_reader");
        finish();
    }

    @Override
    public void initContents(int mType, int mLastChapterId, int mLastChartePosition) {
        // Forwards the presenter's starting chapter and position to the content view.
        mNovelView.setInitData(mType, mLastChapterId, mLastChartePosition);
    }

    @Override
    public void getChapterList(List<ChapterListEntity> mChapterList) {
        this.mChapterList = mChapterList;
    }

    @Override
    public Paint getPaint() {
        // Returns null when the content view is not bound; getContentWidth has no such guard.
        return mNovelView != null ? mNovelView.getTextPaint() : null;
    }

    @Override
    public int getContentWidth() {
        return mNovelView.getContentWidth();
    }

    @Override
    public void loaddata(BookContentView mBookContentView, long mChapterId, int mStart, int mEnd) {
        getPresenter().loadPage(mBookContentView, mChapterId, mStart, mEnd);
    }

    @Override
    public void updateProgress(int mChapterIndex, int mChapterPos) {
        // The VIP check runs once per chapter change: reports of index 3, 3, 4 check chapter 3
        // once and then chapter 4, so page moves inside a chapter are skipped.
        if (mChapterList != null && mChapterIndex != mRecordChapterIndex) {
            mRecordChapterIndex = mChapterIndex;
            NovelContentEntity mNovelContent = mChapterList.get(mChapterIndex).getNovelContent();
            // A user whose is_vip flag is false or unset and who reaches a chapter whose
            // getIsfree() equals 1 has that chapter's getNowid() stored as mId and is sent to
            // recharge, which also finishes this activity.
            if (mNovelContent != null && !AppUtils.getBoolean2("is_vip", false)) {
                if (1 == mNovelContent.getIsfree()) {
                    mId = String.valueOf(mNovelContent.getNowid());
                    showRecharge();
                }
            }
        }

    }

    @Override
    public String getChapterTitle(int mChapterIndex) {
        // The index is not used; the title is whatever showContent stored last, or null before any
        // non-empty name arrives.
        return mNovelTitle;
    }

    @Override
    public void initData(int mCurrentLine) {
        // Hands the line count reported by the content view to the presenter.
        getPresenter().setLines(mCurrentLine);
    }


    @Override
    public void showMenu() {
        flMenu.setVisibility(View.VISIBLE);
        llMenuTop.startAnimation(menuTopIn);
        llMenuBottom.startAnimation(menuBottomIn);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the menu open, back only animates the menu closed and is consumed, so the
            // activity stays.
            if (flMenu.getVisibility() == View.VISIBLE) {
                llMenuTop.startAnimation(menuTopOut);
                llMenuBottom.startAnimation(menuBottomOut);
                return true;
            } else {
                // Save the current chapter as the book's read position on the shelf
                String mbooklist = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
                // Nothing is written or broadcast when no shelf list is stored.
                if (mbooklist != null && mbooklist.length() > 0) {
                    JsonParser jsonParser = new JsonParser();
                    List<NovelShelfEntity.DataBean> mData = jsonParser.parseList(mbooklist, NovelShelfEntity.DataBean.class);
                    for (int i = 0; i < mData.size(); i++) {
                        // Book ids are matched as text, ignoring case, against each entry's mnid;
                        // only the first match is updated, and the whole list is then saved back.
                        if (mBid.equalsIgnoreCase(mData.get(i).getMnid() + "")) {
                            mData.get(i).setReadid(getPresenter().mChapId);
                            AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(mData).toString());
                            break;
                        }
                    }
                    // Sent whenever a stored list exists, even if no entry matched; NovelShelfAct
                    // reloads its shelf on this tag.
                    ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                }
            }
        }
        // After the position is saved, the key falls through to the default back handling.
        return super.onKeyDown(keyCode, event);
    }
}
