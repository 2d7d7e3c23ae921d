/*
 * Binds an EmptyView to the base presenter, adding no requests or state.
 */
package app.presenter;

import app.mvp.BasePresenterImpl;
import app.view.EmptyView;

public class EmptyPresenter extends BasePresenterImpl<EmptyView> {


}
