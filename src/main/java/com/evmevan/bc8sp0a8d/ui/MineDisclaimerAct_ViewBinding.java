/*
 * Connects MineDisclaimerAct's annotated view fields to the views in its layout. The constructors
 * find the back button, the title and four text views by id under a root view. unbind later clears
 * those fields again. Each binding instance can be unbound only once.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class MineDisclaimerAct_ViewBinding implements Unbinder {

    private MineDisclaimerAct target;

    @UiThread
    public MineDisclaimerAct_ViewBinding(MineDisclaimerAct target) {
        // The decor view is used as the root, so the activity's layout must already be inflated
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDisclaimerAct_ViewBinding(MineDisclaimerAct target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw, and the quoted field
        // name appears in the message.
        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
        target.mtv_one = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_one, "field 'mtv_one'", TextView.class);
        target.mtv_two = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_two, "field 'mtv_two'", TextView.class);
        target.mtv_three = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_three, "field 'mtv_three'", TextView.class);
        target.mtv_four = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_four, "field 'mtv_four'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineDisclaimerAct target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.miv_back = null;
        target.mtv_title = null;
        target.mtv_one = null;
        target.mtv_two = null;
        target.mtv_three = null;
        target.mtv_four = null;
    }
}
