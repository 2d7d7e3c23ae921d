/*
 * View contract tied to UpdatePresenter, with three callbacks that take a size string, a boolean,
 * or nothing.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.UpdatePresenter;

public interface CacheView extends BaseView<UpdatePresenter> {

    void showCache(String cacheSize);

    void setDownType(boolean flag);

    void clearCache();
}
