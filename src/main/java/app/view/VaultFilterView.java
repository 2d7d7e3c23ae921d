/*
 * List view contract for VaultPresenter whose items come from VaultListEntity. Its three extra
 * callbacks take ClistBean, AlistBean and YlistBean lists nested in a different entity,
 * VaultEntity.DataBean.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.VaultPresenter;

import com.evmevan.bc8sp0a8d.model.entity.VaultEntity;
import com.evmevan.bc8sp0a8d.model.entity.VaultListEntity;

import java.util.List;

public interface VaultFilterView extends BaseListView<VaultPresenter,VaultListEntity.DataBean>{

    void showTypeList(List<VaultEntity.DataBean.ClistBean> clist);

    void showAreaList(List<VaultEntity.DataBean.AlistBean> alist);

    void showYearList(List<VaultEntity.DataBean.YlistBean> ylist);
}
