/*
 * Shows replies in the root-comment row layout, refreshed or appended through setData. Each bind
 * fills the replier's avatar and name, the reply text and its time. It then rebuilds the lower
 * container so it holds only the post title, and sets a tap that opens the post by postId.
 */
package com.evberex.karry.mine.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.LayoutItemRootCommentBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.mine.CommunicateEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies to the user's posts: replier's avatar and name, the reply, its time and the post's
 * title below; a tap opens the post.
 */
public class CommunicateRvAdapter extends RecyclerView.Adapter<CommunicateRvAdapter.ViewHolder> {

    private final List<CommunicateEntity> mData = new ArrayList<>();

    /**
     * false clears the list first and true appends; null data adds nothing but still notifies.
     */
    public void setData(boolean isLoadMore, List<CommunicateEntity> data) {
        if (!isLoadMore) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemRootCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutItemRootCommentBinding b = holder.binding;
        Context context = b.getRoot().getContext();
        CommunicateEntity data = mData.get(position);
        // A null user still resets the avatar and name, so a recycled row does not keep the
        // previous reply's replier.
        if (data.user != null) {
            ImageLoader.getInstance().showRoundImage(context, data.user.avatarUrl, b.ivCommentUserAvatar);
            b.tvCommentUserName.setText(data.user.name);
        } else {
            ImageLoader.getInstance().showRoundImage(context, null, b.ivCommentUserAvatar);
            b.tvCommentUserName.setText("");
        }
        b.tvCommentContent.setText(data.replyContent);
        b.tvCommentTime.setText(DateUtil.formatCommentTime(data.createTime));
        // Rows are recycled, so old children are removed before the title is added; otherwise
        // titles would pile up with each rebind.
        b.llSecondComments.removeAllViews();
        if (data.title != null) {
            TextView title = new TextView(context);
            title.setText(data.title);
            b.llSecondComments.addView(title);
        }
        // The container is hidden when there is no title, so an empty box is never left on screen.
        b.llSecondComments.setVisibility(data.title == null ? View.GONE : View.VISIBLE);
        // The post is opened by the reply's postId, not by any id of the reply itself.
        b.getRoot().setOnClickListener(v -> CommunityRVAdapter.openPost(context, data.postId));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemRootCommentBinding binding;

        ViewHolder(LayoutItemRootCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
