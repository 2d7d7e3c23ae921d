/*
 * Runs a keyword search for the signed-in user and turns the reply into SearchMergeEntity rows for
 * a SearchView. Each direct result in slist becomes one row of type 0, shown through
 * showRefreshData. When slist is empty, the rlist and glist entries are copied into a single row
 * of type 6, shown through showGroomData. The merge list and both sub-lists are fields reused
 * across searches. Each search clears and refills them, and the same list objects are passed to
 * the view every time.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;
import com.evmevan.bc8sp0a8d.model.entity.SearchNewEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import user.UserHelper;
import app.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenterImpl<SearchView> {

    private SearchNewEntity searchResult;
    private List<SearchMergeEntity> mergeList = new ArrayList<>();
    private List<SearchMergeEntity.RlistBean> relatedList = new ArrayList<>();
    private List<SearchMergeEntity.GlistBean> groupList = new ArrayList<SearchMergeEntity.GlistBean>();

    @Override
    public void attachView(SearchView view) {
        super.attachView(view);
    }

    public void search(final Context context, String key) {
        // Loading is shown before the request, which sends the keyword as kw together with the
        // session uid.
        getView().getVDelegate().showLoading();
        JsonParams params = new JsonParams();
        params.put("kw", key);
        params.put("uid", UserHelper.Session.getUid());
        HttpClient.request("api_search/searchkeywordnew", params.getJsonObject(),
                getClass().getSimpleName(), new ResponseCallback() {
                    @Override
                    public void onSucceed(String data) {
                        try {
                            // A parse failure shows the failure state and leaves mergeList from
                            // the previous search unchanged.
                            searchResult = new JsonParser().fromJson(data, SearchNewEntity.class);
                        } catch (Exception ex) {
                            LogUtils.error(ex);
                            getView().showLoadFailure();
                            return;
                        }
                        // Only a succeed flag of 1 counts as success. Any other value shows the
                        // failure state, and null data shows the no-data state.
                        if (searchResult.getStatus().getSucceed() == 1) {
                            if (searchResult.getData() != null) {
                                // mergeList is cleared before either branch fills it, so rows from
                                // an earlier search never mix with the new ones.
                                if (mergeList == null) {
                                    mergeList = new ArrayList<SearchMergeEntity>();
                                } else {
                                    mergeList.clear();
                                }
                                // slist takes precedence: when it has entries, rlist and glist are
                                // not read.
                                if (searchResult.getData().getSlist() != null && searchResult.getData().getSlist().size() > 0) {
                                    for (int i = 0; i < searchResult.getData().getSlist().size(); i++) {
                                        // Each slist item is copied field by field into a new row,
                                        // which is then marked type 0.
                                        SearchMergeEntity sm = new SearchMergeEntity();
                                        sm.setSid(searchResult.getData().getSlist().get(i).getSid());
                                        sm.setSimg(searchResult.getData().getSlist().get(i).getSimg());
                                        sm.setScore(searchResult.getData().getSlist().get(i).getScore());
                                        sm.setSname(searchResult.getData().getSlist().get(i).getSname());
                                        sm.setSf(searchResult.getData().getSlist().get(i).getSf());
                                        sm.setSt(searchResult.getData().getSlist().get(i).getSt());
                                        sm.setSarea(searchResult.getData().getSlist().get(i).getSarea());
                                        sm.setSlead(searchResult.getData().getSlist().get(i).getSlead());
                                        sm.setSyear(searchResult.getData().getSlist().get(i).getSyear());
                                        sm.setSclear(searchResult.getData().getSlist().get(i).getSclear());
                                        sm.setIsfree(searchResult.getData().getSlist().get(i).getIsfree());
                                        sm.setType(0);
                                        mergeList.add(sm);
                                    }
                                    getView().showRefreshData(mergeList);
                                } else {
                                    // This path needs a non-empty glist, while rlist only has to
                                    // be non-null. If glist is empty, the view shows no data.
                                    if (searchResult.getData().getRlist() != null && searchResult.getData().getRlist() != null
                                            && searchResult.getData().getGlist() != null && searchResult.getData().getGlist().size() > 0) {
                                        // relatedList and groupList are cleared and refilled
                                        // rather than recreated, so the type 6 row receives the
                                        // same list objects on every search.
                                        if (relatedList == null) {
                                            relatedList = new ArrayList<SearchMergeEntity.RlistBean>();
                                        } else {
                                            relatedList.clear();
                                        }
                                        if (groupList == null) {
                                            groupList = new ArrayList<SearchMergeEntity.GlistBean>();
                                        } else {
                                            groupList.clear();
                                        }
                                        // Every rlist entry is copied into a new RlistBean with
                                        // its id, name and free flag.
                                        for (int i = 0; i < searchResult.getData().getRlist().size(); i++) {
                                            SearchMergeEntity.RlistBean rb = new SearchMergeEntity.RlistBean();
                                            rb.setRid(searchResult.getData().getRlist().get(i).getRid());
                                            rb.setRname(searchResult.getData().getRlist().get(i).getRname());
                                            rb.setIsfree(searchResult.getData().getRlist().get(i).getIsfree());
                                            relatedList.add(rb);
                                        }

                                        // Every glist entry is copied into a new GlistBean with
                                        // its id, image, name, free flag and the other fields
                                        // shown.
                                        for (int i = 0; i < searchResult.getData().getGlist().size(); i++) {
                                            SearchMergeEntity.GlistBean gb = new SearchMergeEntity.GlistBean();
                                            gb.setGid(searchResult.getData().getGlist().get(i).getGid());
                                            gb.setGext(searchResult.getData().getGlist().get(i).getGext());
                                            gb.setGf(searchResult.getData().getGlist().get(i).getGf());
                                            gb.setGimg(searchResult.getData().getGlist().get(i).getGimg());
                                            gb.setGname(searchResult.getData().getGlist().get(i).getGname());
                                            gb.setIsfree(searchResult.getData().getGlist().get(i).getIsfree());
                                            groupList.add(gb);
                                        }
                                        // The single type 6 row carries both lists and is the only
                                        // row in mergeList on this path.
                                        SearchMergeEntity gsm = new SearchMergeEntity();
                                        gsm.setRlist(relatedList);
                                        gsm.setGlist(groupList);
                                        gsm.setType(6);
                                        mergeList.add(gsm);
                                        getView().showGroomData(mergeList);
                                    } else {
                                        getView().showNoData();
                                    }
                                }
                            } else {
                                getView().showNoData();
                            }
                        } else {
                            getView().showLoadFailure();
                        }
                    }

                    @Override
                    public void onFailured(String message) {
                        // A network failure shows the failure state, the same as a non-success
                        // status.
                        getView().showLoadFailure();
                    }
                });
    }
}
