/*
 * Loads home recommendation data for a HomeView. loadRecommend posts the type as "id" along with
 * the device token and parses the reply. When the status succeed flag is 1 and data exists, it
 * sends each non-empty list to its own view call: banners to the slider, sublist to the menu, and
 * catelist as refresh data. A parse error, a non-success status, missing data or a network failure
 * each end in showLoadFailure. Empty lists are only skipped, so a successful reply whose lists are
 * all empty shows nothing and reports no failure.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.log.LogUtils;
import app.view.HomeView;
import com.evmevan.bc8sp0a8d.model.entity.HomeCommonEntity;

/**
 * 类描述：首页推荐数据
 */

public class HomePresenter extends BasePresenterImpl<HomeView> {

    private HomeCommonEntity homeEntity;
    /**
     * Public int constants; loadRecommend sends whatever type it is given unchanged as "id", so
     * these values reach the server as they are.
     */
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;

    public void loadRecommend(Context context, int type) {
        JsonParams params = new JsonParams();
        params.put("id", type);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post("api_recommd/recommdlist", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    homeEntity = new JsonParser().parse(result, HomeCommonEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showLoadFailure();
                    return;
                }
                if (homeEntity.getStatus().getSucceed() == 1) {
                    if (homeEntity.getData() != null) {
                        // Each list is checked on its own, so a null or empty list skips only its
                        // own view call and the others still run.
                        if (homeEntity.getData().getBannerlist() != null && homeEntity.getData().getBannerlist().size() > 0) {
                            getView().showSlider(homeEntity.getData().getBannerlist());
                        }
                        if (homeEntity.getData().getSublist() != null && homeEntity.getData().getSublist().size() > 0) {
                            getView().showMenu(homeEntity.getData().getSublist());
                        }
                        if (homeEntity.getData().getCatelist() != null && homeEntity.getData().getCatelist().size() > 0) {
                            getView().showRefreshData(homeEntity.getData().getCatelist());
                        }
                    } else {
                        getView().showLoadFailure();
                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String message) {
                getView().showLoadFailure();
            }
        });
    }
}
