/*
 * List view contract that pairs FundLogPresenter with RechargeRecordEntity.DataBean items and adds
 * no methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.FundLogPresenter;

import com.evmevan.bc8sp0a8d.model.entity.RechargeRecordEntity;

public interface RechargeRecordView extends BaseListView<FundLogPresenter,RechargeRecordEntity.DataBean>{

}
