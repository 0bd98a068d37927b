/*
 * Feeds a RecyclerView with maintenance articles from a list that the adapter owns. Callers page
 * through the articles by passing getLastId() as the cursor for the next request. They then hand
 * the result to setData: with isLoadMore set the page is appended, and with it cleared the page
 * replaces the list. Every row uses the same info-list item layout and opens its article through
 * CommunityRVAdapter.openPost with the article id.
 */
package com.evberex.karry.discovery.maintainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutInfoListItemBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintenance-article cells: cover, title, time, read and like counts; a tap opens the article.
 */
public class MaintainRvAdapter extends RecyclerView.Adapter<MaintainRvAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Only setData changes this list, and an index into it is the adapter position of that row.
     */
    private final List<ArticleDetailEntity> mData = new ArrayList<>();

    public MaintainRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends on load-more, else replaces the list.
     */
    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        // A first page (isLoadMore false) drops the old rows, so a refresh never keeps stale
        // articles.
        if (!isLoadMore) {
            mData.clear();
        }
        // A null page is treated as empty: nothing is added, but the view is still reset.
        if (data != null) {
            mData.addAll(data);
        }
        // A full reset is sent even when appending, so rows already on screen are rebound as well.
        notifyDataSetChanged();
    }

    /**
     * "" when empty, else the id of the last article (the next page starts after it).
     */
    public String getLastId() {
        return mData.isEmpty() ? "" : mData.get(mData.size() - 1).id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInfoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutInfoListItemBinding b = holder.binding;
        ArticleDetailEntity data = mData.get(position);
        b.tvTitle.setText(data.title);
        // createTime goes through DateUtil.formatTime with a date-only pattern, so the row shows
        // the day without the time.
        b.tvTime.setText(DateUtil.formatTime("yyyy-MM-dd", data.createTime));
        b.tvReadCount.setText(String.valueOf(data.readCount));
        b.tvLikeCount.setText(String.valueOf(data.likeCount));
        b.ivLike.setActivated(data.like);
        // Any non-null cover wins, even an empty one; majorImg is used only when cover is null.
        String cover = data.cover != null ? data.cover : data.majorImg;
        ImageLoader.getInstance().showCornerImage(mContext, cover, b.ivCover, 4);
        // Each bind sets a new listener capturing this row's article, so a recycled holder opens
        // the article it was bound to last.
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(mContext, data.id));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutInfoListItemBinding binding;

        ViewHolder(LayoutInfoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
