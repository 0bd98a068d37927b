/*
 * Fills each row of a post list from its ArticleDetailEntity. It reuses CommunityRVAdapter's
 * openPost for row taps and bindMedia for the video or image grid. Rows have no like or follow
 * handling; the only callback is deletion, passed to ActionImpl with the post id and the row's
 * current position.
 */
package com.evberex.karry.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.RvMyItemCommunityBinding;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own posts: like the community rows, with the review state and, when allowed, a
 * delete button.
 */
public class MyCommunityRVAdapter extends RecyclerView.Adapter<MyCommunityRVAdapter.ViewHolder> {

    /**
     * Row callbacks; override the ones needed.
     */
    public static class ActionImpl {
        public void onDel(String postId, int position) {
        }
    }

    private final Context mContext;
    private final List<ArticleDetailEntity> dataList = new ArrayList<>();
    /**
     * May be null, in which case delete taps do nothing.
     */
    private ActionImpl mAction;
    /**
     * Read only while binding, so a change shows on rows bound after it or after a notify.
     */
    private boolean mCanDel;

    public MyCommunityRVAdapter(Context context) {
        mContext = context;
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    public void setCanDel(boolean canDel) {
        mCanDel = canDel;
    }

    public List<ArticleDetailEntity> getDataList() {
        return dataList;
    }

    /**
     * Replaces all posts; null leaves the list empty.
     */
    public void setDataList(List<ArticleDetailEntity> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMoreData(List<ArticleDetailEntity> data) {
        if (data == null) {
            return;
        }
        // Inserts only the new range: 20 rows plus 10 new ones gives positions 20 to 29.
        int start = dataList.size();
        dataList.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvMyItemCommunityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RvMyItemCommunityBinding b = holder.binding;
        ArticleDetailEntity data = dataList.get(position);
        // A row tap opens the post page through openPost's time-stamped URL.
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(mContext, data.id));
        b.tvDel.setVisibility(mCanDel ? View.VISIBLE : View.GONE);
        b.tvDel.setOnClickListener(v -> {
            if (mAction != null) {
                // The position is taken at tap time, so it stays current after earlier rows are
                // removed.
                mAction.onDel(data.id, holder.getAdapterPosition());
            }
        });
        // The review-state mark shows until the post is checked.
        b.audit.setVisibility(data.checked ? View.GONE : View.VISIBLE);
        b.topView1.setVisibility(data.top ? View.VISIBLE : View.GONE);
        b.topView2.setVisibility(View.GONE);
        b.tvTitleLogo.setVisibility(data.official ? View.VISIBLE : View.GONE);
        // Shows the post title, falling back to the content when the title is null or empty.
        b.tvTitle.setText(TextUtils.isEmpty(data.title) ? data.contentStr : data.title);
        if (data.author != null) {
            ImageLoader.getInstance().showRoundImage(mContext, data.author.avatarUrl, b.ivAvatar);
            b.tvName.setText(data.author.name);
            ImageLoader.getInstance().show(mContext, data.author.iconUrl, b.ivAuthorSign);
        } else {
            b.ivAvatar.setImageDrawable(null);
            b.tvName.setText("");
        }
        // Hides the badge unless the author has an icon URL.
        b.ivAuthorSign.setVisibility(data.author != null && !TextUtils.isEmpty(data.author.iconUrl) ? View.VISIBLE : View.GONE);
        b.tvLike.setText(String.valueOf(data.likeCount));
        b.tvReadCount.setText(String.valueOf(data.readCount));
        // Date and time go in separate views, as yyyy-MM-dd and HH:mm of the same createTime.
        b.tvDate.setText(DateUtil.formatTime("yyyy-MM-dd", data.createTime));
        b.tvTime.setText(DateUtil.formatTime("HH:mm", data.createTime));
        CommunityRVAdapter.bindMedia(mContext, data, b.recyclerView, b.flVideo, b.videoView, b.durationTv);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RvMyItemCommunityBinding binding;

        ViewHolder(RvMyItemCommunityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
