/*
 * Contract for a paged list: the presenter refreshes or loads more with request params and reports
 * loading, data, empty or error to the ListView2 passed on each call.
 */
package app.mvp;

import app.api.JsonParams;

import java.util.ArrayList;

public interface ListContract {
    interface ListView2<T> {
        void showLoading();

        void hideLoading();

        void showRefresh(ArrayList<T> datas);

        void showEmpty();

        void showLoadMore(ArrayList<T> datas);

        void showError(String msg);
    }

    interface ListPresenter<T> {
        void refresh(ListView2<T> v, JsonParams params);

        void loadMore(ListView2<T> v, JsonParams params);

        void cancel();
    }
}
