/*
 * List view contract that pairs MineSeePresenter with MineSeeEntity.DataBean items, plus a
 * deleteSee callback that takes no arguments.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.MineSeePresenter;

import com.evmevan.bc8sp0a8d.model.entity.MineSeeEntity;

public interface MineSeeView extends BaseListView<MineSeePresenter,MineSeeEntity.DataBean>{

    void deleteSee();
}
