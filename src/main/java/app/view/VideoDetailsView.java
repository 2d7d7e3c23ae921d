/*
 * View contract for VideoVrPresenter that reuses VideoDetailsNewEntity's VdBean types. Two
 * callbacks take a VdBean and one takes its ImglistBean list, plus a follow flag and two callbacks
 * without arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.VideoVrPresenter;

import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;

import java.util.List;

public interface VideoDetailsView extends BaseView<VideoVrPresenter> {

    void showVideoDetails(VideoDetailsNewEntity.DataBean.VdBean data);

    void showVideoDrama(VideoDetailsNewEntity.DataBean.VdBean dramas);

    void showVideoImages(List<VideoDetailsNewEntity.DataBean.VdBean.ImglistBean> data);

    void showFollow(boolean isFollow);

    void showFailure();

    void showError();
}
