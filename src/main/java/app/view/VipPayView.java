/*
 * View contract for VipPayPresenter that receives three lists nested in
 * VipPayLogicEntity.DataBean, a callback with three ints, and one without arguments.
 */
package app.view;

import app.mvp.BaseView;
import app.presenter.VipPayPresenter;

import com.evmevan.bc8sp0a8d.model.entity.VipPayLogicEntity;

import java.util.List;

public interface VipPayView extends BaseView<VipPayPresenter> {

    void onShowChanelPayWay(List<VipPayLogicEntity.DataBean.PaychannellistBean> dataBean);

    void onShowPayLogicInfo(List<VipPayLogicEntity.DataBean.PaypricelistBean> list);

    void onShowPayLogicInfoZFB(List<VipPayLogicEntity.DataBean.ZfbchannellistBean> list);

    /**
     * Three bare ints that nothing in the type tells apart, so callers must keep the declared
     * order.
     */
    void onShowChanelLocalPayWay(int channelType, int paywayType, int id);

    void onShowPayLocalInfo();
}
