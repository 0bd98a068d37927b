/*
 * Shows the video posts of one category from a list that the adapter owns. setData replaces the
 * list and resets the view; addMore appends a page, ignores null and notifies only the inserted
 * range. Each row loads its cover with ImageLoader.show, without rounding, and a tap opens the
 * post through CommunityRVAdapter.openPost.
 */
package com.evberex.karry.discovery.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutRvItemVideoListBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.discover.ArticleDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos of one category: cover, title and read count; a tap opens the post.
 */
public class VideoRVAdapter extends RecyclerView.Adapter<VideoRVAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ArticleDetailEntity> mData = new ArrayList<>();

    public VideoRVAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ArticleDetailEntity> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMore(List<ArticleDetailEntity> data) {
        // A null page returns without notifying anything.
        if (data == null) {
            return;
        }
        // The old size is the first new position: 8 rows plus 4 notify 4 inserted at 8.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutRvItemVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleDetailEntity data = mData.get(position);
        // Falls back to contentStr only when the title is null.
        holder.binding.tvTitle.setText(data.title != null ? data.title : data.contentStr);
        holder.binding.tvReadCount.setText(String.valueOf(data.readCount));
        // When a first video entry exists its snapshot is used, even if null; the post cover is
        // used only when there is no such entry.
        String cover = data.videos != null && !data.videos.isEmpty() && data.videos.get(0) != null
                ? data.videos.get(0).snapshot : data.cover;
        ImageLoader.getInstance().show(mContext, cover, holder.binding.ivCover);
        holder.binding.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(mContext, data.id));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRvItemVideoListBinding binding;

        ViewHolder(LayoutRvItemVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
