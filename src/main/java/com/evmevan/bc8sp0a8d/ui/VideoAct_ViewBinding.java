/*
 * Binds the six VideoAct view fields to their layout views by id and clears them again on unbind,
 * in the Butter Knife Unbinder form.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.video.MovieVideo;

public class VideoAct_ViewBinding implements Unbinder
{
	private VideoAct target;
	
	@UiThread
	public VideoAct_ViewBinding(VideoAct target)
	{
		// The one-argument form searches the activity's whole decor view.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public VideoAct_ViewBinding(VideoAct target, View source)
	{
		this.target = target;
		
		// findRequiredViewAsType throws an exception naming the field when an id is missing or has
		// the wrong view type, so the layout and these fields must match.
		target.mmv_player = Utils.findRequiredViewAsType(source, R.id.mv_video_player, "field 'mmv_player'", MovieVideo.class);
		target.mtv_timer = Utils.findRequiredViewAsType(source, R.id.tv_video_timer, "field 'mtv_timer'", TextView.class);
		target.mrl_container = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mrl_container'", RelativeLayout.class);
		target.mtv_vip = Utils.findRequiredViewAsType(source, R.id.tv_video_vip, "field 'mtv_vip'", TextView.class);
		target.mtv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_video_vip_upgrade, "field 'mtv_upgrade'", TextView.class);
		target.mrl_ads = Utils.findRequiredViewAsType(source, R.id.rl_video_ads, "field 'mrl_ads'", RelativeLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		VideoAct target = this.target;
		// A second unbind throws because the first one cleared target. Nulling the fields stops
		// the activity holding the views.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mmv_player = null;
		target.mtv_timer = null;
		target.mrl_container = null;
		target.mtv_vip = null;
		target.mtv_upgrade = null;
		target.mrl_ads = null;
	}
}
