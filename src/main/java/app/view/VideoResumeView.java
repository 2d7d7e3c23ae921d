/*
 * View contract tied to VideoRecordPresenter, where one callback takes two time strings and
 * another takes none.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.VideoRecordPresenter;

public interface VideoResumeView extends BaseView<VideoRecordPresenter> {

    void showTipsDialog(String toLongTime, String videoTime);

    void onVideoResume();
}
