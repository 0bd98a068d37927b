/*
 * Shows news articles in a RecyclerView from a list that the adapter owns. It can be filled in two
 * ways: setData(list) replaces the list and resets the view, while addMore appends a page and
 * notifies only the inserted range. setData(boolean, list) picks one of the two from the flag, so
 * paged callers pass getLastNewId() as their cursor together with that flag. Rows share the
 * info-list item layout, and a tap opens the article through CommunityRVAdapter.openPost.
 */
package com.evberex.karry.discovery.news;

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
 * News rows: cover, title, time, read and like counts; a tap opens the article.
 */
public class NewsRVAdapter extends RecyclerView.Adapter<NewsRVAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ArticleDetailEntity> mData = new ArrayList<>();

    public NewsRVAdapter(Context context) {
        mContext = context;
    }

    /**
     * The flag marks the search screen's use; rows look the same.
     */
    public NewsRVAdapter(Context context, boolean isFromSearch) {
        // isFromSearch is not stored, so both constructors leave the adapter in the same state.
        this(context);
    }

    public void setData(List<ArticleDetailEntity> data) {
        // Replaces the list; a null argument leaves the adapter empty but still notified.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMore(List<ArticleDetailEntity> data) {
        // A null page changes nothing and sends no notification, while an empty page notifies a
        // range of length zero.
        if (data == null) {
            return;
        }
        // start is the old size, which is the position of the first new row: 20 rows plus a page
        // of 10 notify an insert of 10 at position 20.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        // Only the flag decides between the two paths; either path accepts null data.
        if (isLoadMore) {
            addMore(data);
        } else {
            setData(data);
        }
    }

    /**
     * "" when empty, else the id of the last news item (the next page starts after it).
     */
    public String getLastNewId() {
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
        b.tvTime.setText(DateUtil.formatTime("yyyy-MM-dd", data.createTime));
        b.tvReadCount.setText(String.valueOf(data.readCount));
        b.tvLikeCount.setText(String.valueOf(data.likeCount));
        b.ivLike.setActivated(data.like);
        // Cover first, then the URL of the first image, but only when the list is non-empty and
        // that first entry is non-null; otherwise the loader is given null.
        String cover = data.cover != null ? data.cover
                : data.imgs != null && !data.imgs.isEmpty() && data.imgs.get(0) != null ? data.imgs.get(0).url : null;
        ImageLoader.getInstance().showCornerImage(mContext, cover, b.ivCover, 4);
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
