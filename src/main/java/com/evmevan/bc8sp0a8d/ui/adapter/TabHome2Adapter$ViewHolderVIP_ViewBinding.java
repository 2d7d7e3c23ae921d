/*
 * Binds the two views of a TabHome2Adapter.ViewHolderVIP by id through Butter Knife: the ly_vip
 * container and the btnVip button. unbind() nulls both once.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabHome2Adapter$ViewHolderVIP_ViewBinding implements Unbinder {
    private TabHome2Adapter.ViewHolderVIP target;

    /**
     * Main thread only. Throws, naming the field, if either id is missing from the layout or has
     * another view class.
     */
    @UiThread
    public TabHome2Adapter$ViewHolderVIP_ViewBinding(TabHome2Adapter.ViewHolderVIP target, View source) {
        this.target = target;

        target.ly_vip = Utils.findRequiredViewAsType(source, R.id.ly_vip, "field 'ly_vip'", LinearLayout.class);
        target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_load_bottom_pay, "field 'btnVip'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHome2Adapter.ViewHolderVIP target = this.target;
        // A second unbind() throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ly_vip = null;
        target.btnVip = null;
    }
}
