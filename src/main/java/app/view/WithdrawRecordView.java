/*
 * List view contract that pairs WithdrawRecordPresenter with WithDrawRecordEntity.DataBean items
 * and adds no methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.WithdrawRecordPresenter;

import com.evmevan.bc8sp0a8d.model.entity.WithDrawRecordEntity;

public interface WithdrawRecordView extends BaseListView<WithdrawRecordPresenter,WithDrawRecordEntity.DataBean>{

}
