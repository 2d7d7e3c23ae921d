/*
 * List view contract that pairs SheetDetailsPresenter with SheetDetailsEntity's ClistBean items.
 * showSlider takes the sibling BlistBean list from the same DataBean.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.SheetDetailsPresenter;

import com.evmevan.bc8sp0a8d.model.entity.SheetDetailsEntity;

import java.util.List;

public interface SheetDetailsView  extends BaseListView<SheetDetailsPresenter,SheetDetailsEntity.DataBean.ClistBean>{

    void showSlider(List<SheetDetailsEntity.DataBean.BlistBean> bannerData);
}
