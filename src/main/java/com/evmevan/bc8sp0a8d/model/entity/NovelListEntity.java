package com.evmevan.bc8sp0a8d.model.entity;

import java.util.List;

import org.json.JSONException;

/**
 * Chapter catalogue page of one novel (api_novel/novelcateloglist): status, paginated and the
 * chapters in data.clist.
 */
public class NovelListEntity implements BaseEntity {

    private StatusBean status;
    private PaginatedBean paginated;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }

    public static class StatusBean {
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    public static class PaginatedBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class DataBean {
        private List<ClistBean> clist;

        public List<ClistBean> getClist() {
            return clist;
        }

        /**
         * One chapter: its id, the novel's id (bid), name and free flag (0 free, 1 not free).
         */
        public static class ClistBean {
            private int id;
            private int bid;
            private String cnname;
            private int cnfree;

            public int getId() {
                return id;
            }

            public int getBid() {
                return bid;
            }

            public String getCnname() {
                return cnname;
            }

            public int getCnfree() {
                return cnfree;
            }
        }
    }
}
