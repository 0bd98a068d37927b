/*
 * Shows a user's posts from a list that the adapter owns and reports whether that list is empty.
 * setData replaces the list or appends to it and resets the whole view. It then calls the optional
 * ActionImpl with listEmpty or listNotEmpty, so the host can show or hide an empty state. Each row
 * picks one cover, from the video cover, the post cover or the first image, and hides the media
 * area when none is found.
 */
package com.evberex.karry.discovery.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutRvItemUserHomePageBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's posts: cover (with the video mark for video posts), title, time, like and comment
 * counts; a tap opens the post. The action hears whether the list became empty.
 */
public class UserHomeRVAdapter extends RecyclerView.Adapter<UserHomeRVAdapter.ViewHolder> {

    /**
     * Called after every setData, on load-more too; listNotEmpty fires each time rows remain, not
     * only when the state changes.
     */
    public interface ActionImpl {
        void listEmpty();

        void listNotEmpty();
    }

    private final Context mContext;
    private final List<ArticleDetailEntity> mData = new ArrayList<>();
    /**
     * Null until setAction is called; setData then skips the callback.
     */
    private ActionImpl mAction;

    public UserHomeRVAdapter(Context context) {
        mContext = context;
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    /**
     * Appends on load-more, else replaces the list; then tells the action whether rows remain.
     */
    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        // Only a first page clears the list; a null page adds nothing but still triggers the reset
        // and the callback.
        if (!isLoadMore) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        // The view is notified before the action runs, so the host reacts after the rows are
        // reset.
        notifyDataSetChanged();
        if (mAction != null) {
            if (mData.isEmpty()) {
                mAction.listEmpty();
            } else {
                mAction.listNotEmpty();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutRvItemUserHomePageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutRvItemUserHomePageBinding b = holder.binding;
        ArticleDetailEntity data = mData.get(position);
        b.tvTitle.setText(data.title);
        b.tvTime.setText(DateUtil.formatTime("yyyy-MM-dd", data.createTime));
        b.tvLikeCount.setText(String.valueOf(data.likeCount));
        // The comment count shows replyCount.
        b.tvCommentCount.setText(String.valueOf(data.replyCount));
        b.ivLike.setActivated(data.like);
        // A post counts as a video when its video field is neither null nor empty.
        boolean isVideo = !TextUtils.isEmpty(data.video);
        b.flVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // Video posts use videoCover as it is, even when null, with no fallback; other posts try
        // cover, then the URL of the first image.
        String cover = isVideo ? data.videoCover
                : data.cover != null ? data.cover
                : data.imgs != null && !data.imgs.isEmpty() && data.imgs.get(0) != null ? data.imgs.get(0).url : null;
        // Only a null cover hides the media area; an empty string keeps it visible.
        b.mediaLayout.setVisibility(cover == null ? View.GONE : View.VISIBLE);
        ImageLoader.getInstance().showCornerImage(mContext, cover, b.ivCover, 4);
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(mContext, data.id));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRvItemUserHomePageBinding binding;

        ViewHolder(LayoutRvItemUserHomePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
