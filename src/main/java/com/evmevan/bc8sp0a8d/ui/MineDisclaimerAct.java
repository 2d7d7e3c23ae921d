/*
 * Static disclaimer screen. initData sets the title, loads four string resources, passes each one
 * through CommonUtil2.TextUtil.cleanBracketsText, and puts the results into four text views. The
 * only interaction is the back button, which finishes the activity. No presenter is created, and
 * no code in the class calls getPresenter.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.BasePresenter;

import app.util.CommonUtil2;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;

public class MineDisclaimerAct extends BaseActivity<BasePresenter> implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.tv_disclaimer_one)
    TextView mtv_one;
    @BindView(R.id.tv_disclaimer_two)
    TextView mtv_two;
    @BindView(R.id.tv_disclaimer_three)
    TextView mtv_three;
    @BindView(R.id.tv_disclaimer_four)
    TextView mtv_four;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_disclaimer;
    }

    @Override
    public void initData() {
        setActivityName(MineDisclaimerAct.class.getSimpleName());
        mtv_title.setText(R.string.mine_disclaimer);
        String textOne = AppUtils.getStringById(R.string.disclaimer_text_one);
        String textTwo = AppUtils.getStringById(R.string.disclaimer_text_two);
        String textThree = AppUtils.getStringById(R.string.disclaimer_text_three);
        String textFour = AppUtils.getStringById(R.string.disclaimer_text_four);
        // All four texts go through the same load, clean and set steps. An added paragraph should
        // follow that order so it is shown the same way.
        textOne = CommonUtil2.TextUtil.cleanBracketsText(textOne);
        textTwo = CommonUtil2.TextUtil.cleanBracketsText(textTwo);
        textThree = CommonUtil2.TextUtil.cleanBracketsText(textThree);
        textFour = CommonUtil2.TextUtil.cleanBracketsText(textFour);
        mtv_one.setText(textOne);
        mtv_two.setText(textTwo);
        mtv_three.setText(textThree);
        mtv_four.setText(textFour);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
    }

    @Override
    public BasePresenter newPresenter() {
        // Returns null on purpose, since no method in this class asks for a presenter.
        return null;
    }

    @Override
    public void onClick(View v) {
        // setListener registers only the back button with this listener, so it is the only id
        // expected in this switch.
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
        }
    }
}
