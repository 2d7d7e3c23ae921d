/*
 * List view contract that pairs NovelListPresenter with NovelListEntity.DataBean.ClistBean items
 * and declares nothing further.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.NovelListPresenter;

import com.evmevan.bc8sp0a8d.model.entity.NovelListEntity;

public interface NovelListView extends BaseListView<NovelListPresenter,NovelListEntity.DataBean.ClistBean>{

}
