/*
 * Shows the user's balance and switches between a recharge-record page and a withdrawal-record
 * page held in one container. initData loads the balance through BalancePresenter, which reports
 * back through showMoney, and opens tab 0. Later taps on the two tabs call setTabSelection, and
 * the withdraw button opens AddWithdrawActivity. onChange, fed by the base class's change
 * observer, reloads the balance when a withdrawal or membership action is announced.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import app.presenter.BalancePresenter;

import app.view.MoneyView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.fragment.RechargeRecordFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.WithdrawalsRecordFragment;

public class BalanceWithdrawalActivity extends BaseActivity<BalancePresenter> implements View.OnClickListener, MoneyView {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;

    @BindView(R.id.tv_rechargeRecord)
    TextView tv_rechargeRecord;
    @BindView(R.id.tv_withdrawRecord)
    TextView tv_withdrawRecord;

    private RechargeRecordFragment rechargeRecordFragment;
    private WithdrawalsRecordFragment withdrawalsRecordFragment;

    private FragmentManager fragmentManager;
    /**
     * Index of the visible tab: 0 for recharge records and 1 for withdrawal records. It starts at
     * 0, so the first page shown is the recharge list.
     */
    private int currentIndex = 0;


    public static final void startAction(Context context) {
        Intent intent = new Intent(context, BalanceWithdrawalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_withdrawal;
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // Action names are compared ignoring case. This check stands apart from the if/else below,
        // but the three names differ, so one call triggers at most one reload.
        if (action.equalsIgnoreCase("WITHDRAW_APLLLY_SUCCESS")) {
            getPresenter().loadBalance(mContext);
        }
        if (action.equalsIgnoreCase("SVIP_SUCCESS_ACTION")) {
            getPresenter().loadBalance(mContext);
        } else if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            getPresenter().loadBalance(mContext);
        }
    }

    @Override
    public void initData() {
        // Setting the name here, before BaseActivity.onCreate calls addActivity, is what puts this
        // screen in the activity stack and makes onResume and onPause report it as a page.
        setActivityName(this.getClass().getSimpleName());
        getPresenter().loadBalance(mContext);

        // The fragment manager must be stored before setTabSelection runs, because that method
        // uses it to start its transaction.
        fragmentManager = getSupportFragmentManager();
        setTabSelection(currentIndex);
    }

    @Override
    public void setListener() {
        tv_tixian.setOnClickListener(this);
        tv_rechargeRecord.setOnClickListener(this);
        tv_withdrawRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tixian:
                AddWithdrawActivity.startAction(mContext);
                break;
            case R.id.tv_rechargeRecord:
                setTabSelection(0);
                break;
            case R.id.tv_withdrawRecord:
                setTabSelection(1);
                break;
        }
    }

    @Override
    public BalancePresenter newPresenter() {
        return new BalancePresenter();
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示充值记录，1表示提现记录。
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index other than 0 or 1 leaves every page hidden and shows nothing, yet the
        // transaction is still committed.
        switch (index) {
            case 0:
                // 当点击了充值记录tab时，改变控件的文字颜色
                currentIndex = 0;
                tv_rechargeRecord.setTextColor(mContext.getResources().getColor(R.color.pink_3781));
                tv_withdrawRecord.setTextColor(mContext.getResources().getColor(R.color.gray_69));

                // Each page is created once, on its first selection, and afterwards is only hidden
                // and shown, so switching tabs keeps its state instead of rebuilding it.
                if (rechargeRecordFragment == null) {
                    // 如果rechargeRecordFragment为空，则创建一个并添加到界面上
                    rechargeRecordFragment = new RechargeRecordFragment();
                    transaction.add(R.id.fram_layout_advance, rechargeRecordFragment);
                } else {
                    // 如果rechargeRecordFragment不为空，则直接将它显示出来
                    transaction.show(rechargeRecordFragment);
                }
                break;
            case 1:
                // 当点击了提现记录tab时，改变控件的文字颜色
                currentIndex = 1;
                tv_rechargeRecord.setTextColor(mContext.getResources().getColor(R.color.gray_69));
                tv_withdrawRecord.setTextColor(mContext.getResources().getColor(R.color.pink_3781));

                if (withdrawalsRecordFragment == null) {
                    // 如果withdrawalsRecordFragment为空，则创建一个并添加到界面上
                    withdrawalsRecordFragment = new WithdrawalsRecordFragment();
                    transaction.add(R.id.fram_layout_advance, withdrawalsRecordFragment);
                } else {
                    // 如果withdrawalsRecordFragment不为空，则直接将它显示出来
                    transaction.show(withdrawalsRecordFragment);
                }
                break;
        }
        // commit applies the hides and the add or show together, so the old page disappears in the
        // same step that the new one appears.
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (rechargeRecordFragment != null) {
            transaction.hide(rechargeRecordFragment);
        }
        if (withdrawalsRecordFragment != null) {
            transaction.hide(withdrawalsRecordFragment);
        }
    }

    @Override
    public void showMoney(int money) {
        // The amount is divided by 100 with integer division and shown without decimals: 12345
        // becomes "123" and 50 becomes "0". Zero or a negative amount shows the fixed text "0.0".
        if (money > 0) {
            tv_money.setText((money / 100) + "");
        } else {
            tv_money.setText("0.0");
        }
    }
}
