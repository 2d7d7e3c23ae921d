/*
 * View contract for MinePresenter that receives data in pieces: four strings, one SadBean, two
 * nested TabMineEntity lists, two callbacks without arguments, and an int.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.MinePresenter;

import com.evmevan.bc8sp0a8d.model.entity.TabMineEntity;

import java.util.List;

public interface MineTabView extends BaseView<MinePresenter> {

    /**
     * Takes four bare strings rather than an entity, so every call site must keep this argument
     * order.
     */
    void showVipInfo(String vipName, String vipIcon, String appointment,String ruleUrl);

    void showAppInfo(TabMineEntity.DataBean.SadBean sadBean);

    void showSeeList(List<TabMineEntity.DataBean.SingleBean> slist);

    void showRecordList(List<TabMineEntity.DataBean.SeekBean> hlist);

    void showNoSeeList();

    void showNoRecordList();

    void showMoney(int money);
}
