/*
 * Binds community posts into RecyclerView rows. The data list is replaced or extended through
 * setDataList, addMoreData or setData, and each bind fills one row from its ArticleDetailEntity.
 * Row and author taps open web pages through openPost and openUrl, while like and follow taps go
 * to the caller's ActionImpl together with the row's current adapter position. The static
 * bindMedia and openPost are also used by MyCommunityRVAdapter, and mHoldes records the holder
 * bound at each position.
 */
package com.evberex.karry.discovery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.RvItemCommunityBinding;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.ImageEntity;
import com.evberex.karry.ui.widgets.MyVideoView;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.widget.ListControlPanel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.salient.artplayer.VideoView;

/**
 * 社区: the community post list. Payload {@link #REFRESH_TAG_LIKE} rebinds only the like and
 * follow state of a row.
 */
public class CommunityRVAdapter extends RecyclerView.Adapter<CommunityRVAdapter.ViewHolder> {

    /**
     * Any non-empty payload list triggers the partial rebind; the value itself is not checked.
     */
    public static final int REFRESH_TAG_LIKE = 100;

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
    /**
     * May be null, in which case like and follow taps are ignored.
     */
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

    /**
     * Replaces everything; null leaves the list empty.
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
        // New rows are announced as a range: with 10 rows and 5 added, positions 10 to 14 are
        // inserted without rebinding the first 10.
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemCommunityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Full bind: an empty payload list runs every step below.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        RvItemCommunityBinding b = holder.binding;
        ArticleDetailEntity data = dataList.get(position);
        // Records this holder under its position on every bind, whether partial or full.
        mHoldes.put(position, holder);
        // Like and follow state is set before the payload check, so a REFRESH_TAG_LIKE rebind
        // updates only these views and keeps the rest of the row.
        b.tvLike.setActivated(data.like);
        b.ivLike.setActivated(data.like);
        b.tvLike.setText(String.valueOf(data.likeCount));
        b.cbDynamicAttention.setText(data.follow ? "已关注" : "关注");
        b.cbDynamicAttention.setActivated(data.follow);
        if (!payloads.isEmpty()) {
            return;
        }
        // Listeners capture this bind's entity, but the like and follow callbacks ask the holder
        // for its position at tap time, so they report the row's place after later inserts or
        // removals.
        b.getRoot().setOnClickListener(v -> openPost(mContext, data.id));
        View.OnClickListener openAuthor = v -> {
            if (data.author != null) {
                // Opens the author's profile page; a post without an author does nothing.
                openUrl(mContext, "https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail?id=" + data.author.id);
            }
        };
        b.ivAvatar.setOnClickListener(openAuthor);
        b.llNameContent.setOnClickListener(openAuthor);
        b.llLike.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onLike(holder.getAdapterPosition(), data.id, b.getRoot(), data.like);
            }
        });
        b.cbDynamicAttention.setOnClickListener(v -> {
            if (mAction != null && data.author != null) {
                mAction.onAttention(holder.getAdapterPosition(), data.author.id);
            }
        });
        b.tvDel.setVisibility(View.GONE);
        b.topView1.setVisibility(data.top ? View.VISIBLE : View.GONE);
        b.topView2.setVisibility(View.GONE);
        b.tvTitleLabel.setVisibility(data.official ? View.VISIBLE : View.GONE);
        // Topics come first as hashtags: themes [a, b] with content x give "#a #b x".
        b.tvTitle.setText(data.themesName != null && !data.themesName.isEmpty()
                ? "#" + StringUtils.join(data.themesName, " #") + " " + data.contentStr : data.contentStr);
        if (data.author != null) {
            ImageLoader.getInstance().showRoundImage(mContext, data.author.avatarUrl, b.ivAvatar);
            b.tvName.setText(data.author.name);
            ImageLoader.getInstance().show(mContext, data.author.iconUrl, b.ivAuthorSign);
        } else {
            b.ivAvatar.setImageDrawable(null);
            b.tvName.setText("");
        }
        // The badge shows only when the author has an icon URL, so no badge appears without one.
        b.ivAuthorSign.setVisibility(data.author != null && !TextUtils.isEmpty(data.author.iconUrl) ? View.VISIBLE : View.GONE);
        boolean hasCarSeries = data.carSeries != null && !data.carSeries.isEmpty();
        b.tvCarType.setVisibility(hasCarSeries ? View.VISIBLE : View.GONE);
        // Car series are joined with a full-width bar, e.g. [A, B] gives "A｜B".
        b.tvCarType.setText(hasCarSeries ? StringUtils.join(data.carSeries, "｜") : "");
        b.tvCommunityAddress.setVisibility(TextUtils.isEmpty(data.ipAddress) ? View.GONE : View.VISIBLE);
        b.tvCommunityAddress.setText(data.ipAddress);
        b.tvReplyCount.setText(String.valueOf(data.replyCount));
        b.tvReadCount.setText(String.valueOf(data.readCount));
        b.tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", data.createTime));
        bindMedia(mContext, data, b.recyclerView, b.flVideo, b.videoView, b.durationTv);
    }

    /**
     * Shows a post's video (the first of videos, else video with its cover) or else its images
     * in a three-column grid, where a single image spans the whole row.
     */
    static void bindMedia(Context context, ArticleDetailEntity data, RecyclerView imagesRv, FrameLayout flVideo, MyVideoView videoView, TextView durationTv) {
        // A videos entry wins over the video and cover fields; the url, snapshot and duration of
        // the first entry are used.
        ImageEntity video = data.videos != null && !data.videos.isEmpty() ? data.videos.get(0) : null;
        String videoUrl = video != null ? video.url : data.video;
        if (!TextUtils.isEmpty(videoUrl)) {
            imagesRv.setVisibility(View.GONE);
            flVideo.setVisibility(View.VISIBLE);
            ListControlPanel controlPanel = new ListControlPanel(context);
            controlPanel.setCoverURL(video != null ? video.snapshot : data.cover);
            videoView.setControlPanel(controlPanel);
            videoView.setUp(videoUrl, VideoView.WindowType.LIST);
            // Duration must be a decimal string. Missing or empty counts as 0, and a fractional
            // value is cut, e.g. "12.7" gives 12.
            String duration = video != null && !TextUtils.isEmpty(video.duration) ? video.duration : "0";
            durationTv.setText(DateUtil.getFormatDuration(new BigDecimal(duration).longValue()));
            // Returning here leaves the image grid hidden but keeps its adapter for when the row
            // is reused for an image post.
            return;
        }
        flVideo.setVisibility(View.GONE);
        List<String> urls = new ArrayList<>();
        if (data.imgs != null) {
            for (ImageEntity img : data.imgs) {
                // Null image entries are skipped, and an empty result hides the grid.
                if (img != null) {
                    urls.add(img.url);
                }
            }
        }
        imagesRv.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        // The grid is set up once per RecyclerView; a recycled row keeps its adapter and only
        // receives new URLs.
        if (!(imagesRv.getAdapter() instanceof GridImageAdapter)) {
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the count at layout time: one image spans all 3 columns, otherwise
                    // each image takes one, so 5 images fill a row of 3 and a row of 2.
                    return imagesRv.getAdapter().getItemCount() == 1 ? 3 : 1;
                }
            });
            imagesRv.setLayoutManager(manager);
            imagesRv.setAdapter(new GridImageAdapter(context, true));
        }
        ((GridImageAdapter) imagesRv.getAdapter()).setData(urls);
    }

    /**
     * Opens a post's page (with its comments) in the browser screen.
     */
    public static void openPost(Context context, String postId) {
        // The current time is appended as an extra query part, so each open requests a different
        // URL.
        openUrl(context, "https://manager.example/app/uni/h5/#/pages/detailed_comments/comments?id=" + postId + "&" + System.currentTimeMillis());
    }

    static void openUrl(Context context, String url) {
        Bundle bundle = new Bundle();
        // The keys title and loadUrl carry the page to WebViewActivity, with an empty title.
        bundle.putString("title", "");
        bundle.putString("loadUrl", url);
        TransactionUtil.goToWithBundle(context, WebViewActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RvItemCommunityBinding binding;

        ViewHolder(RvItemCommunityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
