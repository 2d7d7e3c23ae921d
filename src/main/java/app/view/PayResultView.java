/*
 * View contract tied to MainPresenter, with two callbacks that take no arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.MainPresenter;

public interface PayResultView extends BaseView<MainPresenter> {

    void showTabHostExchange();

    void showPaySuccess();

}
