/*
 * Binds a view interface that declares no members to EmptyPresenter via BaseView.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.EmptyPresenter;

public interface EmptyView  extends BaseView<EmptyPresenter> {

}
