/*
 * Binds the six views of a comment row to the matching CommentsAdapter.ViewHolder fields by
 * resource id, and clears those fields again on unbind. Each lookup requires the view to exist
 * with the expected type, so a layout that lacks one fails at construction rather than when the
 * view is used.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.ViewHolder target;

  @UiThread
  public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is absent or has another
    // type.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_comment_container, "field 'rl_container'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_comment_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_content'", TextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise, "field 'tv_praise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.ViewHolder target = this.target;
    // A second call throws instead of clearing twice, because the first call sets target to null
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_container = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_praise = null;
  }
}
