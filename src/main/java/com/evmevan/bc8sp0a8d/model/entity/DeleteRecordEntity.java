package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

/**
 * The answer to deleting watch records or my-list entries.
 */
public class DeleteRecordEntity implements BaseEntity {

    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class StatusBean {

        private int succeed;
        private int errorCode;
        private String errorDesc;

        public int getSucceed() {
            return succeed;
        }

        public void setSucceed(int succeed) {
            this.succeed = succeed;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public void setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
        }
    }
}
