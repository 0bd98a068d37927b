/*
 * Binds favourite posts into view-bound rows, one row per entry of a list that the caller owns and
 * edits. Each bind fills the text fields, picks a cover image and sets a tap that opens the post
 * by id through CommunityRVAdapter.openPost. The adapter never changes the list itself, so the
 * caller must call a notify method after each edit.
 */
package com.evberex.karry.mine.favourite;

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

import java.util.List;

/**
 * Favourite posts over the caller's own list (the caller fills it and notifies): cover, title,
 * time, read and like counts; a tap opens the post.
 */
public class FavouriteRVAdapter extends RecyclerView.Adapter<FavouriteRVAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Shared with the caller, not copied. It may be null, which getItemCount treats as an empty
     * list.
     */
    private final List<ArticleDetailEntity> mData;

    public FavouriteRVAdapter(Context context, List<ArticleDetailEntity> data) {
        mContext = context;
        mData = data;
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
        // The activated state follows data.like, so the like icon's state-dependent look reflects
        // whether the post is liked.
        b.ivLike.setActivated(data.like);
        // The cover falls back to the first image's URL when cover is null. A null or empty image
        // list, or a null first image, leaves it null. E.g. cover null and imgs [{url A}] gives A.
        String cover = data.cover != null ? data.cover
                : data.imgs != null && !data.imgs.isEmpty() && data.imgs.get(0) != null ? data.imgs.get(0).url : null;
        ImageLoader.getInstance().showCornerImage(mContext, cover, b.ivCover, 4);
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(mContext, data.id));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutInfoListItemBinding binding;

        ViewHolder(LayoutInfoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
