/*
 * List view contract whose items come from VIPDataListLoadMoreEntity. showSlider instead takes a
 * BannerlistBean list from the separate VIPDataListEntity, and two more callbacks each take one
 * string.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.VipHomePresenter;

import com.evmevan.bc8sp0a8d.model.entity.VIPDataListEntity;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListLoadMoreEntity;

import java.util.List;

public interface VipDataView extends BaseListView<VipHomePresenter, VIPDataListLoadMoreEntity.DataBean.CatelistBean> {
    void showSlider(List<VIPDataListEntity.DataBean.BannerlistBean> banList);
    void showVipRecharge(String activityUrl);
    void showHead(String title);
}
