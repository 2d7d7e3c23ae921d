/*
 * Fetches the home recommendation feed for this device and reshapes the parsed response into the
 * view's merged item type before handing it to the view. loadRecommend posts the device token and
 * parses the reply. It pushes banners and menu entries straight to the view, then turns up to four
 * category sections into typed merge items for a full refresh. loadMoreRecommend posts the same
 * token with a page index and turns the first category's first child video list into a single type
 * 6 item. Both callbacks write the shared mergedItems list and clear it before filling, so each
 * delivery carries only that response's items.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendEntity;
import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendLoadMoreEntity;
import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendMergeEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.HomeRecommendView;

/**
 * Every callback path ends in exactly one final view call. For a refresh that is showRefreshData,
 * showNoData or showLoadFailure; for a further page it is showLoadData, showNoMoreData or
 * showLoadFailure. showSlider and showMenu may come before the final refresh call.
 */
public class HomeRecommendPresenter extends BasePresenterImpl<HomeRecommendView> {

    /**
     * Holds the last parsed refresh response. It is reassigned on every HTTP success reply and set
     * to null when parsing throws, so it only describes the reply whose callback just wrote it.
     */
    private HomeRecommendEntity recommendEntity;
    /**
     * Holds the last parsed further-page response, with the same lifecycle as recommendEntity:
     * overwritten on each success reply and nulled when parsing throws.
     */
    private HomeRecommendLoadMoreEntity loadMoreEntity;
    /**
     * Shared by both loaders. Each successful parse clears this list in place and refills it, so
     * showRefreshData and showLoadData always receive this same list object, and its contents
     * change on the next successful reply of either kind.
     */
    private List<HomeRecommendMergeEntity> mergedItems = new ArrayList<>();

    /**
     * 推荐页面数据
     */
    public void loadRecommend(Context context){

        // The request body carries only the device token under "uid". The presenter's simple class
        // name is passed as the third argument of the request call.
        JsonParams json =new JsonParams();
        json.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.request("api_recommd/recommdlistv2", json.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String json) {
                try {
                    // A parse exception is caught and logged and leaves recommendEntity null. The
                    // check below then routes to showLoadFailure, so the exception never escapes
                    // the callback.
                    recommendEntity = new JsonParser().fromJson(json, HomeRecommendEntity.class);
                }catch (Exception e){
                    recommendEntity = null;
                    LogUtils.error(e);
                }
                // A reply counts as successful only when the status succeed value equals 1. Any
                // other value, or a failed parse, shows the load failure state instead of touching
                // mergedItems.
                if (recommendEntity != null && recommendEntity.getStatus().getSucceed() == 1){
                    // The null branch rebuilds the list if it was ever nulled. Otherwise clear()
                    // reuses the same instance, dropping the previous refresh or load-more items
                    // before this response's sections are appended.
                    if (mergedItems == null){
                        mergedItems = new ArrayList<>();
                    }else {
                        mergedItems.clear();
                    }

                    // A missing data object yields showNoData. A present data object whose lists
                    // are all null or empty still reaches showRefreshData, with an empty list.
                    if (recommendEntity.getData() != null){
                        // Banners bypass mergedItems and go straight to showSlider. When the
                        // banner list is null or empty, showSlider is not called at all, so this
                        // method leaves the slider untouched for that reply.
                        if (recommendEntity.getData().getBannerlist() != null && recommendEntity.getData().getBannerlist().size() > 0){
                            List<HomeRecommendMergeEntity.BannerlistBean> bannerlistBeans = new ArrayList<>();
                            // Copies the five banner fields one to one into the merge bean,
                            // keeping the order the response gave.
                            for (int i = 0; i < recommendEntity.getData().getBannerlist().size(); i++) {
                                HomeRecommendMergeEntity.BannerlistBean bannerlistBean = new HomeRecommendMergeEntity.BannerlistBean();
                                bannerlistBean.setBid(recommendEntity.getData().getBannerlist().get(i).getBid());
                                bannerlistBean.setBfree(recommendEntity.getData().getBannerlist().get(i).getBfree());
                                bannerlistBean.setBimg(recommendEntity.getData().getBannerlist().get(i).getBimg());
                                bannerlistBean.setBname(recommendEntity.getData().getBannerlist().get(i).getBname());
                                bannerlistBean.setBprew(recommendEntity.getData().getBannerlist().get(i).getBprew());
                                bannerlistBeans.add(bannerlistBean);
                            }
                            getView().showSlider(bannerlistBeans);
                        }
                        // Menu entries likewise bypass mergedItems. showMenu is only called when
                        // the sub list is present and non-empty.
                        if (recommendEntity.getData().getSublist() != null && recommendEntity.getData().getSublist().size() > 0){
                            List<HomeRecommendMergeEntity.SublistBean> sublistBeans = new ArrayList<>();
                            // Copies the five sub list fields per entry in response order.
                            for (int i = 0; i < recommendEntity.getData().getSublist().size(); i++) {
                                HomeRecommendMergeEntity.SublistBean sublistBean = new HomeRecommendMergeEntity.SublistBean();
                                sublistBean.setRid(recommendEntity.getData().getSublist().get(i).getRid());
                                sublistBean.setSid(recommendEntity.getData().getSublist().get(i).getSid());
                                sublistBean.setSimg(recommendEntity.getData().getSublist().get(i).getSimg());
                                sublistBean.setSname(recommendEntity.getData().getSublist().get(i).getSname());
                                sublistBean.setSt(recommendEntity.getData().getSublist().get(i).getSt());
                                sublistBeans.add(sublistBean);
                            }
                            getView().showMenu(sublistBeans);
                        }
                        // Section type 3 needs both a first glist entry and a first catelist
                        // entry. The category's id, name and show flag come from catelist[0],
                        // while the featured video fields come from glist[0], so the two lists are
                        // paired by index.
                        if (recommendEntity.getData().getGlist() != null && recommendEntity.getData().getGlist().size() > 0){
                            if (recommendEntity.getData().getCatelist() != null && recommendEntity.getData().getCatelist().size() > 0){

                                HomeRecommendMergeEntity.CatelistBean catelistBean = new HomeRecommendMergeEntity.CatelistBean();
                                catelistBean.setCid(recommendEntity.getData().getCatelist().get(0).getCid());
                                catelistBean.setCname(recommendEntity.getData().getCatelist().get(0).getCname());
                                catelistBean.setIsshowcate(recommendEntity.getData().getCatelist().get(0).getIsshowcate());
                                catelistBean.setVid(recommendEntity.getData().getGlist().get(0).getVid());
                                catelistBean.setVext(recommendEntity.getData().getGlist().get(0).getVext());
                                catelistBean.setVfree(recommendEntity.getData().getGlist().get(0).getVfree());
                                catelistBean.setVname(recommendEntity.getData().getGlist().get(0).getVname());
                                catelistBean.setVprew(recommendEntity.getData().getGlist().get(0).getVprew());

                                // The video list starts empty so that the section is still added,
                                // just without videos, when the child list or its video list is
                                // missing.
                                List<HomeRecommendMergeEntity.CatelistBean.VideoList> videoLists = new ArrayList<>();
                                // Only the first child of the category is read, and later children
                                // in childcatelist are ignored. Without a first child or its video
                                // list the section has no videos.
                                if (recommendEntity.getData().getCatelist().get(0).getChildcatelist() != null && recommendEntity.getData().getCatelist().get(0).getChildcatelist().size() > 0
                                        && recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist() != null){
                                    // Copies eleven fields per video into the merge bean, keeping
                                    // the server's order.
                                    for (int i = 0; i < recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().size(); i++) {
                                        HomeRecommendMergeEntity.CatelistBean.VideoList videoList = new HomeRecommendMergeEntity.CatelistBean.VideoList();
                                        videoList.setIsfree(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getIsfree());
                                        videoList.setIsprew(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getIsprew());
                                        videoList.setVclear(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVclear());
                                        videoList.setVext(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVext());
                                        videoList.setVf(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVf());
                                        videoList.setVid(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVid());
                                        videoList.setVimg(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVimg());
                                        videoList.setVname(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVname());
                                        videoList.setVscore(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVscore());
                                        videoList.setVtag(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVtag());
                                        videoList.setVtagcolor(recommendEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVtagcolor());
                                        videoLists.add(videoList);
                                    }
                                }
                                catelistBean.setChildcatelist(videoLists);

                                List<HomeRecommendMergeEntity.CatelistBean> catelistBeans = new ArrayList<>();
                                catelistBeans.add(catelistBean);

                                HomeRecommendMergeEntity mergeEntity = new HomeRecommendMergeEntity();
                                // Type 3 marks the first section. Each section item wraps a
                                // category list holding exactly one bean.
                                mergeEntity.setType(3);
                                mergeEntity.setCatelist(catelistBeans);
                                // Added before any other section, so whenever sections exist they
                                // appear in the order type 3, 4, 1, 6.
                                mergedItems.add(mergeEntity);
                            }
                        }
                        // the second category uses the second entry of glist
                        if (recommendEntity.getData().getGlist() != null && recommendEntity.getData().getGlist().size() > 1){
                            // Example: with three catelist entries and one glist entry, this block
                            // is skipped but the third-category block below still runs, so
                            // mergedItems holds types 3 and 1 only.
                            if (recommendEntity.getData().getCatelist() != null && recommendEntity.getData().getCatelist().size() > 1){

                                HomeRecommendMergeEntity.CatelistBean catelistBean = new HomeRecommendMergeEntity.CatelistBean();
                                catelistBean.setCid(recommendEntity.getData().getCatelist().get(1).getCid());
                                catelistBean.setCname(recommendEntity.getData().getCatelist().get(1).getCname());
                                catelistBean.setIsshowcate(recommendEntity.getData().getCatelist().get(1).getIsshowcate());
                                catelistBean.setVid(recommendEntity.getData().getGlist().get(1).getVid());
                                catelistBean.setVext(recommendEntity.getData().getGlist().get(1).getVext());
                                catelistBean.setVfree(recommendEntity.getData().getGlist().get(1).getVfree());
                                catelistBean.setVname(recommendEntity.getData().getGlist().get(1).getVname());
                                catelistBean.setVprew(recommendEntity.getData().getGlist().get(1).getVprew());

                                List<HomeRecommendMergeEntity.CatelistBean.VideoList> videoLists = new ArrayList<>();
                                // Same rule as the first section: only childcatelist[0] of this
                                // category is read, and without it or its video list the section
                                // has no videos.
                                if (recommendEntity.getData().getCatelist().get(1).getChildcatelist() != null && recommendEntity.getData().getCatelist().get(1).getChildcatelist().size() > 0
                                        && recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist() != null){
                                    // Same eleven-field copy as the first section, reading
                                    // catelist[1].
                                    for (int i = 0; i < recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().size(); i++) {
                                        HomeRecommendMergeEntity.CatelistBean.VideoList videoList = new HomeRecommendMergeEntity.CatelistBean.VideoList();
                                        videoList.setIsfree(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getIsfree());
                                        videoList.setIsprew(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getIsprew());
                                        videoList.setVclear(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVclear());
                                        videoList.setVext(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVext());
                                        videoList.setVf(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVf());
                                        videoList.setVid(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVid());
                                        videoList.setVimg(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVimg());
                                        videoList.setVname(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVname());
                                        videoList.setVscore(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVscore());
                                        videoList.setVtag(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVtag());
                                        videoList.setVtagcolor(recommendEntity.getData().getCatelist().get(1).getChildcatelist().get(0).getVideolist().get(i).getVtagcolor());
                                        videoLists.add(videoList);
                                    }
                                }
                                catelistBean.setChildcatelist(videoLists);

                                List<HomeRecommendMergeEntity.CatelistBean> catelistBeans = new ArrayList<>();
                                catelistBeans.add(catelistBean);

                                HomeRecommendMergeEntity mergeEntity = new HomeRecommendMergeEntity();
                                // Type 4 marks the second section, built only when both lists have
                                // at least two entries.
                                mergeEntity.setType(4);
                                mergeEntity.setCatelist(catelistBeans);
                                mergedItems.add(mergeEntity);
                            }
                        }
                        // The third and fourth sections need no glist entry. Only the category
                        // fields and the child video list are copied, so the featured video fields
                        // of these beans stay unset.
                        if (recommendEntity.getData().getCatelist() != null && recommendEntity.getData().getCatelist().size() > 2){

                            HomeRecommendMergeEntity.CatelistBean catelistBean = new HomeRecommendMergeEntity.CatelistBean();
                            catelistBean.setCid(recommendEntity.getData().getCatelist().get(2).getCid());
                            catelistBean.setCname(recommendEntity.getData().getCatelist().get(2).getCname());
                            catelistBean.setIsshowcate(recommendEntity.getData().getCatelist().get(2).getIsshowcate());

                            List<HomeRecommendMergeEntity.CatelistBean.VideoList> videoLists = new ArrayList<>();
                            // Same rule as above: only childcatelist[0] is read, and without it or
                            // its video list the section has no videos.
                            if (recommendEntity.getData().getCatelist().get(2).getChildcatelist() != null && recommendEntity.getData().getCatelist().get(2).getChildcatelist().size() > 0
                                    && recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist() != null){
                                // Same eleven-field copy, reading catelist[2].
                                for (int i = 0; i < recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().size(); i++) {
                                    HomeRecommendMergeEntity.CatelistBean.VideoList videoList = new HomeRecommendMergeEntity.CatelistBean.VideoList();
                                    videoList.setIsfree(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getIsfree());
                                    videoList.setIsprew(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getIsprew());
                                    videoList.setVclear(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVclear());
                                    videoList.setVext(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVext());
                                    videoList.setVf(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVf());
                                    videoList.setVid(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVid());
                                    videoList.setVimg(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVimg());
                                    videoList.setVname(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVname());
                                    videoList.setVscore(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVscore());
                                    videoList.setVtag(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVtag());
                                    videoList.setVtagcolor(recommendEntity.getData().getCatelist().get(2).getChildcatelist().get(0).getVideolist().get(i).getVtagcolor());
                                    videoLists.add(videoList);
                                }
                            }
                            catelistBean.setChildcatelist(videoLists);

                            List<HomeRecommendMergeEntity.CatelistBean> catelistBeans = new ArrayList<>();
                            catelistBeans.add(catelistBean);

                            HomeRecommendMergeEntity mergeEntity = new HomeRecommendMergeEntity();
                            // Type 1 marks the third category's section.
                            mergeEntity.setType(1);
                            mergeEntity.setCatelist(catelistBeans);
                            mergedItems.add(mergeEntity);

                        }
                        if (recommendEntity.getData().getCatelist() != null && recommendEntity.getData().getCatelist().size() > 3){

                            HomeRecommendMergeEntity.CatelistBean catelistBean = new HomeRecommendMergeEntity.CatelistBean();
                            catelistBean.setCid(recommendEntity.getData().getCatelist().get(3).getCid());
                            catelistBean.setCname(recommendEntity.getData().getCatelist().get(3).getCname());
                            catelistBean.setIsshowcate(recommendEntity.getData().getCatelist().get(3).getIsshowcate());

                            List<HomeRecommendMergeEntity.CatelistBean.VideoList> videoLists = new ArrayList<>();
                            // Same rule as above: only childcatelist[0] is read, and without it or
                            // its video list the section has no videos.
                            if (recommendEntity.getData().getCatelist().get(3).getChildcatelist() != null && recommendEntity.getData().getCatelist().get(3).getChildcatelist().size() > 0
                                    && recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist() != null){
                                // Same eleven-field copy, reading catelist[3].
                                for (int i = 0; i < recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().size(); i++) {
                                    HomeRecommendMergeEntity.CatelistBean.VideoList videoList = new HomeRecommendMergeEntity.CatelistBean.VideoList();
                                    videoList.setIsfree(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getIsfree());
                                    videoList.setIsprew(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getIsprew());
                                    videoList.setVclear(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVclear());
                                    videoList.setVext(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVext());
                                    videoList.setVf(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVf());
                                    videoList.setVid(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVid());
                                    videoList.setVimg(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVimg());
                                    videoList.setVname(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVname());
                                    videoList.setVscore(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVscore());
                                    videoList.setVtag(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVtag());
                                    videoList.setVtagcolor(recommendEntity.getData().getCatelist().get(3).getChildcatelist().get(0).getVideolist().get(i).getVtagcolor());
                                    videoLists.add(videoList);
                                }
                            }
                            catelistBean.setChildcatelist(videoLists);

                            List<HomeRecommendMergeEntity.CatelistBean> catelistBeans = new ArrayList<>();
                            catelistBeans.add(catelistBean);

                            HomeRecommendMergeEntity mergeEntity = new HomeRecommendMergeEntity();
                            // Type 6 is the same type loadMoreRecommend builds, so the fourth
                            // category and every further page share one item type.
                            mergeEntity.setType(6);
                            mergeEntity.setCatelist(catelistBeans);
                            mergedItems.add(mergeEntity);

                        }

                        // Delivered once after all four section checks. Example: with five
                        // catelist entries and two glist entries, four items arrive (types 3, 4,
                        // 1, 6) and the fifth category is never read.
                        getView().showRefreshData(mergedItems);
                    }else {
                        // Reached only when the status was 1 but the data object itself was
                        // absent.
                        getView().showNoData();
                    }
                }else {
                    // Covers both a parse exception and a status value other than 1.
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String json) {
                // A transport-level failure shows the same state as a bad status or a parse error.
                // The string argument is not read.
                getView().showLoadFailure();
            }
        });
    }

    /**
     * 加载更多
     * @param context
     * @param page
     */
    public void loadMoreRecommend(Context context, int page){

        // The body sends the device token under "uid", the page under "pi" and a fixed 0 under
        // "t".
        JsonParams json =new JsonParams();
        json.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        json.put("pi", page);
        json.put("t", 0);
        HttpClient.request("api_morepagger/morepagger", json.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String json) {
                try {
                    // As in the refresh path, a parse exception is logged and leaves
                    // loadMoreEntity null, which routes to showLoadFailure below.
                    loadMoreEntity = new JsonParser().fromJson(json, HomeRecommendLoadMoreEntity.class);
                }catch (Exception e){
                    loadMoreEntity = null;
                    LogUtils.error(e);
                }
                // Success again requires a status succeed value of exactly 1.
                if (loadMoreEntity != null && loadMoreEntity.getStatus().getSucceed() == 1){
                    if (mergedItems == null){
                        mergedItems = new ArrayList<>();
                    }else {
                        // Clearing here also discards the items of the last refresh, so the list
                        // given to showLoadData holds only this page's single item.
                        mergedItems.clear();
                    }

                    if (loadMoreEntity.getData() != null){
                        // Each missing or empty level ends in showNoMoreData: the category list,
                        // its first child list, or that child's video list. Unlike the refresh
                        // path, an empty video list counts as the end of the feed rather than as
                        // an empty section.
                        if (loadMoreEntity.getData().getCatelist() != null && loadMoreEntity.getData().getCatelist().size() > 0){
                            if (loadMoreEntity.getData().getCatelist().get(0).getChildcatelist() != null && loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().size() > 0){
                                if (loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist() != null && loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().size() > 0){
                                    List<HomeRecommendMergeEntity.CatelistBean.VideoList> videoLists = new ArrayList<>();
                                    // Copies the same eleven video fields as the refresh sections,
                                    // in server order. Only catelist[0] and its first child are
                                    // read.
                                    for (int i = 0; i < loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().size(); i++) {
                                        HomeRecommendMergeEntity.CatelistBean.VideoList videoList = new HomeRecommendMergeEntity.CatelistBean.VideoList();
                                        videoList.setIsfree(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getIsfree());
                                        videoList.setIsprew(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getIsprew());
                                        videoList.setVclear(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVclear());
                                        videoList.setVext(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVext());
                                        videoList.setVf(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVf());
                                        videoList.setVid(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVid());
                                        videoList.setVimg(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVimg());
                                        videoList.setVname(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVname());
                                        videoList.setVscore(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVscore());
                                        videoList.setVtag(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVtag());
                                        videoList.setVtagcolor(loadMoreEntity.getData().getCatelist().get(0).getChildcatelist().get(0).getVideolist().get(i).getVtagcolor());
                                        videoLists.add(videoList);
                                    }

                                    // This category bean carries only the video list. Its id,
                                    // name, show flag and featured video fields stay unset.
                                    HomeRecommendMergeEntity.CatelistBean catelistBean = new HomeRecommendMergeEntity.CatelistBean();
                                    catelistBean.setChildcatelist(videoLists);
                                    List<HomeRecommendMergeEntity.CatelistBean> catelistBeans = new ArrayList<>();
                                    catelistBeans.add(catelistBean);

                                    HomeRecommendMergeEntity mergeEntity = new HomeRecommendMergeEntity();
                                    mergeEntity.setType(6);
                                    mergeEntity.setCatelist(catelistBeans);
                                    mergedItems.add(mergeEntity);

                                    // Always called with exactly one type 6 item.
                                    getView().showLoadData(mergedItems);
                                }else {
                                    getView().showNoMoreData();
                                }
                            }else {
                                getView().showNoMoreData();
                            }
                        }else {
                            getView().showNoMoreData();
                        }
                    }else {
                       // A missing data object is reported as no more data here, not as no data as
                       // in the refresh path.
                       getView().showNoMoreData();
                    }
                }else {
                    // A parse exception or a status value other than 1 shows the load failure
                    // state, the same as a refresh failure.
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String json) {
                // A transport-level failure of a page request shows the same failure state. The
                // string argument is not read.
                getView().showLoadFailure();
            }
        });
    }

}
