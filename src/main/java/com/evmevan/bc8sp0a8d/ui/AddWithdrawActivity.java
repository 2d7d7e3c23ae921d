/*
 * Collects a withdrawal request from five text fields and hands it to WithdrawPresenter. A tap on
 * the apply button trims every field and runs the checks in a fixed order. The first check that
 * fails shows one toast and stops, and only a request that passes all of them reaches
 * submitWithdraw. closeActivity, from the CloseActivityView interface, finishes the screen when it
 * is called.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.WithdrawPresenter;

import app.toast.MainThreadToast;

import app.view.CloseActivityView;

import butterknife.BindView;

import com.app.core.R;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddWithdrawActivity extends BaseActivity<WithdrawPresenter> implements View.OnClickListener, CloseActivityView {
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;

    @BindView(R.id.edt_account)
    EditText edt_account;
    @BindView(R.id.edt_money)
    EditText edt_money;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_apply)
    TextView tv_apply;

    public static final void startAction(Context context) {
        Intent intent = new Intent(context, AddWithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_withdraw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        tv_apply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                String edtName = edt_name.getText().toString().trim();
                String edtPhone = edt_phone.getText().toString().trim();
                String edtAccount = edt_account.getText().toString().trim();
                String edtMoney = edt_money.getText().toString().trim();
                String edtContent = edt_content.getText().toString().trim();

                if (TextUtils.isEmpty(edtName)) {
                    MainThreadToast.showToast("请输入退款人姓名");
                } else if (TextUtils.isEmpty(edtPhone)) {
                    MainThreadToast.showToast("请输入退款人手机号");
                } else if (TextUtils.isEmpty(edtAccount)) {
                    MainThreadToast.showToast("请输入收款账户");
                } else if (TextUtils.isEmpty(edtMoney)) {
                    MainThreadToast.showToast("请输入提现金额");
                } else if (TextUtils.isEmpty(edtContent)) {
                    MainThreadToast.showToast("请输入提现原因");
                } else if (edtPhone.length() < 11) {
                    MainThreadToast.showToast("请输入正确的手机号");
                } else if (!isNumeric(edtMoney)) {
                    MainThreadToast.showToast("提现金额必须为整数");
                } else if (new BigInteger(edtMoney).signum() <= 0) {
                    MainThreadToast.showToast("提现金额必须大于0");
                } else {
                    getPresenter().submitWithdraw(edtName, edtPhone, edtAccount, edtMoney, edtContent);
                }
                break;
        }
    }

    @Override
    public WithdrawPresenter newPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * Compiles the pattern on every call; matches() requires the whole string to be digits, not
     * just a prefix.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
