/*
 * View contract for AppLauncherPresenter with a success callback taking GetAdEntity.DataBean, a
 * failure callback without arguments, and startActivity.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.AppLauncherPresenter;

import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;

public interface SplashAdView extends BaseView<AppLauncherPresenter> {

    void showADSuccess(GetAdEntity.DataBean data);

    void showADFailure();

    void startActivity();
}
