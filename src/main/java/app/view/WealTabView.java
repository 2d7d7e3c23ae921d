/*
 * List view contract over TabWealEntity's nested WlistBean items. showSlider takes the sibling
 * BlistBean list from the same DataBean.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.WelfarePresenter;

import com.evmevan.bc8sp0a8d.model.entity.TabWealEntity;

import java.util.List;

public interface WealTabView extends BaseListView<WelfarePresenter,TabWealEntity.DataBean.WlistBean>{
    void showSlider(List<TabWealEntity.DataBean.BlistBean> bannerData);
}
