/*
 * Drives a RecyclerView of search-screen rows built from SearchMergeEntity items, each row's kind
 * chosen by the entity's type: video results, search history, recommended text entries, top and
 * bottom bars, and a no-data panel with tags and four cards. getItemViewType maps the type to a
 * view type, onCreateRealViewHolder inflates the matching layout and holder, and
 * onBindRealViewHolder fills that holder from the entity at its position. History rows and tag
 * views are rebuilt in code on each bind, using two LayoutParams objects that are created once in
 * the constructor. Taps either open one of two video details screens, chosen by the item's isfree
 * flag, or pass a string to the listener set through setOnItemClickListener.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.core.AppUtils;
import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 搜索展示界面
 */
public class SearchAdapter extends BaseRecyclerViewAdapter<SearchMergeEntity> {
    /**
     * 视频列表
     */
    public static final int TYPE_SEARCH_VIDEO = 0;
    /**
     * 搜索历史
     */
    public static final int TYPE_SEARCH_HISTORY = 1;
    /**
     * 热门推荐
     */
    public static final int TYPE_SEARCH_GROOM = 2;
    /**
     * 底部布局
     */
    public static final int TYPE_SEARCH_BOTTOM = 4;
    /**
     * 顶部布局
     */
    public static final int TYPE_SEARCH_TOP = 5;
    /**
     * 无数据界面
     */
    public static final int TYPE_SEARCH_NODATA = 6;
    /**
     * Shared params for each history cell. The constructor sets them up so that two cells split a
     * row.
     */
    private LinearLayout.LayoutParams mParams_t;
    /**
     * Shared params for each history row: full width and 45dp tall.
     */
    private LinearLayout.LayoutParams mParams_l;
    /**
     * Receives the text of tapped history cells and recommendation rows. While this is null, those
     * taps do nothing.
     */
    private OnItemClickListener mListener;

    public SearchAdapter(Context context, List<SearchMergeEntity> datas) {
        super(context, datas);
        mParams_t = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(0), ScreenUtils.dpToPx(45));
        mParams_l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(45));
        // Width dpToPx(0) with weight 1 lets the two cells of a history row share its width
        // equally. Each cell is 45dp tall and centered vertically. One instance serves every cell,
        // so changing it changes all of them.
        mParams_t.gravity = Gravity.CENTER_VERTICAL;
        mParams_t.weight = 1;
    }

    /**
     * Maps the entity's type code to a view type. Codes 0, 1, 4, 5 and 6 keep their value because
     * the constants equal them. Every other code, for example 2 or 3, falls to TYPE_SEARCH_GROOM,
     * so an unknown type is shown as a recommendation row.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        // position must index into mDatas.
        switch (mDatas.get(position).getType()) {
            case 0:
                type = TYPE_SEARCH_VIDEO;
                break;
            case 1:
                type = TYPE_SEARCH_HISTORY;
                break;
            case 4:
                type = TYPE_SEARCH_BOTTOM;
                break;
            case 5:
                type = TYPE_SEARCH_TOP;
                break;
            case 6:
                type = TYPE_SEARCH_NODATA;
                break;
            default:
                type = TYPE_SEARCH_GROOM;
                break;
        }
        return type;
    }

    /**
     * Inflates the layout for a view type and wraps it in its holder. Each holder's constructor
     * binds its views and throws if the layout lacks one. TYPE_SEARCH_NODATA uses ViewHolder6, and
     * the default branch covers TYPE_SEARCH_GROOM with ViewHolder3, matching the fallback in
     * getItemViewType.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_SEARCH_HISTORY:
                // Passing parent with attachToRoot false gives the view its layout params without
                // attaching it, since RecyclerView attaches the view itself.
                view = getLayoutInflater().inflate(R.layout.listview_search_history_item, parent, false);
                holder = new ViewHolder2(view);
                break;
            case TYPE_SEARCH_BOTTOM:
                view = getLayoutInflater().inflate(R.layout.listview_search_bottom_item, parent, false);
                holder = new ViewHolder4(view);
                break;
            case TYPE_SEARCH_TOP:
                view = getLayoutInflater().inflate(R.layout.listview_search_top_item, parent, false);
                holder = new ViewHolder5(view);
                break;
            case TYPE_SEARCH_NODATA:
                view = getLayoutInflater().inflate(R.layout.listview_search_nodata_item, parent, false);
                holder = new ViewHolder6(view);
                break;
            case TYPE_SEARCH_VIDEO:
                view = getLayoutInflater().inflate(R.layout.listview_search_item, parent, false);
                holder = new ViewHolder1(view);
                break;
            default:
                view = getLayoutInflater().inflate(R.layout.listview_search_groom_item, parent, false);
                holder = new ViewHolder3(view);
                break;
        }
        return holder;
    }

    /**
     * Replaces the listener. Click handlers read mListener when tapped, so rows that are already
     * bound use the new listener without being rebound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Fills a holder from the entity at position, picking the branch by the holder's class.
     * Holders are recycled, so the history container and the tag container are emptied before new
     * children are added.
     */
    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click listeners below capture this entity, so each tap acts on the entity the holder
        // was last bound with.
        SearchMergeEntity entity = mDatas.get(position);
        // Video rows. The description line joins st, syear and sarea with dots: the values A, B
        // and C give "A.B.C".
        if (holder instanceof ViewHolder1) {
            // Loads the poster with Glide. A thumbnail at 0.3 of the size shows first, the default
            // vertical drawable covers both loading and failure, and the image is center-cropped
            // to a ScreenUtils.getScaled180() square, with the transformed result cached on disk.
            Glide.with(((ViewHolder1) holder).iv_src.getContext())
                    .load(entity.getSimg())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical)
                    .dontAnimate()
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .override(ScreenUtils.getScaled180(),ScreenUtils.getScaled180())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Returning false from both callbacks leaves Glide to set the image or the
                        // error drawable itself.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(((ViewHolder1) holder).iv_src);
            ((ViewHolder1) holder).tv_resolution.setText(entity.getSclear());
            ((ViewHolder1) holder).tv_score.setText(entity.getScore());
            ((ViewHolder1) holder).tv_title.setText(entity.getSname());
            ((ViewHolder1) holder).tv_des.setText(TextUtils.concat(entity.getSt(), ".", entity.getSyear(), ".", entity.getSarea()));
            ((ViewHolder1) holder).tv_details.setText(entity.getSlead());
            ((ViewHolder1) holder).tv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree of 1 opens VideoDetailsNewAct and any other value opens
                    // VideoDetailsAct. The sid becomes a string through concatenation with "".
                    if(entity.getIsfree() == 1){
                        VideoDetailsNewAct.startAction(mContext, entity.getSid()+ "");
                    }else {
                        VideoDetailsAct.startAction(mContext, entity.getSid() + "");
                    }
                }
            });
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first entry of mDatas, which has to be the history row for this
                    // to drop it. Then it deletes the stored "history" preference and rebinds
                    // every row, since all positions shift by one.
                    mDatas.remove(0);
                    AppUtils.removePreference("history");
                    notifyDataSetChanged();
                }
            });
            // Two entries per row, rounding up: 5 entries give 3 rows, 4 give 2, and 0 give none,
            // which leaves the container empty.
            int size = mDatas.get(position).getHistoryList().size();
            int row = (size / 2) + 1;
            if (size % 2 == 0) {
                row = size / 2;
            }
            ((ViewHolder2) holder).ll_container.removeAllViews();
            // Each row gets two cells at indices 2i and 2i+1. With an odd count, the last row's
            // second index is past the end, and addHistoryView still adds a blank cell there. For
            // 5 entries, row 2 holds indices 4 and 5, and index 5 is blank.
            for (int i = 0; i < row; i++) {
                LinearLayout ll_line = new LinearLayout(mContext);
                ll_line.setOrientation(LinearLayout.HORIZONTAL);
                addHistoryView(ll_line, position, i * 2);
                addHistoryView(ll_line, position, i * 2 + 1);
                ((ViewHolder2) holder).ll_container.addView(ll_line, mParams_l);
            }
        } else if (holder instanceof ViewHolder3) {
            String num = entity.getNum();
            // A row without a num hides the number and has its click handler cleared here.
            if (TextUtils.isEmpty(num)) {
                ((ViewHolder3) holder).tv_num.setVisibility(View.GONE);
                ((ViewHolder3) holder).ll_item.setOnClickListener(null);
            } else {
                ((ViewHolder3) holder).tv_num.setVisibility(View.VISIBLE);
                ((ViewHolder3) holder).tv_num.setText(num);
                ((ViewHolder3) holder).ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's info text, the same text tv_info shows.
                        if (mListener != null) {
                            mListener.onItemClick(entity.getInfo());
                        }
                    }
                });
            }
            ((ViewHolder3) holder).tv_info.setText(entity.getInfo());
        } else if (holder instanceof ViewHolder4) {
            ((ViewHolder4) holder).ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (holder instanceof ViewHolder6) {
            // Both lists must be present. If either is null, the method returns before old tags
            // are removed or the cards are changed.
            if (mDatas.get(position).getRlist() == null || mDatas.get(position).getGlist() == null) {
                return;
            }
            ((ViewHolder6) holder).ll_container.removeAllViews();
            // Adds one tag per rlist entry. addChildView skips entries whose rname is empty, so
            // fewer tags than size can appear.
            int size = mDatas.get(position).getRlist().size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    addChildView(((ViewHolder6) holder).ll_container, mDatas.get(position).getRlist().get(i).getRname(), mDatas.get(position).getRlist().get(i));
                }
            }
            int glistSize = mDatas.get(position).getGlist().size();
            // The cards show only when glist has four or more entries. With 1 to 3 entries all
            // four cards are hidden, and entries past the fourth are never shown.
            int cards = glistSize >= 4 ? View.VISIBLE : View.GONE;
            ((ViewHolder6) holder).rl_item1.setVisibility(cards);
            ((ViewHolder6) holder).rl_item2.setVisibility(cards);
            ((ViewHolder6) holder).rl_item3.setVisibility(cards);
            ((ViewHolder6) holder).rl_item4.setVisibility(cards);
            if (glistSize != 0) {
                SearchMergeEntity.GlistBean glist_top = mDatas.get(position).getGlist().get(0);
                // One params object sized for a card image is shared by all four images.
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Half the screen width, after removing 19dp on each side, sets the image height
                // at 0.583 of it. For a 1080px screen where dpToPx(19) returns 57, (1080 - 114) /
                // 2 = 483, and the height is (int) 281.589 = 281.
                int imageWeight = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19) * 2) / 2;
                imageParams.height = (int) (imageWeight * 0.583);
                // The four cards are filled only when at least four items exist. With fewer, the
                // cards are hidden above.
                if (glistSize >= 4) {
                    // Cards 1 to 4 take glist entries 0 to 3, in order.
                    setItem(((ViewHolder6) holder).rl_item1, ((ViewHolder6) holder).iv_image1, ((ViewHolder6) holder).tv_title1, ((ViewHolder6) holder).tv_content1, ((ViewHolder6) holder).tv_vf1, glist_top, imageParams, R.drawable.ic_default_horizontal);
                    SearchMergeEntity.GlistBean glist_middle = mDatas.get(position).getGlist().get(1);
                    setItem(((ViewHolder6) holder).rl_item2, ((ViewHolder6) holder).iv_image2, ((ViewHolder6) holder).tv_title2, ((ViewHolder6) holder).tv_content2, ((ViewHolder6) holder).tv_vf2, glist_middle, imageParams, R.drawable.ic_default_horizontal);
                    SearchMergeEntity.GlistBean glist_bottom1 = mDatas.get(position).getGlist().get(2);
                    setItem(((ViewHolder6) holder).rl_item3, ((ViewHolder6) holder).iv_image3, ((ViewHolder6) holder).tv_title3, ((ViewHolder6) holder).tv_content3, ((ViewHolder6) holder).tv_vf3, glist_bottom1, imageParams, R.drawable.ic_default_horizontal);
                    SearchMergeEntity.GlistBean glist_bottom2 = mDatas.get(position).getGlist().get(3);
                    setItem(((ViewHolder6) holder).rl_item4, ((ViewHolder6) holder).iv_image4, ((ViewHolder6) holder).tv_title4, ((ViewHolder6) holder).tv_content4, ((ViewHolder6) holder).tv_vf4, glist_bottom2, imageParams, R.drawable.ic_default_horizontal);
                }
            }
        }
    }

    /**
     * Adds one history cell to parent for the given index. An index at or past the history count
     * still adds an empty TextView with no click handler, so the row keeps two equal cells.
     */
    private void addHistoryView(LinearLayout parent, int position, int index) {
        int size = mDatas.get(0).getHistoryList().size();
        TextView textView = new TextView(mContext);
        if (index < size) {
            final String text = mDatas.get(position).getHistoryList().get(index).getHistory();
            textView.setText(text);
            // Shows up to 10 lines, ending in an ellipsis past that. The text size is read as sp
            // from an integer resource.
            textView.setMaxLines(10);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.tab_home_menu_size));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the tapped history text to the listener, if one is set.
                    if (mListener != null) {
                        mListener.onItemClick(text);
                    }
                }
            });
        }
        parent.addView(textView, mParams_t);
    }

    /**
     * Adds one tag for an rlist entry to the flexbox. The tag is wrapped in a LinearLayout so its
     * 5dp margins on every side apply through LinearLayout params. A null or empty text adds
     * nothing.
     */
    private void addChildView(FlexboxLayout parent, String text, final SearchMergeEntity.RlistBean entity) {
        if (!TextUtils.isEmpty(text)) {
            LinearLayout container = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView child = new TextView(mContext);
            FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.leftMargin = ScreenUtils.dpToPx(5);
            linearParams.rightMargin = ScreenUtils.dpToPx(5);
            linearParams.topMargin = ScreenUtils.dpToPx(5);
            linearParams.bottomMargin = ScreenUtils.dpToPx(5);
            child.setTextColor(ContextCompat.getColor(mContext, R.color.gray_line));
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.tab_home_menu_size));
            child.setText(text);
            child.setBackgroundResource(R.drawable.shape_search_video);
            // 10dp of padding left and right and 4dp top and bottom, inside the shape_search_video
            // background.
            child.setPadding(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(4));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the video rows: isfree 1 opens VideoDetailsNewAct with rid, and
                    // any other value opens VideoDetailsAct.
                    if(entity.getIsfree() == 1){
                        VideoDetailsNewAct.startAction(mContext, entity.getRid()+ "");
                    }else {
                        VideoDetailsAct.startAction(mContext, entity.getRid() + "");
                    }
                }
            });
            container.addView(child, linearParams);
            parent.addView(container, flexParams);
        }
    }


    /**
     * Fills one no-data card from a glist item: the gname, gext and gf texts, the image with the
     * shared params, a Glide load that uses placeholderId for both loading and error, and a click
     * that opens details by gid.
     */
    private void setItem(RelativeLayout parentItem, ImageView src, TextView title, TextView content, TextView vipText, final SearchMergeEntity.GlistBean item, ViewGroup.LayoutParams imageParams, int placeholderId) {
        title.setText(item.getGname());
        content.setText(item.getGext());
        vipText.setText(item.getGf());
        // Applies the shared params, so all four images get the height computed in
        // onBindRealViewHolder.
        src.setLayoutParams(imageParams);
        Glide.with(src.getContext())
                .load(item.getGimg())
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .thumbnail(0.3f)
                .placeholder(placeholderId)
                .error(placeholderId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(src);
        parentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isfree 1 routes to VideoDetailsNewAct and any other value to VideoDetailsAct,
                // with gid passed as a string.
                if(item.getIsfree() == 1){
                    VideoDetailsNewAct.startAction(mContext, item.getGid()+ "");
                }else {
                    VideoDetailsAct.startAction(mContext, item.getGid() + "");
                }
            }
        });
    }


    /**
     * Holder for video result rows. ButterKnife.bind in the constructor fills the annotated fields
     * by their ids.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ranking_src)
        ImageView iv_src;
        @BindView(R.id.tv_ranking_resolution)
        TextView tv_resolution;
        @BindView(R.id.tv_ranking_score)
        TextView tv_score;
        @BindView(R.id.tv_ranking_title)
        TextView tv_title;
        @BindView(R.id.tv_ranking_des)
        TextView tv_des;
        @BindView(R.id.tv_ranking_details)
        TextView tv_details;
        @BindView(R.id.tv_search_play)
        TextView tv_play;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the history row: a clear button, and a container that rows of cells are built
     * into.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_clear)
        TextView tv_clear;
        @BindView(R.id.ll_search_container)
        LinearLayout ll_container;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for recommendation rows: a clickable row, an optional number and the info text.
     */
    static class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_search_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_search_num)
        TextView tv_num;
        @BindView(R.id.tv_search_info)
        TextView tv_info;

        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the bottom bar layout.
     */
    static class ViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_search_bottom)
        LinearLayout ll_bottom;

        public ViewHolder4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the top bar layout.
     */
    static class ViewHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_search_top)
        LinearLayout ll_top;

        public ViewHolder5(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the no-data panel: a flexbox of tags, a special area, and four cards of five
     * views each.
     */
    static class ViewHolder6 extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_search_data_container)
        FlexboxLayout ll_container;
        @BindView(R.id.ll_search_data_special)
        LinearLayout ll_special;
        @BindView(R.id.tv_search_data_special)
        TextView tv_special;
        @BindView(R.id.rl_search_data_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_search_data_image1)
        ImageView iv_image1;
        @BindView(R.id.tv_search_data_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_search_data_title1)
        TextView tv_title1;
        @BindView(R.id.tv_search_data_content1)
        TextView tv_content1;
        @BindView(R.id.rl_search_data_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_search_data_image2)
        ImageView iv_image2;
        @BindView(R.id.tv_search_data_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_search_data_title2)
        TextView tv_title2;
        @BindView(R.id.tv_search_data_content2)
        TextView tv_content2;
        @BindView(R.id.rl_search_data_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_search_data_image3)
        ImageView iv_image3;
        @BindView(R.id.tv_search_data_vf3)
        TextView tv_vf3;
        @BindView(R.id.tv_search_data_title3)
        TextView tv_title3;
        @BindView(R.id.tv_search_data_content3)
        TextView tv_content3;
        @BindView(R.id.rl_search_data_item4)
        RelativeLayout rl_item4;
        @BindView(R.id.iv_search_data_image4)
        ImageView iv_image4;
        @BindView(R.id.tv_search_data_vf4)
        TextView tv_vf4;
        @BindView(R.id.tv_search_data_title4)
        TextView tv_title4;
        @BindView(R.id.tv_search_data_content4)
        TextView tv_content4;

        public ViewHolder6(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps that carry text instead of opening a details screen. History cells pass
     * their history text, and recommendation rows pass their info.
     */
    public interface OnItemClickListener {
        void onItemClick(String str);
    }

}
