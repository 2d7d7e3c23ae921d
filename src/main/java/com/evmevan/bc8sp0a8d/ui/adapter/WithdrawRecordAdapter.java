/*
 * Lists withdrawal records, one row per WithDrawRecordEntity.DataBean, inflated from
 * list_withdraw_record_adapter. onBindRealViewHolder turns the status, time and amount into text;
 * rows have no click handling.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.WithDrawRecordEntity;

import java.util.List;

public class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<WithDrawRecordEntity.DataBean> {

    public WithdrawRecordAdapter(Context mContext, List<WithDrawRecordEntity.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_withdraw_record_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Status values 1, 2 and 3 select the pending-review, success and failure labels. Any
            // other value sets no text, so a recycled row keeps the label it last showed.
            if(mDatas.get(position).getWithdraw_status()==1){
                ((ViewHolder) holder).tv_status.setText("提现审核中");
            }else if (mDatas.get(position).getWithdraw_status()==2){
                ((ViewHolder) holder).tv_status.setText("提现成功");
            }else if (mDatas.get(position).getWithdraw_status()==3){
                ((ViewHolder) holder).tv_status.setText("提现失败");
            }
            ((ViewHolder) holder).tv_time.setText(mDatas.get(position).getAddtime()+"");
            ((ViewHolder) holder).tv_money.setText("-"+mDatas.get(position).getWithdraw_money()/100);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
