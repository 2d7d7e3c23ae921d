/*
 * List view contract over SpecialDetailsMergeEntity items, plus showTop, which takes an image URL
 * string and a title string.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.SpecialDetailsPresenter;

import com.evmevan.bc8sp0a8d.model.entity.SpecialDetailsMergeEntity;

public interface SpecialDetailsView extends BaseListView<SpecialDetailsPresenter,SpecialDetailsMergeEntity> {

    void showTop(String imageUrl, String topTitle);
}
