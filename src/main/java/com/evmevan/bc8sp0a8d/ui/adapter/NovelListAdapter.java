/*
 * Lists the entries of a book, each row showing a title and either a VIP badge or a free label,
 * and turns a tap into opening the reader. A free entry, or a paid one when the stored is_vip flag
 * is true, is recorded as the book's readid in the bookshelf list kept as JSON under
 * NOVEL_BOOKSHELF_LIST. When the book is not on the shelf, an entry built from the cached
 * NOVEL_DETAILS_DATA is added. The list is then saved, UPDATA_BOOLSHELF_DATA is broadcast and
 * NovelReaderAct starts; a paid entry without VIP opens the recharge screen instead.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.channel.JsonParser;
import app.observer.ChangeBroadcaster;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.NovelDetailsEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelListEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.NovelReaderAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 小说列表
 **/
public class NovelListAdapter extends BaseRecyclerViewAdapter<NovelListEntity.DataBean.ClistBean> {

    /**
     * The context and list go to the base adapter, which exposes them as mContext and mDatas for
     * binding and clicks.
     */
    public NovelListAdapter(Context context, List<NovelListEntity.DataBean.ClistBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.listview_novel_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final NovelListEntity.DataBean.ClistBean entity = mDatas.get(position);
            ((ViewHolder) holder).tv_novel.setText(entity.getCnname());
            // Only cnfree 1 shows the VIP badge and hides the free label; every other value shows
            // the free label.
            if (entity.getCnfree() == 1) {
                ((ViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_free.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).iv_vip.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_free.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_vip is read on each tap, so a changed flag takes effect without
                    // rebinding; it is only consulted in the paid branch.
                    boolean isVip = AppUtils.getBoolean2("is_vip", false);
                    if (entity.getCnfree() == 0) {//0:  免费字段(免费=0,不免费=1)
                        //读取书架缓存
                        String novelbookshelf = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
                        if (novelbookshelf != null && novelbookshelf.length() > 0) {
                            JsonParser parser = new JsonParser();
                            // Shelf entries are matched to this row by comparing the row's bid
                            // with each entry's mnid.
                            List<NovelShelfEntity.DataBean> list = parser.fromJsonList(novelbookshelf, NovelShelfEntity.DataBean.class);
                            // The scan stops at the first entry whose mnid equals bid. That
                            // entry's readid becomes this row's id, the whole list is written
                            // back, and the reader opens. If no entry matches, the check on the
                            // last index appends a new one. A parsed list with no entries never
                            // enters the loop, so nothing is saved or opened.
                            for (int i = 0; i < list.size(); i++) {
                                if (entity.getBid() == list.get(i).getMnid()) {
                                    list.get(i).setReadid(entity.getId());
                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                    // The broadcast comes after the write, so a receiver that
                                    // rereads NOVEL_BOOKSHELF_LIST sees the new readid.
                                    ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                    NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                    break;
                                }
                                if (i == (list.size() - 1)) {//执行到最后，如果没有自己想要的，就执行添加操作
                                    if (entity.getBid() != list.get(i).getMnid()) {
                                            // The new entry is built from the cached details JSON,
                                            // not from this row. If that cache is null or empty,
                                            // nothing is saved and the reader does not open.
                                            String novelDetails = AppUtils.getString2("NOVEL_DETAILS_DATA", null);
                                            if (novelDetails != null && novelDetails.length() > 0) {
                                                // A parse failure, or a null such as getData() or
                                                // bfinish, is caught and only logged, leaving the
                                                // tap with no visible effect.
                                                try {
                                                    JsonParser parser1 = new JsonParser();
                                                    NovelDetailsEntity.DataBean au = parser1.fromJson(novelDetails, NovelDetailsEntity.class)
                                                            .getData();

                                                    NovelShelfEntity.DataBean entity1 = new NovelShelfEntity.DataBean();
                                                    entity1.setMnid(au.getBid());
                                                    // Text containing 完结 stores 0 and text containing 连载
                                                    // stores 1. If it holds neither, setMnfinish is not
                                                    // called and the field keeps its initial value.
                                                    if (au.getBfinish().contains("完结"))
                                                        entity1.setMnfinish(0);
                                                    else if (au.getBfinish().contains("连载"))
                                                        entity1.setMnfinish(1);
                                                    entity1.setMnname(au.getBname());
                                                    entity1.setMndesc(au.getBdesc());
                                                    entity1.setMnauth(au.getBauth());
                                                    entity1.setMntype(au.getBcate());
                                                    entity1.setMnimg(au.getBimg());
                                                    // readid takes this row's id, while the other fields
                                                    // come from the cached details.
                                                    entity1.setReadid(entity.getId());
                                                    //没有添加过了才添加进去
                                                    list.add(entity1);
                                                    // Gson writes back the parsed list plus the appended
                                                    // entry, replacing the whole stored value.
                                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                                    ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                                    NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                                    // The break ends the scan. Without it, the loop
                                                    // would go on to visit the entry just appended.
                                                    break;
                                                } catch (Exception e) {
                                                    LogUtils.printError(e);
                                                }
                                            }
                                    }
                                }
                            }
                        } else {
                            // With no saved shelf, a fresh list holding only the entry built from
                            // the cached details becomes the stored shelf.
                            String novelDetails = AppUtils.getString2("NOVEL_DETAILS_DATA", null);
                            if (novelDetails != null && novelDetails.length() > 0) {
                                try {
                                    JsonParser parser1 = new JsonParser();
                                    NovelDetailsEntity.DataBean au = parser1.fromJson(novelDetails, NovelDetailsEntity.class)
                                            .getData();

                                    // Same mapping from the cached details as in the append case
                                    // above, including the 0/1 finish status and the readid from
                                    // this row.
                                    NovelShelfEntity.DataBean entity1 = new NovelShelfEntity.DataBean();
                                    entity1.setMnid(au.getBid());
                                    if (au.getBfinish().contains("完结"))
                                        entity1.setMnfinish(0);
                                    else if (au.getBfinish().contains("连载"))
                                        entity1.setMnfinish(1);
                                    entity1.setMnname(au.getBname());
                                    entity1.setMndesc(au.getBdesc());
                                    entity1.setMnauth(au.getBauth());
                                    entity1.setMntype(au.getBcate());
                                    entity1.setMnimg(au.getBimg());
                                    entity1.setReadid(entity.getId());
                                    // This replaces any stored value under NOVEL_BOOKSHELF_LIST.
                                    // Here that value was already null or empty.
                                    List<NovelShelfEntity.DataBean> list = new ArrayList<NovelShelfEntity.DataBean>();
                                    //没有添加过了才添加进去
                                    list.add(entity1);
                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                    ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                    NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                } catch (Exception e) {
                                    LogUtils.printError(e);
                                }
                            }
                        }
                    } else {//不免费的话
                        // For VIP users a paid entry takes exactly the same shelf update and
                        // reader launch as a free one.
                        if (isVip) {
                            //读取书架缓存
                            String novelbookshelf = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
                            if (novelbookshelf != null && novelbookshelf.length() > 0) {
                                JsonParser parser = new JsonParser();
                                List<NovelShelfEntity.DataBean> list = parser.fromJsonList(novelbookshelf, NovelShelfEntity.DataBean.class);
                                // Same first-match scan on bid against mnid as in the free branch,
                                // with the same append at the last index.
                                for (int i = 0; i < list.size(); i++) {
                                    if (entity.getBid() == list.get(i).getMnid()) {
                                        list.get(i).setReadid(entity.getId());
                                        AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                        ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                        NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                        break;
                                    }
                                    if (i == (list.size() - 1)) {//执行到最后，如果没有自己想要的，就执行添加操作
                                        if (entity.getBid() != list.get(i).getMnid()) {
                                            // As in the free branch, a missing details cache means
                                            // no entry is added and the reader is not opened.
                                            String novelDetails = AppUtils.getString2("NOVEL_DETAILS_DATA", null);
                                            if (novelDetails != null && novelDetails.length() > 0) {
                                                try {
                                                    JsonParser parser1 = new JsonParser();
                                                    NovelDetailsEntity.DataBean au = parser1.fromJson(novelDetails, NovelDetailsEntity.class)
                                                            .getData();

                                                    NovelShelfEntity.DataBean entity1 = new NovelShelfEntity.DataBean();
                                                    entity1.setMnid(au.getBid());
                                                    if (au.getBfinish().contains("完结"))
                                                        entity1.setMnfinish(0);
                                                    else if (au.getBfinish().contains("连载"))
                                                        entity1.setMnfinish(1);
                                                    entity1.setMnname(au.getBname());
                                                    entity1.setMndesc(au.getBdesc());
                                                    entity1.setMnauth(au.getBauth());
                                                    entity1.setMntype(au.getBcate());
                                                    entity1.setMnimg(au.getBimg());
                                                    entity1.setReadid(entity.getId());
                                                    //没有添加过了才添加进去
                                                    list.add(entity1);
                                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                                    ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                                    NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                                    // Stops the loop so the newly appended entry is not
                                                    // visited as a further candidate.
                                                    break;
                                                } catch (Exception e) {
                                                    LogUtils.printError(e);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No saved shelf: the stored list becomes a single entry built
                                // from the cached details.
                                String novelDetails = AppUtils.getString2("NOVEL_DETAILS_DATA", null);
                                if (novelDetails != null && novelDetails.length() > 0) {
                                    try {
                                        JsonParser parser1 = new JsonParser();
                                        NovelDetailsEntity.DataBean au = parser1.fromJson(novelDetails, NovelDetailsEntity.class)
                                                .getData();

                                        NovelShelfEntity.DataBean entity1 = new NovelShelfEntity.DataBean();
                                        entity1.setMnid(au.getBid());
                                        if (au.getBfinish().contains("完结"))
                                            entity1.setMnfinish(0);
                                        else if (au.getBfinish().contains("连载"))
                                            entity1.setMnfinish(1);
                                        entity1.setMnname(au.getBname());
                                        entity1.setMndesc(au.getBdesc());
                                        entity1.setMnauth(au.getBauth());
                                        entity1.setMntype(au.getBcate());
                                        entity1.setMnimg(au.getBimg());
                                        entity1.setReadid(entity.getId());
                                        List<NovelShelfEntity.DataBean> list = new ArrayList<NovelShelfEntity.DataBean>();
                                        //没有添加过了才添加进去
                                        list.add(entity1);
                                        AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list).toString());
                                        ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                                        NovelReaderAct.startAction(mContext, entity.getId() + "", entity.getBid() + "");
                                    } catch (Exception e) {
                                        // Errors from parsing or mapping are logged only. The
                                        // shelf is left untouched and the reader is not opened.
                                        LogUtils.printError(e);
                                    }
                                }
                            }
                        }else {
                            // Non-VIP users tapping a paid entry go to recharge with the tag
                            // novel_list. The shelf is not read or changed.
                            VipRechargeAct.startAction(mContext, "novel_list");
                        }
                    }
                }
            });
        }
    }

    /**
     * Fields are assigned directly by NovelListAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs, so they must stay non-private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_novel_list_container)
        LinearLayout ll_container;
        @BindView(R.id.tv_novel_list_title)
        TextView tv_novel;
        @BindView(R.id.iv_novel_list_vip)
        ImageView iv_vip;
        @BindView(R.id.tv_novel_list_free)
        TextView tv_free;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
