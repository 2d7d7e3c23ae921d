/*
 * List view contract that pairs VideoRecordPresenter2 with MineRecordEntity.DataBean items, plus a
 * deleteRecord callback that takes no arguments.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.VideoRecordPresenter2;

import com.evmevan.bc8sp0a8d.model.entity.MineRecordEntity;

public interface MineRecordView extends BaseListView<VideoRecordPresenter2, MineRecordEntity.DataBean>{

    void deleteRecord();
}
