/*
 * Connects MineCustomerAct's annotated view fields to the views in its layout. The constructors
 * look each view up by id under a root view and assign it to the matching field. unbind later sets
 * each of those fields back to null. The binding holds the activity until unbind, which may
 * succeed only once per instance.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class MineCustomerAct_ViewBinding implements Unbinder {

    private MineCustomerAct target;

    @UiThread
    public MineCustomerAct_ViewBinding(MineCustomerAct target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCustomerAct_ViewBinding(MineCustomerAct target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing under
        // source or the view has another type. Layout ids and field types must therefore stay in
        // step with the activity.
        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
        target.miv_right = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_right, "field 'miv_right'", ImageView.class);
        target.mtv_right = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'mtv_right'", TextView.class);
        target.mtv_qq = Utils.findRequiredViewAsType(source, R.id.tv_customer_qq, "field 'mtv_qq'", TextView.class);
        target.mtv_qq2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_qq2, "field 'mtv_qq2'", TextView.class);
        target.mtv_qq3 = Utils.findRequiredViewAsType(source, R.id.tv_customer_qq3, "field 'mtv_qq3'", TextView.class);
        target.met_content = Utils.findRequiredViewAsType(source, R.id.et_customer_content, "field 'met_content'", EditText.class);
        target.met_qq = Utils.findRequiredViewAsType(source, R.id.et_customer_qq, "field 'met_qq'", EditText.class);
        target.met_wechat = Utils.findRequiredViewAsType(source, R.id.et_customer_wechat, "field 'met_wechat'", EditText.class);
        target.mtv_submit = Utils.findRequiredViewAsType(source, R.id.tv_customer_submit, "field 'mtv_submit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineCustomerAct target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding stops holding the
        // activity even though the local copy is still used below.
        this.target = null;
        target.miv_back = null;
        target.mtv_title = null;
        target.miv_right = null;
        target.mtv_right = null;
        target.mtv_qq = null;
        target.mtv_qq2 = null;
        target.mtv_qq3 = null;
        target.met_content = null;
        target.met_qq = null;
        target.met_wechat = null;
        target.mtv_submit = null;
    }
}
