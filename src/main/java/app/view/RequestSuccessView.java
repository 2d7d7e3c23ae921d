/*
 * View contract tied to CustomerServicePresenter, with one callback that takes no arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.CustomerServicePresenter;

public interface RequestSuccessView extends BaseView<CustomerServicePresenter> {

    void showRequestSuccess();
}
