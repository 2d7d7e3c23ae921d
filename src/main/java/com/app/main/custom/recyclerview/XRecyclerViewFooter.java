/*
 * Footer view for a recycler list that switches between a spinning loading indicator, a completion
 * message and a recharge button. initView inflates the layout once, sends button clicks to the
 * optional OnBottomClickListener and prepares a rotate animation. setState then toggles the text,
 * the progress image, the button and the footer itself. The rechargeTip flag is read only while
 * STATE_COMPLETE is applied, so setIsRechargeTip must be called before that call to affect it.
 */
package com.app.main.custom.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.core.R;
import com.app.core.AppUtils;

public class XRecyclerViewFooter extends RelativeLayout {
	// 底部的状态
	public final static int STATE_LOADING = 0;
	public final static int STATE_HIDDEN = 1;
	public final static int STATE_COMPLETE = 2;
	private TextView moreText;
	private ImageView progressView;
	//需要显示“去充值” 还是 显示“没有更多”
	private boolean rechargeTip = false ;
	/**
	 * Optional: while this is null, clicks on the recharge button are dropped.
	 */
	private OnBottomClickListener bottomClickListener ;
	private RotateAnimation rotateAnimation;
	private Button loadButton;

	public XRecyclerViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XRecyclerViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XRecyclerViewFooter(Context context, AttributeSet attrs,
						   int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public void setOnBottomClickListener(OnBottomClickListener bottomClickListener) {
		this.bottomClickListener = bottomClickListener;
	}

	@SuppressLint("InflateParams")
	private void initView(Context context) {

		// The layout is inflated without a parent and then added with explicit match-width,
		// wrap-height params.
		RelativeLayout moreView = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.view_recylerview_footer, null);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, 0, 0);
		this.setLayoutParams(lp);
		this.addView(moreView, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		moreText = (TextView) findViewById(R.id.tv_footer_more);
		progressView = (ImageView) findViewById(R.id.iv_footer_progress);


		loadButton = (Button) findViewById(R.id.btn_load_bottom_pay);
		loadButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(bottomClickListener != null){
					bottomClickListener.onBottomClick(v);
				}
			}
		});


		// The cast requires the app_rotating resource to define a rotate animation; the linear
		// interpolator keeps the spin speed constant.
		rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.app_rotating);
		LinearInterpolator lin = new LinearInterpolator();
		rotateAnimation.setInterpolator(lin);

		measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	/** 需要去充值 */
	public void setIsRechargeTip(boolean rechargeTip) {
		this.rechargeTip = rechargeTip ;
	}

	/**
	 * 设置footerview的状态
	 * @param state
	 * <p>
	 *   STATE_LOADING = 0;<p>
	 *   STATE_HIDDEN = 1;<p>
	 *   STATE_COMPLETE = 2;<p>
	 */
	public void setState(int state) {
		switch (state) {
			case STATE_LOADING:
				// Loading also resets the button and text that an earlier completion may have
				// changed, so the spinner and loading text always show.
				loadButton.setVisibility(GONE);
				setVisibility(View.VISIBLE);
				moreText.setVisibility(View.VISIBLE);
				moreText.setText(R.string.recylerview_footer_loading);
				progressView.setVisibility(View.VISIBLE);
				progressView.setAnimation(rotateAnimation);
				break;
			case STATE_HIDDEN:
				// Only the footer is hidden here; its children keep their visibility until the
				// next LOADING or COMPLETE call sets them again.
				progressView.clearAnimation();
				setVisibility(View.GONE);
				break;
			case STATE_COMPLETE:
				progressView.clearAnimation();
				progressView.setVisibility(View.GONE);

				// In recharge mode the text is hidden and the button shows only when the is_vip
				// lookup (default false) returns false, so a VIP sees neither text nor button.
				if(rechargeTip){
					moreText.setVisibility(View.GONE);
					if(!AppUtils.getBoolean2("is_vip", false)){
						loadButton.setVisibility(View.VISIBLE);
					}else{
						loadButton.setVisibility(View.GONE);
					}
				}else{
					loadButton.setVisibility(View.GONE);
					moreText.setVisibility(View.VISIBLE);
					moreText.setText(R.string.recylerview_footer_complete);
				}
				setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}


	public interface OnBottomClickListener{
		/** 底部去充值按钮点击 */
		void onBottomClick(View view) ;
	}

}
