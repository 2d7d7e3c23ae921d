/*
 * List view contract that pairs VrListPresenter with TabVRListEntity.DataBean items and adds no
 * methods.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.VrListPresenter;

import com.evmevan.bc8sp0a8d.model.entity.TabVRListEntity;

public interface VrListView extends BaseListView<VrListPresenter, TabVRListEntity.DataBean>{

}
