/*
 * Serves as the base RecyclerView adapter for lists backed by a List, and counts items by reading
 * the list's size on every call. Creating and binding holders pass straight through to the
 * abstract onCreateRealViewHolder and onBindRealViewHolder that subclasses supply. Helpers cache a
 * LayoutInflater, set one visibility on several views, and start an activity from the adapter's
 * context.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Subclasses read items from this list by position, so the list must hold every index that
     * getItemCount reports.
     */
    protected List<T>
            mDatas;
    protected Context mContext;
    private LayoutInflater mInflater;

    public BaseRecyclerViewAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Fetched from the context once and then reused for every later holder.
     */
    protected LayoutInflater getLayoutInflater() {
        if (mInflater == null) {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return mInflater;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRealViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindRealViewHolder(holder, position);
    }

    abstract protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position);

    abstract protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType);

    /** Gives every view the same visibility. */
    protected void setViewsVisibility(int visibility, View... views) {
        // Applies the value to each view passed in, and does nothing when none are given.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }



    public void startIntent(Class<?> cls) {
        this.startIntent(cls, null);
    }
    public void startIntent(Class<?> cls, Bundle bundle) {
        // Requires mContext to be an Activity; any other Context fails this cast. Nothing starts
        // while the activity is finishing.
        if (!((Activity) mContext).isFinishing()) {
            Intent intent = new Intent(mContext, cls);
            // A null bundle starts the activity with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        }
    }
}
