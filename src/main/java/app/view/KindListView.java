/*
 * List view contract that pairs VideoListPresenter with KindListEntity.DataBean items and adds no
 * methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.VideoListPresenter;

import com.evmevan.bc8sp0a8d.model.entity.KindListEntity;

public interface KindListView extends BaseListView<VideoListPresenter, KindListEntity.DataBean>{

}
