/*
 * View contract tied to BalancePresenter, with one callback that receives an int money value.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.BalancePresenter;

public interface MoneyView extends BaseView<BalancePresenter>{

    void showMoney(int money);
}
