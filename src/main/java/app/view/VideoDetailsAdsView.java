/*
 * View contract for VideoDetailsNewPresenter that receives nested parts of
 * VideoDetailsNewEntity.DataBean through separate callbacks: the ClistBean list, SadBean,
 * ShopadBean, VdBean, and VdBean's image and comment lists. It also takes a head string, a follow
 * flag, and three callbacks without arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.VideoDetailsNewPresenter;

import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;

import java.util.List;

public interface VideoDetailsAdsView extends BaseView<VideoDetailsNewPresenter> {

    void showVideoList(List<VideoDetailsNewEntity.DataBean.ClistBean> videoList);

    void showAppAds(VideoDetailsNewEntity.DataBean.SadBean sad);

    void showVideoDetails(VideoDetailsNewEntity.DataBean.VdBean data);

    void showHead(String head);

    void showVideoImages(List<VideoDetailsNewEntity.DataBean.VdBean.ImglistBean> data);

    void showVideoComment(List<VideoDetailsNewEntity.DataBean.VdBean.CommlistBean> data);

    void showImageAds(VideoDetailsNewEntity.DataBean.ShopadBean shopad);

    /**
     * Shares the VdBean parameter type with showVideoDetails, so the compiler cannot catch a call
     * to the wrong one.
     */
    void showVideoDrama(VideoDetailsNewEntity.DataBean.VdBean dramas);

    void showFollow(boolean isFollow);

    void showFailure();

    void showError();

    void hideVideoImages();
}
