package com.app.core.presenter.novel;

/**
 * One chapter of the full catalogue (api_novel/novelcateloglist_all). The reader keeps the
 * chapter's text here once it has been fetched.
 */
public class ChapterListEntity {

    private long id;
    private transient NovelContentEntity novelContent;

    public long getId() {
        return id;
    }

    public NovelContentEntity getNovelContent() {
        return novelContent;
    }

    public void setNovelContent(NovelContentEntity novelContent) {
        this.novelContent = novelContent;
    }
}
