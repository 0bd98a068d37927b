package com.evberex.karry.discovery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.widget.ListControlPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.salient.artplayer.VideoView;

/**
 * 社区: the community post list, one article row (the boutique row layout) per post. Payload
 * {@link BoutiqueRVAdapter#REFRESH_TAG_LIKE} rebinds only the like and follow state.
 */
public class CommunityRVAdapter extends RecyclerView.Adapter<BoutiqueRVAdapter.ViewHolder> {

    /**
     * Row callbacks; override the ones needed.
     */
    public static class ActionImpl {
        public void onLike(int pos, String postId, View view, boolean isLike) {
        }

        public void onAttention(int position, String userId) {
        }
    }

    private final Context mContext;
    private final List<ArticleDetailEntity> dataList = new ArrayList<>();
    /**
     * Holder last bound to each position, read by the list to know which row plays video.
     */
    private final HashMap<Integer, RecyclerView.ViewHolder> mHoldes = new HashMap<>();
    private ActionImpl mAction;

    public CommunityRVAdapter(Context context) {
        mContext = context;
    }

    /**
     * The flag marks the search screen's use; rows look the same.
     */
    public CommunityRVAdapter(Context context, boolean isFromSearch) {
        this(context);
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    public HashMap<Integer, RecyclerView.ViewHolder> getHoldes() {
        return mHoldes;
    }

    public List<ArticleDetailEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<ArticleDetailEntity> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addMoreData(List<ArticleDetailEntity> data) {
        int start = dataList.size();
        dataList.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        if (isLoadMore) {
            addMoreData(data);
        } else {
            setDataList(data);
        }
    }

    /**
     * "" when empty, else the id of the last post (the next page starts after it).
     */
    public String getLastItemId() {
        return dataList.isEmpty() ? "" : dataList.get(dataList.size() - 1).id;
    }

    @NonNull
    @Override
    public BoutiqueRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BoutiqueRVAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BoutiqueRVAdapter.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BoutiqueRVAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ArticleDetailEntity data = dataList.get(position);
        mHoldes.put(position, holder);
        holder.tvLike.setActivated(data.like);
        holder.ivLike.setActivated(data.like);
        holder.tvLike.setTextColor(mContext.getResources().getColor(data.like ? R.color.blue_559DF1 : R.color.black_666666));
        holder.tvLike.setText(String.valueOf(data.likeCount));
        holder.mAttentionCb.setText(data.follow ? "已关注" : "关注");
        holder.mAttentionCb.setActivated(data.follow);
        if (!payloads.isEmpty()) {
            return;
        }
        holder.itemView.setOnClickListener(v -> openUrl("https://manager.example/app/uni/h5/#/pages/detailed_comments/comments?id=" + data.id + "&" + System.currentTimeMillis()));
        View.OnClickListener openAuthor = v -> {
            if (data.author != null) {
                openUrl("https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail?id=" + data.author.id);
            }
        };
        holder.ivAvatar.setOnClickListener(openAuthor);
        holder.mNameLl.setOnClickListener(openAuthor);
        holder.llLike.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onLike(holder.getAdapterPosition(), data.id, holder.itemView, data.like);
            }
        });
        holder.mAttentionCb.setOnClickListener(v -> {
            if (mAction != null && data.author != null) {
                mAction.onAttention(holder.getAdapterPosition(), data.author.id);
            }
        });

        if (data.imgs != null && !data.imgs.isEmpty() && data.imgs.get(0) != null) {
            holder.ivCover.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().showCornerImage(mContext, data.imgs.get(0).url, holder.ivCover, 4, true, true, true, true);
        } else {
            holder.ivCover.setVisibility(View.GONE);
        }
        holder.ivPopularSign.setVisibility(View.GONE);
        holder.ivTop.setVisibility(View.GONE);
        holder.ivTop2.setVisibility(data.top ? View.VISIBLE : View.GONE);
        holder.tvTitle.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(data.title);
        holder.mContentTv.setText(data.themesName != null && !data.themesName.isEmpty()
                ? "#" + StringUtils.join(data.themesName, " #") + " " + data.contentStr : data.contentStr);
        if (data.author != null) {
            ImageLoader.getInstance().showRoundImage(mContext, data.author.avatarUrl, holder.ivAvatar);
            holder.tvName.setText(data.author.name);
        }
        holder.ivAvatar.setVisibility(data.author != null ? View.VISIBLE : View.INVISIBLE);
        holder.tvName.setVisibility(data.author != null ? View.VISIBLE : View.INVISIBLE);
        holder.ivOfficialSign.setVisibility(data.official && data.author != null ? View.VISIBLE : View.INVISIBLE);
        if (data.official && data.author != null) {
            ImageLoader.getInstance().show(mContext, data.author.iconUrl, holder.ivOfficialSign);
        }
        holder.mCommunityAddressTv.setVisibility(TextUtils.isEmpty(data.ipAddress) ? View.GONE : View.VISIBLE);
        holder.mCommunityAddressTv.setText(data.ipAddress);
        holder.mReplyCountTv.setText(String.valueOf(data.replyCount));
        holder.tvReadCount.setText(String.valueOf(data.readCount));
        holder.tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", data.createTime));
        boolean hasCarSeries = data.carSeries != null && !data.carSeries.isEmpty();
        holder.mJopTv.setVisibility(hasCarSeries ? View.VISIBLE : View.GONE);
        holder.mJopTv.setText(hasCarSeries ? StringUtils.join(data.carSeries, "｜") : "");

        String videoUrl = data.video;
        String videoCover = data.cover;
        if (TextUtils.isEmpty(videoUrl) && data.videos != null && !data.videos.isEmpty() && data.videos.get(0) != null) {
            videoUrl = data.videos.get(0).url;
            videoCover = data.videos.get(0).snapshot;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            holder.flVideo.setVisibility(View.GONE);
        } else {
            holder.flVideo.setVisibility(View.VISIBLE);
            ListControlPanel controlPanel = new ListControlPanel(mContext);
            controlPanel.setCoverURL(videoCover);
            holder.videoView.setControlPanel(controlPanel);
            holder.videoView.setUp(videoUrl, VideoView.WindowType.LIST);
        }
    }

    private void openUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("loadUrl", url);
        TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
