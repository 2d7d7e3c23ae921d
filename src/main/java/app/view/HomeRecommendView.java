/*
 * List view contract whose BaseListView item type is HomeRecommendMergeEntity itself. showSlider
 * and showMenu take that entity's nested BannerlistBean and SublistBean lists.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.HomeRecommendPresenter;

import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendMergeEntity;

import java.util.List;

public interface HomeRecommendView extends BaseListView<HomeRecommendPresenter, HomeRecommendMergeEntity> {

    void showSlider(List<HomeRecommendMergeEntity.BannerlistBean> banList);

    void showMenu(List<HomeRecommendMergeEntity.SublistBean> slist);
}
