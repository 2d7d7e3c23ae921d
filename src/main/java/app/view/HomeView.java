/*
 * List view contract for HomePresenter whose items are HomeCommonEntity.DataBean's nested
 * CatelistBean. Two further callbacks take the sibling BannerlistBean and SublistBean lists.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.HomePresenter;

import com.evmevan.bc8sp0a8d.model.entity.HomeCommonEntity;

import java.util.List;

public interface HomeView extends BaseListView<HomePresenter, HomeCommonEntity.DataBean.CatelistBean> {

    void showSlider(List<HomeCommonEntity.DataBean.BannerlistBean> banList);

    void showMenu(List<HomeCommonEntity.DataBean.SublistBean> slist);
}
