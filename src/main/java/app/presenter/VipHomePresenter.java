/*
 * Loads the VIP home screen and its further pages for this device's token. loadVipHome fetches the
 * first screen, passes its head and banner list to the view, and rebuilds every category, child
 * category and video from the VIPDataListEntity types as VIPDataListLoadMoreEntity types. This
 * lets the first screen and later pages reach the view as lists of the same class. loadMoreVip
 * asks a separate endpoint for a given page and hands the parsed category list straight to the
 * view. Both methods send parse errors, a succeed flag other than 1, missing data and network
 * failures to showLoadFailure.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.VipDataView;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListEntity;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListLoadMoreEntity;

import java.util.ArrayList;
import java.util.List;

public class VipHomePresenter extends BasePresenterImpl<VipDataView> {

    /**
     * Last parsed first-screen response, replaced by each loadVipHome callback.
     */
    private VIPDataListEntity vipEntity;
    /**
     * Last parsed page from loadMoreVip, replaced by each of its callbacks.
     */
    private VIPDataListLoadMoreEntity loadMoreEntity;

    /**
     * Accumulates the converted first-screen categories, and the same list object is handed to
     * showRefreshData on every refresh.
     */
    private List<VIPDataListLoadMoreEntity.DataBean.CatelistBean> categories = new ArrayList<>();

    public void loadVipHome(Context context) {

        JsonParams params = new JsonParams();
        // Only the device token is sent, with no page index, because this endpoint serves the
        // first screen.
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        HttpClient.request("api_vip/getxiaoniaojiemian", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {

                try {
                    // A malformed body throws here, and the return keeps the status check from
                    // reading an unparsed entity.
                    vipEntity = new JsonParser().parse(response, VIPDataListEntity.class);
                } catch (Exception e) {
                    LogUtils.logException(e);
                    getView().showLoadFailure();
                    return;
                }

                if (vipEntity.getStatus().getSucceed() == 1) {

                    // The list is emptied before it is rebuilt, so a second successful load
                    // replaces the categories instead of appending to them.
                    if (categories != null) {
                        categories.clear();
                    } else {
                        categories = new ArrayList<>();
                    }

                    if (vipEntity.getData() != null) {

                        // head setting
                        getView().showHead(vipEntity.getData().getHead());

                        // slide
                        if (vipEntity.getData().getBannerlist() != null && vipEntity.getData().getBannerlist().size() > 0) {
                            // The slider is only updated when banners exist, so a null or empty
                            // banner list leaves it as it was.
                            getView().showSlider(vipEntity.getData().getBannerlist());
                        }

                        // data list
                        if (vipEntity.getData().getCatelist() != null && vipEntity.getData().getCatelist().size() > 0) {

                            // Each category is copied field by field, with nested loops over child
                            // categories (j) and their videos (k). For example, 2 categories with
                            // 3 children each and 4 videos per child yield 2 CatelistBean, 6
                            // ChildcatelistBean and 24 VideolistBean.
                            for (int i = 0; i < vipEntity.getData().getCatelist().size(); i++) {
                                VIPDataListLoadMoreEntity.DataBean.CatelistBean categoryBean = new VIPDataListLoadMoreEntity.DataBean.CatelistBean();
                                categoryBean.setCid(vipEntity.getData().getCatelist().get(i).getCid());
                                categoryBean.setCname(vipEntity.getData().getCatelist().get(i).getCname());
                                categoryBean.setIsshowcate(vipEntity.getData().getCatelist().get(i).getIsshowcate());

                                List<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean> list = new ArrayList<>();
                                for (int j = 0; j < vipEntity.getData().getCatelist().get(i).getChildcatelist().size(); j++) {
                                    VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean childcatelistBean = new VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean();
                                    childcatelistBean.setCid(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getCid());
                                    childcatelistBean.setCname(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getCname());
                                    childcatelistBean.setCnum(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getCnum());
                                    childcatelistBean.setCtotal(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getCtotal());
                                    childcatelistBean.setIsshowcate(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getIsshowcate());
                                    // The child is added before its videos are set, but it is the
                                    // same object, so the setVideolist call after the inner loop
                                    // still reaches the entry in the list.
                                    list.add(childcatelistBean);

                                    // Each child category gets its own fresh video list, so no two
                                    // children share one.
                                    List<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean> videolistBeanList = new ArrayList<>();
                                    for (int k = 0; k < vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().size(); k++) {
                                        VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean videolistBean = new VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean();
                                        // Only the fields copied by these getter and setter pairs
                                        // reach the view, so a field added to the video types must
                                        // also be copied here.
                                        videolistBean.setIsfree(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getIsfree());
                                        videolistBean.setIsprew(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getIsprew());
                                        videolistBean.setVclear(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVclear());
                                        videolistBean.setVext(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVext());
                                        videolistBean.setVf(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVf());
                                        videolistBean.setVid(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVid());
                                        videolistBean.setVimg(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVimg());
                                        videolistBean.setVname(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVname());
                                        videolistBean.setVscore(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVscore());
                                        videolistBean.setVtag(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVtag());
                                        videolistBean.setVtagcolor(vipEntity.getData().getCatelist().get(i).getChildcatelist().get(j).getVideolist().get(k).getVtagcolor());

                                        videolistBeanList.add(videolistBean);
                                    }

                                    childcatelistBean.setVideolist(videolistBeanList);
                                }

                                // The finished child list is attached after every child and its
                                // videos are built.
                                categoryBean.setChildcatelist(list);

                                categories.add(categoryBean);
                            }

                            // All categories go to the view in one call after the loop, so it
                            // receives the complete first screen at once.
                            getView().showRefreshData(categories);

                        } else {
                            // A missing or empty category list on the first screen is reported as
                            // no more data, not as a failure.
                            getView().showNoMoreData();
                        }

                    } else {
                        getView().showLoadFailure();
                    }

                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String error) {
                getView().showLoadFailure();
            }
        });
    }

    /**
     * Fetches one further page, sending the page index as pi and t fixed at 1.
     */
    public void loadMoreVip(Context context, final int page) {

        JsonParams params = new JsonParams();
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("pi", page);
        params.put("t", 1);

        // The response is parsed into the same entity type whose CatelistBean is used for the
        // first screen's categories.
        HttpClient.request("api_morepagger/morepagger", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {

                try {
                    loadMoreEntity = new JsonParser().parse(response, VIPDataListLoadMoreEntity.class);
                } catch (Exception e) {
                    LogUtils.logException(e);
                    getView().showLoadFailure();
                    return;
                }

                if (loadMoreEntity.getStatus().getSucceed() == 1) {

                    if (loadMoreEntity.getData() != null) {
                        if (loadMoreEntity.getData().getCatelist() != null && loadMoreEntity.getData().getCatelist().size() > 0) {
                            // Only the first child of the first category decides whether the page
                            // has content. For example, a page whose first child has 0 videos
                            // shows no more data even if other children have videos.
                            if (loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist() != null &&
                                    loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().size() > 0) {

                                // The page's categories are passed on directly and are not merged
                                // into the categories field.
                                getView().showLoadData(loadMoreEntity.getData().getCatelist());

                            } else {
                                getView().showNoMoreData();
                            }
                        } else {
                            // Unlike loadVipHome, an empty category list here counts as a load
                            // failure.
                            getView().showLoadFailure();
                        }
                    } else {
                        getView().showLoadFailure();
                    }

                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String error) {
                getView().showLoadFailure();
            }
        });
    }
}
