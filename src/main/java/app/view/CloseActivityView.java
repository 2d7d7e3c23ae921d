/*
 * View contract tied to WithdrawPresenter, with one callback that takes no arguments:
 * closeActivity.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.WithdrawPresenter;

public interface CloseActivityView extends BaseView<WithdrawPresenter> {

    void closeActivity();
}
