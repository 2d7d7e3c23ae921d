/*
 * Adds to the base view the list outcomes a presenter can report: load failure, end of data, an
 * appended page, a refreshed list and an empty result.
 */
package app.mvp;

import java.util.List;

public interface BaseListView<P extends BasePresenter, E> extends BaseView<P> {

    /**
     * 提示用户数据加载失败
     */
    void showLoadFailure();

    /**
     * 提示用户数据加载完毕(不再加载数据)
     */
    void showNoMoreData();

    /**
     * 上拉加载数据
     *
     * @param list
     */
    void showLoadData(List<E> list);

    /**
     * 下拉刷新
     *
     * @param list
     */
    void showRefreshData(List<E> list);

    /**
     * 提示用户没有数据
     */
    void showNoData();

}
