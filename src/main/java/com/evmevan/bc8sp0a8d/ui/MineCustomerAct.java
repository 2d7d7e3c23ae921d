/*
 * Customer-service screen. initData sets the title and enlarges the leading characters of two
 * contact labels. setListener sends taps on back, those two labels and submit to onClick, which
 * either finishes, opens an external chat link through openQQ, or checks the form and passes it to
 * the presenter. showRequestSuccess is the view callback that empties the two required inputs once
 * a submit succeeds. Both initData and setListener read the bound view fields directly, so those
 * fields must be bound before either runs.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.CustomerServicePresenter;

import app.toast.MainThreadToast;

import app.util.CommonUtil2;

import app.view.RequestSuccessView;

import butterknife.BindView;

import com.app.core.R;

public class MineCustomerAct extends BaseActivity<CustomerServicePresenter> implements View.OnClickListener, RequestSuccessView {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.iv_actionbar_right)
    ImageView miv_right;
    @BindView(R.id.tv_actionbar_right)
    TextView mtv_right;
    @BindView(R.id.tv_customer_qq)
    TextView mtv_qq;
    @BindView(R.id.tv_customer_qq2)
    TextView mtv_qq2;
    @BindView(R.id.tv_customer_qq3)
    TextView mtv_qq3;
    @BindView(R.id.et_customer_content)
    EditText met_content;
    @BindView(R.id.et_customer_qq)
    EditText met_qq;
    @BindView(R.id.et_customer_wechat)
    EditText met_wechat;
    @BindView(R.id.tv_customer_submit)
    TextView mtv_submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_customer;
    }

    @Override
    public void initData() {
        setActivityName(MineCustomerAct.class.getSimpleName());
        mtv_title.setText(R.string.mine_customer_service);
        // 这里大小单位为sp
        SpannableString ss = new SpannableString(mtv_qq2.getText());
        // AbsoluteSizeSpan's int constructor takes pixels, so 16sp is converted with the current
        // display metrics first. At density 2 and default font scale this gives 32.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // The span covers characters 0 to 9 only, and the rest of the label keeps its own size.
        // The label text must be at least 10 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        ss.setSpan(ass, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtv_qq2.setText(ss);
        // Repeats the same 16sp sizing for the third label with a separate span object.
        SpannableString ss2 = new SpannableString(mtv_qq3.getText());
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        ss2.setSpan(ass2, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtv_qq3.setText(ss2);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_qq2.setOnClickListener(this);
        mtv_qq3.setOnClickListener(this);
        mtv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            // Both clickable labels pass the same number string to openQQ.
            case R.id.tv_customer_qq2:
                openQQ("123456789");
                break;
            case R.id.tv_customer_qq3:
                openQQ("123456789");
                break;
            case R.id.tv_customer_submit:
                // Both inputs are trimmed, so an entry made only of spaces counts as empty in the
                // checks below.
                String content = met_content.getText().toString().trim();
                String qq = met_qq.getText().toString().trim();
                // Content is checked before the number, so when both are empty only the content
                // hint toast appears.
                if (TextUtils.isEmpty(content)) {
                    MainThreadToast.showToastById(R.string.customer_hint_tip1);
                    return;
                }
                if (TextUtils.isEmpty(qq)) {
                    MainThreadToast.showToastById(R.string.customer_hint_tip2);
                    return;
                }
                // Argument order is number, then content. The inputs are cleared only later, when
                // showRequestSuccess is called back.
                getPresenter().submitSeekRequest(mContext, qq, content);
                break;
        }
    }

    @Override
    public CustomerServicePresenter newPresenter() {
        return new CustomerServicePresenter();
    }

    @Override
    public void showRequestSuccess() {
        // Only the content and number inputs are reset; any other input keeps its text.
        met_content.setText("");
        met_qq.setText("");
    }

    /**
     * 打开QQ
     *
     * @param qq 号码
     */
    private void openQQ(String qq) {
        // The package check comes first because startActivity with an ACTION_VIEW intent that no
        // app handles throws ActivityNotFoundException. Without that app installed, the user sees
        // a toast instead.
        if (CommonUtil2.DeviceInfo.isPackageInstalled("com.tencent.mobileqq")) {
            String uri = TextUtils.concat("mqqwpa://im/chat?chat_type=wpa&uin=", qq).toString();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } else {
            MainThreadToast.showToastById(R.string.app_qq_uninstalled);
        }
    }
}
