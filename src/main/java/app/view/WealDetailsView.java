/*
 * List view contract that pairs WelfareDetailsPresenter with WealDetailsEntity.DataBean items and
 * adds no methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.WelfareDetailsPresenter;

import com.evmevan.bc8sp0a8d.model.entity.WealDetailsEntity;

public interface WealDetailsView extends BaseListView<WelfareDetailsPresenter, WealDetailsEntity.DataBean> {

}
