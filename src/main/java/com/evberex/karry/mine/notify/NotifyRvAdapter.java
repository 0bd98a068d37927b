/*
 * Shows system notices, refreshed or appended through setData. A tap marks the entry read in
 * memory, hides its dot at once and then routes by type. Post and order notices open the post by
 * data.id. Lottery and car notices open their URL in WebViewActivity. Any notice without the id or
 * URL its type needs falls back to NotifyInfoActivity with its title, text and time.
 */
package com.evberex.karry.mine.notify;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.databinding.LayoutRvItemNotifyBinding;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.model.mine.NotifyEntity;
import com.evberex.karry.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * System notices: icon, title, text, time and an unread dot. A tap opens the post for post
 * notices, the lottery or review page where the notice carries one, else the notice detail.
 */
public class NotifyRvAdapter extends RecyclerView.Adapter<NotifyRvAdapter.ViewHolder> {

    private final Context mContext;
    private final List<NotifyEntity> mData = new ArrayList<>();

    public NotifyRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * false clears the list first and true appends; null data adds nothing but still notifies.
     */
    public void setData(boolean isLoadMore, List<NotifyEntity> data) {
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
        return new ViewHolder(LayoutRvItemNotifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutRvItemNotifyBinding b = holder.binding;
        NotifyEntity data = mData.get(position);
        String title = data.getTitle();
        String desc = data.getDesc();
        b.ivIcon.setImageResource(data.getRes());
        b.tvTitle.setText(title);
        b.tvDesc.setText(desc);
        b.tvTime.setText(DateUtil.formatTime("yyyy-MM-dd HH:mm", data.time));
        // status 0 shows the unread dot; any other value hides it.
        b.notificationNoRead.setVisibility(data.status == 0 ? View.VISIBLE : View.GONE);
        b.getRoot().setOnClickListener(v -> {
            // Only the in-memory entry changes and nothing here tells the server, so a later
            // refresh shows whatever status the server returns.
            data.status = 1;
            // The dot is hidden directly because no notify call is made that would rebind the row.
            b.notificationNoRead.setVisibility(View.GONE);
            // E.g. TYPE_ORDER with data.id "12" opens post 12, while TYPE_ORDER with null data
            // matches no branch and falls through to the detail screen.
            if ((data.type == NotifyEntity.TYPE_POST_UPGRADE_POPULAR || data.type == NotifyEntity.TYPE_ORDER)
                    && data.data != null && !TextUtils.isEmpty(data.data.id)) {
                CommunityRVAdapter.openPost(mContext, data.data.id);
            } else if (data.type == NotifyEntity.TYPE_USE_CHOUJIANG && !TextUtils.isEmpty(data.lotteryUrl)) {
                openUrl(title, data.lotteryUrl);
            } else if (data.type == NotifyEntity.TYPE_USE_CAR && !TextUtils.isEmpty(data.dmsReviewUrl)) {
                openUrl(title, data.dmsReviewUrl);
            } else {
                NotifyInfoActivity.start(mContext, title, desc, data.time, false);
            }
        });
    }

    /**
     * Packs the title and URL under the keys "title" and "loadUrl" and opens WebViewActivity
     * through TransactionUtil.
     */
    private void openUrl(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("loadUrl", url);
        TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRvItemNotifyBinding binding;

        ViewHolder(LayoutRvItemNotifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
