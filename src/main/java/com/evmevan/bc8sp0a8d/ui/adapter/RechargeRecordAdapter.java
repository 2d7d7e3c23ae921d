package com.evmevan.bc8sp0a8d.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.RechargeRecordEntity;

import java.util.List;

/**
 * Recharge records, one row each in the same layout as the withdrawal records: the amount is in
 * cents and shown in whole units.
 */
public class RechargeRecordAdapter extends BaseRecyclerViewAdapter<RechargeRecordEntity.DataBean> {

    public RechargeRecordAdapter(Context mContext, List<RechargeRecordEntity.DataBean> mDatas) {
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
            ((ViewHolder) holder).tv_status.setText(R.string.recharge_record_status);
            ((ViewHolder) holder).tv_time.setText(mDatas.get(position).getAddtime() + "");
            ((ViewHolder) holder).tv_money.setText("+" + mDatas.get(position).getRecharge_money() / 100);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status;
        TextView tv_time;
        TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
