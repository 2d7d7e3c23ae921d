/*
 * Loads a special topic by id and flattens its two lists into a single list of merged rows for one
 * adapter. Video entries become type 1 rows and source entries become type 2 rows, with the first
 * source row marked as a title. The combined list goes to showRefreshData after showTop has set
 * the header image and name. A parse error, a status other than 1 and a network failure show the
 * load failure; a reply without data shows no data.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.SpecialDetailsEntity;
import com.evmevan.bc8sp0a8d.model.entity.SpecialDetailsMergeEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.view.SpecialDetailsView;

public class SpecialDetailsPresenter extends BasePresenterImpl<SpecialDetailsView> {

    private SpecialDetailsEntity specialDetails;
    /**
     * Reused across loads, and the view is handed this same list object rather than a copy.
     */
    private List<SpecialDetailsMergeEntity> mergeList = new ArrayList<>();

    public void loadSpecialDetails(Context context, String id) {
        JsonParams jp = new JsonParams();
        // The id argument is sent under the key "cid".
        jp.put("cid", id);

        HttpClient.post("api_recommd/specialsourcelist", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    specialDetails = new JsonParser().fromJson(result, SpecialDetailsEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showLoadFailure();
                    return;
                }

                if (specialDetails.getStatus().getSucceed() == 1) {
                    // The list is emptied only after a successful status, so a failed load keeps
                    // the previous rows.
                    if (mergeList == null) {
                        mergeList = new ArrayList<SpecialDetailsMergeEntity>();
                    } else {
                        mergeList.clear();
                    }
                    if (specialDetails.getData() != null) {

                        getView().showTop(specialDetails.getData().getCimg(), specialDetails.getData().getCname());

                        // Videos come first, each copied field by field into a type 1 row.
                        if (specialDetails.getData().getVlist() != null && specialDetails.getData().getVlist().size() > 0) {
                            for (int i = 0; i < specialDetails.getData().getVlist().size(); i++) {
                                SpecialDetailsMergeEntity mergeEntity = new SpecialDetailsMergeEntity();
                                mergeEntity.setType(1);

                                mergeEntity.setVcl(specialDetails.getData().getVlist().get(i).getVcl());
                                mergeEntity.setVdir(specialDetails.getData().getVlist().get(i).getVdir());
                                mergeEntity.setVid(specialDetails.getData().getVlist().get(i).getVid());
                                mergeEntity.setVimg(specialDetails.getData().getVlist().get(i).getVimg());
                                mergeEntity.setVlea(specialDetails.getData().getVlist().get(i).getVlea());
                                mergeEntity.setVname(specialDetails.getData().getVlist().get(i).getVname());
                                mergeEntity.setVpo(specialDetails.getData().getVlist().get(i).getVpo());
                                mergeEntity.setVt(specialDetails.getData().getVlist().get(i).getVt());
                                mergeEntity.setVseo(specialDetails.getData().getVlist().get(i).getVseo());
                                mergeEntity.setIsfree(specialDetails.getData().getVlist().get(i).getIsfree());
                                mergeList.add(mergeEntity);
                            }
                        }

                        // Sources follow the videos. For example, 3 videos and 2 sources give 5
                        // rows typed 1, 1, 1, 2, 2, and only the fourth row is marked as a title,
                        // heading the source section.
                        if (specialDetails.getData().getSlist() != null && specialDetails.getData().getSlist().size() > 0) {
                            for (int i = 0; i < specialDetails.getData().getSlist().size(); i++) {
                                SpecialDetailsMergeEntity mergeEntity = new SpecialDetailsMergeEntity();

                                if (i == 0) {
                                    mergeEntity.setTitle(true);
                                }

                                mergeEntity.setSid(specialDetails.getData().getSlist().get(i).getSid());
                                mergeEntity.setSimg(specialDetails.getData().getSlist().get(i).getSimg());
                                mergeEntity.setSname(specialDetails.getData().getSlist().get(i).getSname());
                                mergeEntity.setType(2);

                                mergeList.add(mergeEntity);
                            }
                        }
                        // Called even when both lists were empty, in which case the view receives
                        // an empty list.
                        getView().showRefreshData(mergeList);

                    } else {
                        getView().showNoData();

                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String result) {
                getView().showLoadFailure();
            }
        });
    }

}
