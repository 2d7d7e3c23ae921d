package com.app.core.presenter.novel;

import java.util.List;

/**
 * The api_novel/novelcateloglist_all response: status and every chapter of a novel in
 * data.clist.
 */
public class ChapterAllListEntity {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class StatusBean {
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    public static class DataBean {
        private List<ChapterListEntity> clist;

        public List<ChapterListEntity> getClist() {
            return clist;
        }
    }
}
