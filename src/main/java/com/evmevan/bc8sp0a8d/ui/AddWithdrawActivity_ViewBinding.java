/*
 * Attaches the six form views of AddWithdrawActivity. The constructor looks each one up by id
 * under a root view and assigns it to a field of the activity, and unbind() clears those fields
 * again. Binding must happen before the activity reads the fields in setListener or onClick.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class AddWithdrawActivity_ViewBinding implements Unbinder {
  private AddWithdrawActivity target;

  @UiThread
  public AddWithdrawActivity_ViewBinding(AddWithdrawActivity target) {
    // Uses the decor view as the root, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawActivity_ViewBinding(AddWithdrawActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class, instead
    // of leaving the field null.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_account = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edt_account'", EditText.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithdrawActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_phone = null;
    target.edt_account = null;
    target.edt_money = null;
    target.edt_content = null;
    target.tv_apply = null;
  }
}
