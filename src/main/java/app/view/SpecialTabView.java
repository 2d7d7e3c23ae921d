/*
 * List view contract that pairs SpecialDetailPresenter with TabSpecialEntity.DataBean items and
 * adds no methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.SpecialDetailPresenter;

import com.evmevan.bc8sp0a8d.model.entity.TabSpecialEntity;

public interface SpecialTabView extends BaseListView<SpecialDetailPresenter,TabSpecialEntity.DataBean>{

}
