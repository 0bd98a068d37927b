/*
 * Shows a paged list of shop comments as rows. Each row has the author's name, time, two images,
 * the text, like and reply counts, a star rating and a nested horizontal strip of the comment's
 * pictures. Callers fill it through setData, which either replaces the list or appends a page.
 * RecyclerView then binds rows through the payload form of onBindViewHolder. A tap on a row or on
 * any of its pictures reaches the single ActionImpl listener with the comment's position, and does
 * nothing when no listener is set.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.store.shoppingcart.bean.ShopCommentList;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.widget.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ViewHolder> {


    /**
     * Owned by the adapter: incoming lists are copied in element by element, not kept.
     */
    private List<ShopCommentList.DataBean> dataList = new ArrayList<>();
    private HashMap<Integer, ViewHolder> mHoldes = new HashMap<>();
    private Context mContext;
    private ActionImpl mAction;

    public static final int REFRESH_TAG_LIKE = 100;

    public ShopCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces every item and redraws all rows. The argument must not be null, since
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void setDataList(List<ShopCommentList.DataBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public HashMap<Integer, ViewHolder> getHoldes() {
        return mHoldes;
    }

    /**
     * Appends a page and announces only the new range, so rows already shown are not rebound. For
     * example, 10 existing items plus 5 new ones notifies an insert at index 10 with count 5,
     * which is rows 10 to 14.
     */
    public void addMoreData(List<ShopCommentList.DataBean> newList) {
        int oldSize = this.dataList.size();
        this.dataList.addAll(newList);
        notifyItemRangeInserted(oldSize, newList.size());
    }


    public void setData(boolean isLoadMore, List<ShopCommentList.DataBean> list) {
        if (!isLoadMore) {
            setDataList(list);
        } else {
            addMoreData(list);
        }
    }

    /**
     * Returns the live backing list itself; edits made through it trigger no notify call, so the
     * view does not change until one is made.
     */
    public List<ShopCommentList.DataBean> getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_comment_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView calls the three-argument overload, and that overload is overridden below
     * without delegating here, so this one stays empty and all binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position, @NonNull List<Object> payloads) {

        ShopCommentList.DataBean info = dataList.get(position);
        // The listener reports the position this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAction != null) {
                    mAction.onClick(position);
                }
            }
        });


        // getCustomer() is dereferenced three times in this method, so it must be non-null for
        // every item.
        holder.tvName.setText(info.getCustomer().getName());
        // Shows month-day and hour-minute only, with no year.
        holder.tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", info.getCreatedTime()));

        ImageLoader.getInstance().showRoundImage(mContext, info.getCustomer().getIconUrl(), holder.ivOfficialSign);
        ImageLoader.getInstance().showRoundImage(mContext, info.getCustomer().getAvatorUrl(), holder.ivAvatar);

        holder.tvCommentContentTv.setText(info.getContent());
        holder.tvLike.setText(String.valueOf(info.getLikeCount()));
        holder.tvCommentCount.setText(String.valueOf(info.getReplyCount()));
        holder.ratingBar.setStar(info.getStar());

        // A fresh layout manager and image adapter on each bind mean a recycled row never keeps
        // the previous comment's pictures. setDataList runs before setAdapter, so the image
        // adapter already knows the picture count when it picks its cell layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        ShopCommentImageAdapter commentImageAdapter = new ShopCommentImageAdapter(mContext);
        commentImageAdapter.setAction(new ShopCommentImageAdapter.ActionImpl() {
            @Override
            public void onClick(int pos, String postId) {
                // an image tap reports the comment's own position
                if (mAction != null) {
                    mAction.onClick(position);
                }

            }
        });
        commentImageAdapter.setDataList(info.getPics());
        holder.recyclerView.setAdapter(commentImageAdapter);


    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setAction(ActionImpl listener) {
        mAction = listener;
    }

    public interface ActionImpl {
        void onClick(int position);

        void onLink(int position, String postId);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_comment_image)
        RecyclerView recyclerView;

        @BindView(R.id.tv_comment_comment)
        TextView tvCommentCount;

        @BindView(R.id.tv_like)
        TextView tvLike;

        @BindView(R.id.comment_content_tv)
        TextView tvCommentContentTv;

        @BindView(R.id.iv_author_sign)
        ImageView ivOfficialSign;

        @BindView(R.id.tv_comment_user_name)
        TextView tvName;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.iv_comment_user_avatar)
        ImageView ivAvatar;


        @BindView(R.id.ratingBar)
        RatingBar ratingBar;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
