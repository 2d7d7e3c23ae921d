package com.app.core.presenter.novel;

/**
 * The api_novel/novelcontent response: status and the chapter's text in data.
 */
public class ResultEntity {

    private StatusBean status;
    private NovelContentEntity data;

    public StatusBean getStatus() {
        return status;
    }

    public NovelContentEntity getData() {
        return data;
    }

    public static class StatusBean {
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }
}
