package app.presenter;

import app.mvp.BasePresenterImpl;
import app.view.BlankView;

/**
 * Presenter for BlankView that adds nothing to BasePresenterImpl.
 */
public class PlaceholderPresenter extends BasePresenterImpl<BlankView> {

}
