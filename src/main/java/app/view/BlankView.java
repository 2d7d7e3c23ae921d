/*
 * Binds a view with no methods of its own to PlaceholderPresenter through BaseView.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.PlaceholderPresenter;

public interface BlankView extends BaseView<PlaceholderPresenter> {
}
