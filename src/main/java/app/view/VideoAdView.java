/*
 * View contract for VideoDetailsPresenter that receives parts of VideoDetailsEntity.DataBean one
 * callback at a time: a ClistBean list, SadBean, ShopadBean and VdBean. It also takes a
 * GetAdEntity result, a follow flag, and two callbacks without arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.VideoDetailsPresenter;

import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsEntity;

import java.util.List;

public interface VideoAdView extends BaseView<VideoDetailsPresenter> {

    void showVideoList(List<VideoDetailsEntity.DataBean.ClistBean> videoList);

    void showAppAds(VideoDetailsEntity.DataBean.SadBean sad);

    void showImageAds(VideoDetailsEntity.DataBean.ShopadBean shopad);

    void showVideoDetails(VideoDetailsEntity.DataBean.VdBean data);

    /**
     * Takes the same VdBean type as showVideoDetails, so only the method name tells the two apart.
     */
    void showVideoDrama(VideoDetailsEntity.DataBean.VdBean dramas);

    void showADSuccess(GetAdEntity.DataBean data);

    void showFollow(boolean isFollow);

    void showFailure();

    void showError();
}
