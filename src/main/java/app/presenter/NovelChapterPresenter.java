/*
 * Drives the chapter reader: it fetches a novel's full chapter catalog, finds the starting
 * chapter, and prefetches that chapter's text with its neighbours before telling the view to
 * initialise. Network replies all reach onData. There isInit, preChapIndex and nextChapIndex act
 * as a small state machine that decides which catalog slot each reply fills and what to request
 * next. Page requests from a BookContentView go through loadPage, which lays a chapter out into
 * lines on a background task. It caches one chapter's lines in mLineList and slices them into
 * pages of mLines lines. A result is delivered only while the page view's qTag still equals the
 * tag of the request.
 */
package app.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.reader.app.custom.novel.BookContentView;
import com.evmevan.bc8sp0a8d.logger.PrettyLogger;
import com.app.core.presenter.novel.ChapterAllListEntity;
import com.app.core.presenter.novel.ChapterListEntity;
import com.app.core.presenter.novel.NovelContentEntity;
import com.app.core.presenter.novel.ResultEntity;
import com.evmevan.bc8sp0a8d.ui.NovelListAct;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import user.UserHelper;
import app.view.ChapterReadView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NovelChapterPresenter extends BasePresenterImpl<ChapterReadView> {

    private boolean DEBUG = false;//是否为测试阶段
    private boolean DATA_READY = DEBUG;
    private Context mContext;

    /**
     * Last parsed catalog reply. Its clist entries are appended to mDatas.
     */
    private ChapterAllListEntity chapterAllResult;

    /**
     * 开始没有数据初始化
     */
    private boolean isInit = true;
    private String mNovleId;
    private String mCurrentChapId;
    /**
     * Catalog index of the next chapter requested during initial loading, or -1 while none has
     * been requested. preChapIndex below works the same way for the previous chapter, and
     * locationNovel resets both.
     */
    private int nextChapIndex = -1;
    private int preChapIndex = -1;

    /**
     * 小说列表分页
     */
    private int pagesize = 1;

    /**
     * 章节数据
     */
    private List<ChapterListEntity> mDatas = new ArrayList<ChapterListEntity>();

    private ResultEntity mResult;
    /**
     * Catalog slot named by the latest loadPage(int, ...) call. Content that arrives after initial
     * loading is stored in this slot.
     */
    private int mCid;
    /**
     * Catalog index of the starting chapter. It keeps its previous value, initially 1, when
     * locationNovel finds no chapter with the current id.
     */
    private int mIndex = 1;
    private int mOffset = 0;
    /**
     * Number of text lines per page, set by the view through setLines.
     */
    private int mLines = 5;
    private List<String> mLineList = new ArrayList<String>();
    // Index of the chapter whose lines mLineList holds.
    private int mLineIndex = -1;
    /**
     * Page view, tag and page number of the latest page request, kept so a later reply can
     * complete that request.
     */
    private BookContentView mPageView;
    private long mQTag;
    private int mPage;
    /**
     * Catalog id of the chapter last passed to loadPage. It is used to fetch that chapter when its
     * slot has no content yet.
     */
    public int mChapId;
    /**
     * Passed to the view as the chapter count. locationNovel sets it to the catalog size.
     */
    private int mChapIndex = 3;

    /**
     * The chapter id must be a numeric string, because locationNovel parses it with
     * Integer.valueOf, which throws on anything else.
     */
    public NovelChapterPresenter(String novelid, String chapid) {
        mNovleId = novelid;
        mCurrentChapId = chapid;
    }

    @Override
    public void attachView(ChapterReadView view) {
        super.attachView(view);
        // The context is kept only when the view itself is a Context, and openNovelList needs it.
        if (view instanceof Context) {
            mContext = (Context) view;
        }
    }

    public void openNovelList() {
        NovelListAct.startAction(mContext, mNovleId);
    }

    public void setChapterId(String chapterId) {
        mCurrentChapId = chapterId;
    }

    public void setLines(int lines) {
        mLines = lines;
    }

    /**
     * The catalog is fetched once. Later calls reuse mDatas and only relocate the current chapter,
     * which also restarts the content prefetch.
     */
    public void loadChapterList(String novelid) {
        if (mDatas.size() > 0) {
            getView().getChapterList(mDatas);
            locationNovel();
        } else {
            JsonParams params = new JsonParams();
            params.put("pi", pagesize);
            params.put("bid", novelid);
            params.put("uid", UserHelper.Session.getUid());
            HttpClient.request("api_novel/novelcateloglist_all", params.getJsonObject(),
                    getClass().getSimpleName(), new ResponseCallback() {
                        @Override
                        public void onSucceed(String data) {
                            try {
                                chapterAllResult = new JsonParser().fromJson(data,
                                        ChapterAllListEntity.class);
                            } catch (Exception ex) {
                                LogUtils.error(ex);
                                getView().getVDelegate().hideLoading();
                                return;
                            }
                            // Chapters are appended only when the succeed flag is 1 and both data
                            // and clist are non-null. Otherwise the view only has its loading
                            // hidden.
                            if (chapterAllResult.getStatus().getSucceed() == 1) {
                                if (chapterAllResult.getData() != null) {
                                    if (chapterAllResult.getData().getClist() != null) {
                                        mDatas.addAll(chapterAllResult.getData()
                                                .getClist());
                                        getView().getChapterList(mDatas);
                                        locationNovel();
                                    }
                                }
                            }
                            // Loading is hidden on every path: parse failure, success with any
                            // status, and network failure.
                            getView().getVDelegate().hideLoading();
                        }

                        @Override
                        public void onFailured(String message) {
                            getView().getVDelegate().hideLoading();
                        }
                    });
        }
    }

    /**
     * Finds the starting chapter's catalog position by id, resets the prefetch state, and requests
     * that chapter's content, which starts the onData sequence.
     */
    private void locationNovel() {
        int size = mDatas.size();
        int chapterId = Integer.valueOf(mCurrentChapId);
        // mChapIndex becomes the number of chapters, for example 10 for a ten-chapter catalog.
        mChapIndex = size;
        for (int i = 0; i < size; i++) {
            // Ids are compared as ints, and the first match wins.
            if (chapterId == (int) mDatas.get(i).getId()) {
                mIndex = i;
                break;
            }
        }
        isInit = true;
        preChapIndex = -1;
        nextChapIndex = -1;
        requestData(mNovleId, mCurrentChapId);
    }

    /**
     * Records the page request so onData can complete it, then fetches the content of chapter id
     * chapter. The parameter chapIndex is the catalog slot that will receive that content.
     */
    public void loadPage(int novelId, int chapter, BookContentView pageView, long qTag, int chapIndex, int indexPage) {
        mPageView = pageView;
        mQTag = qTag;
        mCid = chapIndex;
        mPage = indexPage;
        String cid = String.valueOf(chapter);
        String nid = String.valueOf(novelId);
        requestData(nid, cid);
    }

    /**
     * Every content request is sent here and answered in onData. On a network failure nothing
     * runs, so the state set before the request stays as it was.
     */
    private void requestData(String nid, String cid) {
        JsonParams params = new JsonParams();
        params.put("cid", cid);
        params.put("bid", nid);
        params.put("uid", UserHelper.Session.getUid());
        HttpClient.request("api_novel/novelcontent",
                params.getJsonObject(),
                getClass().getSimpleName(), new ResponseCallback() {
                    @Override
                    public void onSucceed(String data) {
                        try {
                            mResult = new JsonParser().fromJson(data, ResultEntity.class);
                        } catch (Exception ex) {
                            LogUtils.error(ex);
                            return;
                        }
                        if (mResult.getStatus().getSucceed() == 1) {
                            try {
                                // A success flag with no data is turned into a JSONException, so
                                // it is logged like a parse error and onData is not called.
                                if (mResult.getData() == null) {
                                    throw new JSONException("json error ");
                                }
                                onData(mResult.getData());
                            } catch (JSONException e2) {
                                LogUtils.error(e2);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String message) {

                    }
                });
    }

    /**
     * Content is placed according to which step is pending, not by the chapter id in the reply.
     * During initial loading, each request is sent only after the previous reply has been handled.
     */
    private void onData(NovelContentEntity content) {
        if (mDatas == null)
            return;
        // After initial loading, a reply belongs to the page request recorded by loadPage(int,
        // ...). Slot mCid is filled if it was empty, and the page is rebuilt only if the view
        // still carries that request's tag.
        if (!isInit) {
            if (DEBUG) PrettyLogger.info("数据初始化完毕，数据加载中...", new Object[0]);
            if (mDatas.get(mCid).getNovelContent() == null) {
                mDatas.get(mCid).setNovelContent(content);
            }
            if (mQTag == mPageView.getqTag()) {
                getView().showContent(content.getContent(), content.getBname());
                loadPage(mPageView, mQTag, mCid, mPage);
            }
        } else {
            // When a chapter exists before the start, the order is current, previous, next.
            // Example: mIndex 5 in ten chapters requests chapter 5, then 4, then 6, and initData
            // runs once slot 6 is filled.
            if (mIndex >= 1) {
                // preChapIndex still at -1 means this reply is the starting chapter itself.
                if (preChapIndex == -1) {
                    if (mDatas.get(mIndex).getNovelContent() == null)
                        mDatas.get(mIndex).setNovelContent(content);
                    loadPreChap(content);
                } else {
                    // Every later reply passes through here. It fills the previous slot only if
                    // that slot is empty. loadNextChap then stores it as the next chapter if the
                    // next chapter was already requested.
                    if (mDatas.get(preChapIndex).getNovelContent() == null) {
                        mDatas.get(preChapIndex).setNovelContent(content);
                        if (DEBUG) PrettyLogger.info("上一章已载完毕.", new Object[0]);
                    }
                    loadNextChap(content);
                }
            } else {
                // At the first chapter there is no previous one, so the order is current, then
                // next. With a single chapter, or with the next chapter already cached, initData
                // runs without another request.
                if (nextChapIndex == -1) {
                    if (mDatas.get(mIndex).getNovelContent() == null)
                        mDatas.get(mIndex).setNovelContent(content);
                    nextChapIndex = mIndex + 1;
                    // nextChapIndex equal to the catalog size means the start is the last chapter.
                    if (mDatas.size() != nextChapIndex) {
                        if (mDatas.get(nextChapIndex).getNovelContent() == null) {
                            String cid = String.valueOf(mDatas.get(nextChapIndex).getId());
                            if (DEBUG) PrettyLogger.info("开始加载下一章...", new Object[0]);
                            requestData(mNovleId, cid);
                        } else {
                            if (DEBUG) PrettyLogger.info("包含该数据，加载完毕.", new Object[0]);
                            initData();
                        }
                    } else {
                        initData();
                    }
                } else {
                    mDatas.get(nextChapIndex).setNovelContent(content);
                    if (DEBUG) PrettyLogger.info("加载下一章，已加载完毕.", new Object[0]);
                    initData();
                }
            }
        }
    }

    /**
     * Ends initial loading, so later replies take the page-request branch of onData. It then hands
     * the view the starting index, the chapter count and the offset.
     */
    private void initData() {
        isInit = false;
        getView().initContents(mIndex, mChapIndex, mOffset);
        // A page request recorded before loading finished is served now, for the starting chapter
        // mIndex and the stored page number.
        if (mPageView != null && mQTag == mPageView.getqTag()) {
            loadPage(mPageView, mQTag, mIndex, mPage);
        }
    }

    /**
     * Requests the chapter before the start unless its content is already cached. In that case it
     * moves straight on to the next chapter.
     */
    private void loadPreChap(NovelContentEntity content) {
        preChapIndex = mIndex - 1;
        String cid = String.valueOf(mDatas.get(preChapIndex).getId());
        if (DEBUG) PrettyLogger.info("开始加载上一章...", new Object[0]);
        if (mDatas.get(preChapIndex).getNovelContent() == null) {
            requestData(mNovleId, cid);
        } else {
            if (DEBUG) PrettyLogger.info("上一章已保存在数组中，开始加载下一章", new Object[0]);
            loadNextChap(content);
        }
    }

    /**
     * When the next chapter is already cached, or the start is the last chapter, initialisation
     * ends without another request.
     */
    private void loadNextChap(NovelContentEntity content) {
        if (nextChapIndex == -1) {//下一章尚未请求
            nextChapIndex = mIndex + 1;
            if (mDatas.size() != nextChapIndex) {
                if (mDatas.get(nextChapIndex).getNovelContent() == null) {
                    String cid = String.valueOf(mDatas.get(nextChapIndex).getId());
                    if (DEBUG) PrettyLogger.info("开始加载当前章节的下一章...", new Object[0]);
                    requestData(mNovleId, cid);
                } else {
                    if (DEBUG) PrettyLogger.info("当前章节的下一章已加载完毕.已保存在数组中", new Object[0]);
                    initData();
                }
            } else {
                initData();
            }
        } else {//加载下一章
            mDatas.get(nextChapIndex).setNovelContent(content);
            if (DEBUG) PrettyLogger.info("当前章节下一章已加载完毕.", new Object[0]);
            initData();
        }
    }

    /**
     * Splits one chapter's text into display lines off the main thread and completes the page
     * request by re-entering loadPage. It carries its own copy of the request, so a newer request
     * does not change which page this task completes.
     */
    private class PageLayoutTask extends AsyncTask<NovelContentEntity, Integer, List<String>> {

        private BookContentView mPageview;
        private long mQTag;
        private int mIndex;
        private int mPage;

        public PageLayoutTask(BookContentView pageview, long qtag, int index, int page) {
            mPageview = pageview;
            mQTag = qtag;
            mIndex = index;
            mPage = page;
        }

        @Override
        protected List<String> doInBackground(NovelContentEntity... datas) {
            List<String> lines = new ArrayList<String>();
            try {
                try {
                    String content = datas[0].getContent();
                    if (getView().getPaint() != null) {
                        // Lines are measured with the view's paint and content width, so they fit
                        // only that text size and width. loadPage records the text size on the
                        // entity to detect changes.
                        TextPaint textPaint = (TextPaint) getView().getPaint();
                        textPaint.setSubpixelText(true);
                        StaticLayout staticLayout = new StaticLayout(content, textPaint,
                                getView().getContentWidth(), Layout.Alignment.ALIGN_NORMAL,
                                0, 0, false);
                        // Each layout line becomes the substring between its start and end
                        // offsets, so a line that ends a paragraph keeps its trailing newline.
                        for (int i = 0; i < staticLayout.getLineCount(); i++) {
                            int begin = staticLayout.getLineStart(i);
                            int end = staticLayout.getLineEnd(i);
                            String temp = content.substring(begin, end);
                            lines.add(temp);
                        }
                        // A text that ends in a newline leaves an empty last line: no page line.
                        if (lines.size() > 1 && lines.get(lines.size() - 1).isEmpty()) {
                            lines.remove(lines.size() - 1);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            } catch (Throwable t) {
                // 出错时返回已解析的行
            }
            return lines;
        }

        @Override
        protected void onPostExecute(List<String> lines) {
            super.onPostExecute(lines);
            // With no lines (no paint, no text, or a layout error), nothing is cached and the page
            // request is not completed.
            if (lines.isEmpty()) {
                return;
            }
            // Runs on the main thread and replaces the shared line list with this chapter's lines;
            // mLineIndex records which chapter they belong to. The re-entry into loadPage then uses
            // those lines.
            mLineList.clear();
            mLineList.addAll(lines);
            mLineIndex = mIndex;
            loadPage(mPageview, mQTag, mIndex, mPage);
        }
    }

    /**
     * Builds one page for catalog slot index. page is a zero-based page number, -1 selects the
     * first page, -2 the last page, and any number past the end is clamped to the last page.
     * Missing content is fetched first, and missing or outdated lines are laid out first; both
     * paths come back here when done.
     */
    public void loadPage(BookContentView pageview, long qTag, int index, int page) {
        int lineConnt = 0;//行数
        int pageCount = 0;
        int nextIndex = 0;
        int currentIndex = 0;
        if (mDatas.size() > 0) {
            NovelContentEntity entity = mDatas.get(index).getNovelContent();
            // mChapId is set before the content check, so the fetch below asks for this slot's
            // chapter.
            mChapId = (int) mDatas.get(index).getId();
            if (getView().getPaint() != null) {
                if (entity != null && entity.getContent() != null) {
                    float textSize = getView().getPaint().getTextSize();
                    lineConnt = mLineList.size();
                    // Cached lines are reused only when they belong to this chapter, the text size
                    // matches the size the entity was last laid out with and at least one line
                    // exists; otherwise the chapter is laid out again.
                    if (mLineIndex == index && entity.getLineSize() == textSize && lineConnt > 0) {
                        // pageCount is the zero-based index of the last page. For example, 12
                        // lines at 5 per page give ceil(2.4) - 1 = 2, so the pages are 0, 1 and 2.
                        pageCount = (int) Math.ceil(1.0 * lineConnt / mLines) - 1;
                        // For -1, the comparison with pageCount, which is at least 0 here, is
                        // false, so the first page is chosen.
                        if (page == -1) {//默认
                            currentIndex = page == pageCount ? pageCount : 0;
                        } else if (page == -2) {//最后一页的第一行
                            currentIndex = pageCount;
                        } else {
                            currentIndex = (page >= pageCount ? pageCount : page);
                        }
                        int startIndex = currentIndex * mLines;
                        if (pageCount == currentIndex) {
                            nextIndex = lineConnt;
                        } else {
                            nextIndex = startIndex + mLines;
                        }
                        // The view receives the chapter name, the page's lines, the slot, the
                        // chapter count, the page index and the page total.
                        if (pageview != null && qTag == pageview.getqTag()) {

                            pageview.updateData(qTag, mDatas.get(index).getNovelContent().getBname(),
                                    mLineList.subList(startIndex, nextIndex), index, mChapIndex, currentIndex, pageCount + 1);
                        }
                    } else {
                        // The text size is stored before layout, so when the task re-enters
                        // loadPage the size check passes and the new lines are reused.
                        entity.setLineSize(textSize);
                        PageLayoutTask task = new PageLayoutTask(pageview, qTag, index, page);
                        task.execute(entity);
                    }
                } else {
                    // No content yet: fetch this chapter, and let onData fill slot index and call
                    // back here.
                    loadPage(Integer.valueOf(mNovleId), mChapId, pageview, qTag, index, page);
                }
            }
        } else {
            // An empty catalog shows a no-chapters message on the page view, if there is one.
            if (pageview != null) {
                pageview.setNoData("没有章节了");
            }
        }
    }
}
