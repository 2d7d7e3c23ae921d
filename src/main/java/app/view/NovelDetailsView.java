/*
 * List view contract whose items are the deeply nested NoverecommdlistBean. showNovelInfo takes
 * the enclosing NovelDetailsEntity.DataBean.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.NovelDetailsPresenter;

import com.evmevan.bc8sp0a8d.model.entity.NovelDetailsEntity;

public interface NovelDetailsView extends BaseListView<NovelDetailsPresenter,NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean>{
    void showNovelInfo(NovelDetailsEntity.DataBean data);
}
