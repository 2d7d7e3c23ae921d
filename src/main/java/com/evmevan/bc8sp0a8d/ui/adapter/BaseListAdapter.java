/*
 * Backs a ListView with a mutable list of items and leaves the row layout to subclasses, which
 * implement getRealView. getView calls getRealView after mapping a negative position to 0. Each
 * mutator changes the list and then calls notifyDataSetChanged, so the attached list redraws. The
 * LayoutInflater is fetched from the context on first use and cached.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Shared with subclasses and may start out null. getData swaps a null list for an empty
     * ArrayList, and the addItem methods skip the add but still notify.
     */
    protected List<T> mDatas;
    protected final Context mContext;
    private LayoutInflater mInflater;

    public BaseListAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Looks the system inflater up once and reuses it on later calls.
     */
    protected LayoutInflater getLayoutInflater() {
        if (mInflater == null) {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return mInflater;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list appear
     * after the next notify.
     */
    public void setData(ArrayList<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * When the list is null the item is dropped, but observers are still notified.
     */
    public void addItem(T item) {
        if (mDatas != null) {
            mDatas.add(item);
        }
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        if (mDatas != null) {
            mDatas.add(position, item);
        }
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for a position at or past the end: with 3 items, position 3 yields null.
        return (mDatas.size() > position) ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Subclasses never see a negative position, because -1 arrives as 0.
        return getRealView(position < 0 ? 0 : position, view, parent);
    }

    protected abstract View getRealView(int position, View view, ViewGroup parent);
}
