/*
 * Feeds a RecyclerView feed that mixes four fixed rows with article cards. A looping banner, a
 * three-image shortcut row, a service row and a topic strip sit at positions 0, 1, 3 and 5, and
 * articles fill positions 2, 4 and 6 onward. getItemViewType picks the row kind from the position
 * alone, and onCreateViewHolder inflates the matching layout. The payload form of onBindViewHolder
 * then fills that layout, either from the header lists set by setHomeHeaderEntity or from
 * dataList. Taps open web pages, a mini program through iwxapi or the dialer, or report likes and
 * follows back through the ActionImpl given to setAction.
 */
package com.evberex.karry.discovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.ThemeEntity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.model.discover.HomeHeaderEntity;
import com.evberex.karry.model.discover.ImageEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.widget.ListControlPanel;
import com.evberex.karry.ui.widgets.MyVideoView;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.salient.artplayer.VideoView;

/**
 * 精选
 */
public class BoutiqueRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Payload tag: when it is the first payload of a change notification, the article branch
     * redraws only the like icon, count and colour instead of the whole card.
     */
    public static final int REFRESH_TAG_LIKE = 100;
    /**
     * 轮播图
     */
    public static final int TYPE_BANNER = 0;

    /**
     * 话题
     */
    public static final int TYPE_HEADER = 1;

    /**
     * 普通文章
     */
    public static final int TYPE_NORMAL = 2;

    /**
     * 3图
     */
    public static final int TYPE_HOME_THREE = 3;

    /**
     * 服务电话
     */
    public static final int TYPE_HOME_SERVICE = 4;

    /**
     * Used for image loading, resources and starting screens; video rows cast it to Activity, so
     * the adapter needs an Activity context whenever articles carry videos.
     */
    private Context mContext;
    /**
     * Holds articles only, in feed order; an article's adapter position is derived from its index
     * here plus the fixed header rows.
     */
    private List<ArticleDetailEntity> dataList = new ArrayList<>();

    /**
     * Source for the three-image row; only its first three entries are read.
     */
    public List<BannerEntity> mBannerEntityList;
    /**
     * Source for the looping banner in row 0.
     */
    public List<BannerEntity> mBannerHomeEntityList;
    /**
     * Source for the topic strip in row 5.
     */
    private List<ThemeEntity> mThemeEntityList;
    private ThemeRvAdapter mThemeAdapter;
    /**
     * The banner bound last, kept for stopBanner and startBanner; it stays null until the banner
     * row binds with a non-null list.
     */
    private Banner mHomeBanner;
    private ActionImpl mAction;

    /**
     * When true, position 0 is no longer the banner: it becomes a normal row whose computed
     * article index is negative, so it binds nothing.
     */
    private boolean mNoNeedHeader = false;

    /**
     * Maps an article index to the holder last bound for it. Entries are replaced on rebind and
     * never removed here, so after recycling one holder can appear under several indexes.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> mHoldes = new HashMap<>();
    private View mHeaderView;

    private IWXAPI iwxapi;
    /**
     * A single shared mini-program request; each tap overwrites its path before sending.
     */
    private WXLaunchMiniProgram.Req mRequest;

    /**
     * Only this constructor creates iwxapi and mRequest, which the three-image row uses when an
     * entry of type "3" is tapped.
     */
    public BoutiqueRVAdapter(Context context) {
        mContext = context;
        String APPID = "YOUR_WECHAT_APP_ID";
        iwxapi = WXAPIFactory.createWXAPI(context, APPID, true);
        mRequest = new WXLaunchMiniProgram.Req();
        mRequest.userName = "YOUR_MINI_PROGRAM_ID";
    }

    /**
     * Sets the context and the header flag only; see mNoNeedHeader.
     */
    public BoutiqueRVAdapter(Context context, boolean boo) {
        mContext = context;
        mNoNeedHeader = boo;
    }

    /**
     * Behaves like the two-argument constructor.
     */
    public BoutiqueRVAdapter(Context context, boolean boo, boolean isFromSearch) {
        mContext = context;
        mNoNeedHeader = boo;
    }

    /**
     * A null entity is ignored and the old header lists stay. Otherwise all three lists are
     * replaced and every row rebinds.
     */
    public void setHomeHeaderEntity(final HomeHeaderEntity entity) {
        if (entity != null) {
            mBannerHomeEntityList = entity.bannerHomeEntityList;
            mThemeEntityList = entity.themeEntityList;
            mBannerEntityList = entity.bannerEntityList;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the articles. data must not be null, because ArrayList.addAll throws on null. The
     * full refresh also rebinds the header rows.
     */
    public void setDataList(List<ArticleDetailEntity> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live map rather than a copy, so callers see holders from later binds.
     */
    public HashMap<Integer, RecyclerView.ViewHolder> getHoldes() {
        return mHoldes;
    }

    /**
     * position is the data size before appending, not an adapter position. The new articles follow
     * the four fixed rows, so they are inserted from adapter position position + 4.
     */
    public void addMoreData(List<ArticleDetailEntity> data) {
        int position = dataList.size();
        dataList.addAll(data);
        // Example: with 3 articles already present, 2 new ones are reported at adapter positions 7
        // and 8. These match index + 4 in the article branch's mapping.
        notifyItemRangeInserted(position + 4, data.size());
    }

    /**
     * Stores the view for getHeaderView and refreshes the whole list.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * The type depends on the position only, and the checks run in this order: 0 is the banner
     * unless mNoNeedHeader is set, 3 is the service row, 5 is the topic strip, 1 is the
     * three-image row, and every other position is an article. Example: with mNoNeedHeader true,
     * position 0 falls through to TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && !mNoNeedHeader) {
            return TYPE_BANNER;
        } else if (position == 3) {
            return TYPE_HOME_SERVICE;
        } else if (position == 5) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_HOME_THREE;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * With isLoadMore the articles are appended and only the new rows are notified; otherwise the
     * list is replaced and every row rebinds.
     */
    public void setData(boolean isLoadMore, List<ArticleDetailEntity> data) {
        if (isLoadMore) {
            addMoreData(data);
        } else {
            setDataList(data);
        }
    }

    public List<ArticleDetailEntity> getDataList() {
        return dataList;
    }

    /**
     * Returns the id of the last article, or an empty string when the list is empty.
     */
    public String getLastItemId() {
        String lastItemId = "";
        if (dataList.size() > 0) {
            lastItemId = dataList.get(dataList.size() - 1).id;
        }
        return lastItemId;
    }

    /**
     * Each view type maps to one layout and one holder class. The holder constructors bind their
     * views at once, so a layout missing a bound id fails here rather than later during binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_header_banner, parent, false);
            return new HeaderBannerHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_header_view_item, parent, false);
            return new HeaderViewHolder(view);
        } else if (TYPE_HOME_THREE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_three_view_item, parent, false);
            return new HeaderThreeHolder(view);
        } else if (TYPE_HOME_SERVICE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_service_view, parent, false);
            return new HeaderServiceViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_article, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Empty because all binding happens in the payload overload below, which RecyclerView calls;
     * this override exists only because the method is abstract.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Dispatches on getItemViewType(position). The four header rows return right after binding and
     * rebind from the adapter's header lists on every call; only the article branch reads
     * payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            setThemeList(mThemeEntityList, headerViewHolder.topicContainer, headerViewHolder.rvTopic);
            return;
        } else if (getItemViewType(position) == TYPE_BANNER) {
            HeaderBannerHolder headerViewHolder = (HeaderBannerHolder) holder;
            // Without banner data the row keeps whatever it showed when inflated or last bound.
            if (mBannerHomeEntityList != null) {
                setHomeBanner(headerViewHolder.mHomeBanner, headerViewHolder.mInnerIndicatorLl, mBannerHomeEntityList);
            }
            return;
        } else if (getItemViewType(position) == TYPE_HOME_THREE) {
            HeaderThreeHolder threeViewHolder = (HeaderThreeHolder) holder;
            // A null or empty list hides the whole three-image row. Otherwise the row is shown,
            // and slot n is filled from entry n for up to three entries.
            if (mBannerEntityList != null && mBannerEntityList.size() > 0) {
                threeViewHolder.mCenterRootLl.setVisibility(View.VISIBLE);
                final BannerEntity bannerEntity1 = mBannerEntityList.get(0);
                // A null first entry leaves the left image and its click handler untouched, so a
                // recycled row keeps the old ones.
                if (bannerEntity1 != null) {
                    ImageLoader.getInstance().show(mContext, bannerEntity1.getImage(), threeViewHolder.mRoundLeftIv);
                    threeViewHolder.mRoundLeftIv.setOnClickListener(v -> {
                        // Entries of type "3" open a mini program at the entry's link through the
                        // shared mRequest. Any other type opens the link in WebViewActivity,
                        // titled with the entry's title, and logs a quick-click event.
                        if (TextUtils.equals(bannerEntity1.getType(), "3")) {
                            // If WeChat is not installed, a toast is shown and no request is sent.
                            if (!iwxapi.isWXAppInstalled()) {
                                ToastMaster.showToastMsg(mContext.getString(R.string.please_install_wechat));
                                return;
                            }
                            mRequest.path = bannerEntity1.getLink();
                            mRequest.miniprogramType = TextUtils.equals("pro", "pro") ? 0 : 2;
                            iwxapi.sendReq(mRequest);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerEntity1.getTitle());
                            bundle.putString("loadUrl", bannerEntity1.getLink());
                            TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                            HuaWeiASTools.putEvent("karry_app_featurePage_quickClick", new HashMap<>());
                        }
                    });
                }
                // The centre slot shows only when there are at least two entries; a null second
                // entry leaves the slot's visibility as it was.
                if (mBannerEntityList.size() > 1) {
                    final BannerEntity bannerEntity2 = mBannerEntityList.get(1);
                    if (bannerEntity2 != null) {
                        ImageLoader.getInstance().show(mContext, bannerEntity2.getImage(), threeViewHolder.mRoundCenterIv);
                        // Same dispatch as the left image, except that this toast uses a fixed
                        // message instead of the string resource.
                        threeViewHolder.mRoundCenterIv.setOnClickListener(v -> {
                            if (TextUtils.equals(bannerEntity2.getType(), "3")) {
                                if (!iwxapi.isWXAppInstalled()) {
                                    ToastMaster.showToastMsg("您的手机未安装微信");
                                    return;
                                }
                                mRequest.path = bannerEntity2.getLink();
                                mRequest.miniprogramType = TextUtils.equals("pro", "pro") ? 0 : 2;
                                iwxapi.sendReq(mRequest);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", bannerEntity2.getTitle());
                                bundle.putString("loadUrl", bannerEntity2.getLink());
                                TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                                HuaWeiASTools.putEvent("karry_app_featurePage_quickClick", new HashMap<>());
                            }
                        });
                        threeViewHolder.mRoundCenterIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    threeViewHolder.mRoundCenterIv.setVisibility(View.GONE);
                }
                // The right slot follows the same rule with a third entry; fewer than three
                // entries hide it.
                if (mBannerEntityList.size() > 2) {
                    final BannerEntity bannerEntity3 = mBannerEntityList.get(2);
                    if (bannerEntity3 != null) {
                        ImageLoader.getInstance().show(mContext, bannerEntity3.getImage(), threeViewHolder.mRoundRightIv);
                        threeViewHolder.mRoundRightIv.setOnClickListener(v -> {
                            if (TextUtils.equals(bannerEntity3.getType(), "3")) {
                                if (!iwxapi.isWXAppInstalled()) {
                                    ToastMaster.showToastMsg("您的手机未安装微信");
                                    return;
                                }
                                mRequest.path = bannerEntity3.getLink();
                                mRequest.miniprogramType = TextUtils.equals("pro", "pro") ? 0 : 2;
                                iwxapi.sendReq(mRequest);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", bannerEntity3.getTitle());
                                bundle.putString("loadUrl", bannerEntity3.getLink());
                                TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                                HuaWeiASTools.putEvent("karry_app_featurePage_quickClick", new HashMap<>());
                            }
                        });
                        threeViewHolder.mRoundRightIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    threeViewHolder.mRoundRightIv.setVisibility(View.GONE);
                }
            } else {
                threeViewHolder.mCenterRootLl.setVisibility(View.GONE);
            }
            return;
        } else if (getItemViewType(position) == TYPE_HOME_SERVICE) {
            HeaderServiceViewHolder headerViewHolder = (HeaderServiceViewHolder) holder;
            // The dial intent starts only when an ActionImpl has been set; the action itself is
            // not called.
            headerViewHolder.ivDiscoverPhone.setOnClickListener(v -> {
                if (mAction != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:4000000000");
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            });
            // Reports the tap with a userId only when the user is logged in, then opens the chat
            // page in WebViewActivity.
            headerViewHolder.ivMessage.setOnClickListener(v -> {
                HashMap<String, String> hashMap = new HashMap<>();
                if (AccountAgent.getInstance().isLogin()) {
                    hashMap.put("userId", AccountAgent.getInstance().getUserId());
                }
                UMTools.INSTANCE.putEvent("find.Online_Service_num.tap", hashMap);
                Bundle bundle = new Bundle();
                bundle.putString("title", "在线客服");
                bundle.putString("loadUrl", "https://onlinechat.example/chat/chatClient/chatbox.jsp?companyID=9220&configID=86&enterurl=APP");
                TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
            });
            return;
        } else {
            // Nothing is bound while the article list is empty, so article rows stay blank before
            // the first load.
            if (dataList == null || dataList.size() == 0) return;
            final ViewHolder articleHolder = (ViewHolder) holder;
            // article items sit at positions 2, 4 and from 6 on, between the header rows
            int index = position == 2 ? 0 : position == 4 ? 1 : position - 4;
            // Example: with 1 article the count is 5, so position 4 maps to index 1 and returns
            // here. With mNoNeedHeader true, position 0 maps to -4 and also returns here.
            if (index < 0 || index >= dataList.size()) return;
            ArticleDetailEntity data = dataList.get(index);
            if (data == null) return;
            // Records the holder under its article index so callers of getHoldes can reach the
            // card for an article.
            mHoldes.put(index, articleHolder);
            final ArticleDetailEntity finalData = data;
            // Listeners are reattached on every bind, including payload-only binds, so they always
            // use the article currently bound to the card.
            articleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HuaWeiASTools.putEvent("karry_app_featurePage_postClick", new HashMap<>());
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    // The current time is appended to the URL, so each tap opens a distinct
                    // address.
                    bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/detailed_comments/comments" + "?id=" + finalData.id + "&" + System.currentTimeMillis());
                    TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                }
            });
            articleHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the avatar and on the name block both open the author's profile, and
                    // only when the article has an author.
                    if (finalData.author != null) {
                        HuaWeiASTools.putEvent("karry_app_featurePage_userClick", new HashMap<>());
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail?id=" + finalData.author.id);
                        TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                    }
                }
            });
            articleHolder.mNameLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalData.author != null) {
                        HuaWeiASTools.putEvent("karry_app_featurePage_userClick", new HashMap<>());
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail?id=" + finalData.author.id);
                        TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
                    }
                }
            });

            // An empty payload list means a full bind; otherwise only the first payload is
            // examined.
            if (payloads.isEmpty()) {
                // The cover and title block show only when there is at least one image; a null
                // first image keeps them visible but loads nothing.
                if (data.imgs != null && data.imgs.size() > 0) {
                    articleHolder.ivCover.setVisibility(View.VISIBLE);
                    articleHolder.mTitleLayout.setVisibility(View.VISIBLE);
                    if (data.imgs.get(0) != null) {
                        ImageLoader.getInstance().showCornerImage(mContext, data.imgs.get(0).url, articleHolder.ivCover, 4, true, true, true, true);
                    }
                } else {
                    articleHolder.ivCover.setVisibility(View.GONE);
                    articleHolder.mTitleLayout.setVisibility(View.GONE);
                }
                if (data.popular) {
                    articleHolder.ivPopularSign.setVisibility(View.GONE);
                } else {
                    articleHolder.ivPopularSign.setVisibility(View.GONE);
                }
                articleHolder.tvTitle.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
                articleHolder.tvTitle.setText(data.title);
                // Example: themesName ["A","B"] and contentStr "hi" give "#A #B hi". The blue span
                // covers 0 to 5 ("#A #B") and the rest is dark grey. This branch is skipped for
                // official posts.
                String appendThemeName = StringUtils.join(data.themesName, " #");
                if (data.themesName != null && !data.themesName.isEmpty() && !data.official) {
                    String tempContentStr = String.format("#%s %s", appendThemeName, data.contentStr == null ? "" : data.contentStr);
                    SpannableString spannableString = new SpannableString(tempContentStr);
                    spannableString.setSpan(new ForegroundColorSpan(articleHolder.tvTitle.getContext().getResources().getColor(R.color.color_blue_018FE8)), 0, appendThemeName.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(articleHolder.tvTitle.getContext().getResources().getColor(R.color.black_333333)), appendThemeName.length() + 1, tempContentStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    articleHolder.mContentTv.setText(spannableString);
                } else {
                    articleHolder.mContentTv.setText(data.contentStr);
                }

                ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) articleHolder.mContentTv.getLayoutParams();
                // The content gets a 12 dp top margin when there is no title, and none when there
                // is one.
                contentLayoutParams.topMargin = DensityUtil.dip2px(mContext, TextUtils.isEmpty(data.title) ? 12 : 0);
                if (data.author != null) {
                    ImageLoader.getInstance().showRoundImage(mContext, data.author.avatarUrl, articleHolder.ivAvatar);
                    articleHolder.tvName.setText(data.author.name);
                    articleHolder.ivAvatar.setVisibility(View.VISIBLE);
                    articleHolder.tvName.setVisibility(View.VISIBLE);
                } else {
                    articleHolder.ivAvatar.setVisibility(View.INVISIBLE);
                    articleHolder.tvName.setVisibility(View.INVISIBLE);
                }

                // Like state drives both the activated look and the text colour, blue when liked
                // and grey otherwise.
                articleHolder.tvLike.setActivated(data.like);
                articleHolder.ivLike.setActivated(data.like);
                articleHolder.tvLike.setTextColor(data.like ? mContext.getResources().getColor(R.color.blue_559DF1) : mContext.getResources().getColor(R.color.black_666666));
                articleHolder.tvLike.setText(String.valueOf(data.likeCount));
                articleHolder.mReplyCountTv.setText(String.valueOf(data.replyCount));
                articleHolder.tvReadCount.setText(String.format("%s", data.readCount));
                if (data.author != null) {
                    // && binds before ||, so the badge shows when an official post's author has an
                    // icon, or whenever ipAddress is empty. Example: an official post with an icon
                    // and an address shows the badge and hides the address. A non-official post
                    // with an address shows the address instead.
                    if (!TextUtils.isEmpty(data.author.iconUrl) && data.official || TextUtils.isEmpty(data.ipAddress)) {
                        articleHolder.ivOfficialSign.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().show(mContext, data.author.iconUrl, articleHolder.ivOfficialSign);
                        articleHolder.mCommunityAddressTv.setVisibility(View.GONE);
                    } else {
                        articleHolder.ivOfficialSign.setVisibility(View.INVISIBLE);
                        articleHolder.mCommunityAddressTv.setVisibility(View.VISIBLE);
                        articleHolder.mCommunityAddressTv.setText(data.ipAddress);
                    }
                } else {
                    articleHolder.ivOfficialSign.setVisibility(View.INVISIBLE);
                    articleHolder.mCommunityAddressTv.setVisibility(View.GONE);
                }
                articleHolder.tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", data.createTime));
                // The title block is given the cover's declared width; the video branches below
                // may override this with the video box width.
                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) articleHolder.mTitleLayout.getLayoutParams();
                layoutParams3.width = articleHolder.ivCover.getLayoutParams().width;
                articleHolder.mTitleLayout.setLayoutParams(layoutParams3);
            } else {
                // A first payload that is not an Integer stops the bind before the video, like and
                // follow sections.
                if (!(payloads.get(0) instanceof Integer)) {
                    return;
                }
                int payloadTag = (int) payloads.get(0);

                switch (payloadTag) {
                    // Redraws the like views from data, so the caller must update the entity
                    // before notifying with this tag.
                    case REFRESH_TAG_LIKE:
                        articleHolder.tvLike.setActivated(data.like);
                        articleHolder.ivLike.setActivated(data.like);
                        articleHolder.tvLike.setText(String.valueOf(data.likeCount));
                        articleHolder.tvLike.setTextColor(data.like ? mContext.getResources().getColor(R.color.blue_559DF1) : mContext.getResources().getColor(R.color.black_666666));
                        break;
                }
            }
            // The videos list takes precedence over the single video URL. Every branch hides
            // ivTop; pinned posts show ivTop2 only when a video is present.
            if (data.videos != null) {
                articleHolder.ivTop.setVisibility(View.GONE);
                articleHolder.ivTop2.setVisibility(View.GONE);
                if (data.top) {
                    articleHolder.ivTop2.setVisibility(View.VISIBLE);
                }
                articleHolder.flVideo.setVisibility(View.VISIBLE);
                // Each non-null entry overwrites the same video view and sizes, so the last entry
                // is the one shown; null entries are skipped.
                for (ImageEntity e : data.videos) {
                    if (e == null) continue;
                    ListControlPanel listControlPanel = new ListControlPanel(mContext);
                    listControlPanel.setCoverURL(e.snapshot);
                    articleHolder.videoView.setControlPanel(listControlPanel);
                    articleHolder.videoView.setUp(e.url, VideoView.WindowType.LIST);
                    if (position == 1) {
                        articleHolder.videoView.start();
                    }
                    //视频时长
                    articleHolder.druTv.setText(DateUtil.getFormatDuration(new BigDecimal(e.duration).longValue()));
                    //视频尺寸
                    Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                    // getWidth returns pixels. The Activity cast just above throws a
                    // ClassCastException if mContext is not an Activity.
                    int screenWidth = display.getWidth();
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) articleHolder.flVideo.getLayoutParams();
                    // Float.parseFloat throws on a null or non-numeric width or height, and the
                    // exception ends the bind.
                    float w = Float.parseFloat(e.width);
                    float h = Float.parseFloat(e.height);
                    // Landscape videos span the screen width minus 100 px and keep the source
                    // ratio; for example, a 1080 screen and a 686 by 456 video give 980 by 651.
                    // Portrait or square videos take 66% of the width and a height 1.333 times
                    // that, which is 712 by 949 on the same screen.
                    if (w > h) {
                        screenWidth -= 100;
                        frameLayoutParams.width = screenWidth;
                        frameLayoutParams.height = (int) (screenWidth / w * h);
                        articleHolder.flVideo.setLayoutParams(frameLayoutParams);
                    } else {
                        frameLayoutParams.width = (int) (screenWidth * 0.66);
                        frameLayoutParams.height = (int) (frameLayoutParams.width * 1.333);
                        articleHolder.flVideo.setLayoutParams(frameLayoutParams);
                    }
                    // The title block below the video is made as wide as the video box.
                    ConstraintLayout.LayoutParams howLayoutParams = (ConstraintLayout.LayoutParams) articleHolder.mTitleLayout.getLayoutParams();
                    howLayoutParams.width = frameLayoutParams.width;
                    articleHolder.mTitleLayout.setLayoutParams(howLayoutParams);
                }
            } else if (data.video != null) {
                articleHolder.ivTop.setVisibility(View.GONE);
                articleHolder.ivTop2.setVisibility(View.GONE);
                if (data.top) {
                    articleHolder.ivTop2.setVisibility(View.VISIBLE);
                }
                articleHolder.flVideo.setVisibility(View.VISIBLE);
                ListControlPanel listControlPanel = new ListControlPanel(mContext);
                listControlPanel.setCoverURL(data.cover);
                articleHolder.videoView.setControlPanel(listControlPanel);
                articleHolder.videoView.setUp(data.video, VideoView.WindowType.LIST);
                articleHolder.videoView.changeBgUI();
                if (position == 1) {
                    articleHolder.videoView.start();
                }
                //视频时长
                articleHolder.druTv.setText(DateUtil.getFormatDuration(new BigDecimal("0.0").longValue()));
                //视频尺寸
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                int screenWidth = display.getWidth();
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) articleHolder.flVideo.getLayoutParams();
                float w = Float.parseFloat("686");
                float h = Float.parseFloat("456");
                if (w > h) {
                    screenWidth -= 100;
                    frameLayoutParams.width = screenWidth;
                    frameLayoutParams.height = (int) (screenWidth / w * h);
                    articleHolder.flVideo.setLayoutParams(frameLayoutParams);
                } else {
                    frameLayoutParams.width = (int) (screenWidth * 0.66);
                    frameLayoutParams.height = (int) (frameLayoutParams.width * 1.333);
                    articleHolder.flVideo.setLayoutParams(frameLayoutParams);
                }
                ConstraintLayout.LayoutParams howLayoutParams = (ConstraintLayout.LayoutParams) articleHolder.mTitleLayout.getLayoutParams();
                howLayoutParams.width = frameLayoutParams.width;
                articleHolder.mTitleLayout.setLayoutParams(howLayoutParams);
            } else {
                ConstraintLayout.LayoutParams howLayoutParams = (ConstraintLayout.LayoutParams) articleHolder.mTitleLayout.getLayoutParams();
                howLayoutParams.width = ((ConstraintLayout) articleHolder.mTitleLayout.getParent()).getLayoutParams().width;
                articleHolder.mTitleLayout.setLayoutParams(howLayoutParams);
                articleHolder.flVideo.setVisibility(View.GONE);
                articleHolder.ivTop2.setVisibility(View.GONE);
                articleHolder.ivTop.setVisibility(View.GONE);
            }
            // The like container carries the article itself, so its click handler reads the entity
            // bound most recently.
            articleHolder.itemView.setTag(data.id);
            articleHolder.llLike.setTag(data);
            // onLike receives this adapter position, not the article index; for example, the third
            // article reports 6.
            final int finalPosition3 = position;
            articleHolder.llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAction != null) {
                        ArticleDetailEntity selectedData = (ArticleDetailEntity) v.getTag();
                        if (selectedData != null) {
                            int[] location = new int[2];
                            articleHolder.ivLike.getLocationOnScreen(location);
                            mAction.onLike(finalPosition3, selectedData.id, articleHolder.itemView, selectedData.like);
                            HuaWeiASTools.putEvent("karry_app_featurePage_likeClick", new HashMap<>());
                        }
                    }
                }
            });
            // The button's label and activated state both follow data.follow.
            articleHolder.mAttentionCb.setText(data.follow ? "已关注" : "关注");
            articleHolder.mAttentionCb.setActivated(data.follow);
            final int finalPosition1 = position;
            articleHolder.mAttentionCb.setOnClickListener(v -> {
                // A follow tap needs both an action and an author, and it sends the author id
                // rather than the article id.
                if (mAction != null && finalData.author != null) {
                    mAction.onAttention(finalPosition1, finalData.author.id);
                    HuaWeiASTools.putEvent("karry_app_featurePage_followClick", new HashMap<>());
                }
            });
            // Car series are joined with a full-width bar; a null or empty list hides the label.
            if (data.carSeries != null && data.carSeries.size() > 0) {
                articleHolder.mJopTv.setText(StringUtils.join(data.carSeries, "｜"));
                articleHolder.mJopTv.setVisibility(View.VISIBLE);
            } else {
                articleHolder.mJopTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always four more than the article count. For example, 0 articles give the banner, the
        // three-image row, a blank article slot and the service row; the topic strip at position 5
        // needs at least two articles.
        return dataList == null ? 0 : dataList.size() + 4;
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    /**
     * Host callbacks. The shown code calls only the four-argument onLike, with the adapter
     * position, article id, row view and current like state, and onAttention, with the adapter
     * position and author id.
     */
    public interface ActionImpl {
        void onLike(int position, String id);

        void onLike(int position, String id, View itemView, boolean isActivated);

        void onAttention(int position, String authorId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.top_view)
        ImageView ivTop;
        @BindView(R.id.top_view2)
        ImageView ivTop2;
        @BindView(R.id.iv_author_sign)
        ImageView ivOfficialSign;
        @BindView(R.id.tv_popular_sign)
        TextView ivPopularSign;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.iv_comment_user_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_comment_user_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rv_video_layout)
        public FrameLayout flVideo;
        @BindView(R.id.title_layout_article)
        LinearLayout mTitleLayout;
        @BindView(R.id.video_view)
        public MyVideoView videoView;
        @BindView(R.id.duration_tv)
        public TextView druTv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;
        @BindView(R.id.tv_reply_count)
        public TextView mReplyCountTv;
        @BindView(R.id.tv_jop)
        public TextView mJopTv;
        @BindView(R.id.tv_community_address)
        public TextView mCommunityAddressTv;
        @BindView(R.id.ll_name_content)
        public LinearLayout mNameLl;
        @BindView(R.id.cb_add_attention)
        public Button mAttentionCb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Topic row holder; the adapter fills it through setThemeList.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_topic)
        LinearLayout topicContainer;

        @BindView(R.id.rv_topics)
        RecyclerView rvTopic;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs on every bind of the topic row. Each time it installs a fresh horizontal layout manager
     * and a new ThemeRvAdapter, which replaces mThemeAdapter. A theme tap opens the topic page in
     * WebViewActivity, titled with the theme name, and logs an event; the callback returns null. A
     * null or empty list hides the container, and the new adapter is then left without data.
     */
    public void setThemeList(List<ThemeEntity> newList, LinearLayout topicContainer, RecyclerView rvTopic) {
        rvTopic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mThemeAdapter = new ThemeRvAdapter(next -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", next.getName());
            bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/topic_name?id=" + next.getId());
            TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
            HuaWeiASTools.putEvent("karry_app_featurePage_topicClick", new HashMap<>());
            return null;
        });
        rvTopic.setAdapter(mThemeAdapter);

        if (newList != null && !newList.isEmpty()) {
            mThemeAdapter.setData(newList);
            topicContainer.setVisibility(View.VISIBLE);
        } else {
            topicContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Banner row holder; mHomeBanner here is the row's own banner, which setHomeBanner later
     * stores in the adapter's field.
     */
    public static class HeaderBannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inner_boutique_banner)
        public Banner mHomeBanner;
        @BindView(R.id.inner_ll_indicator)
        public LinearLayout mInnerIndicatorLl;
        public HeaderBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The indicator is built before the adapter is set, so the first selected dot comes from the
     * banner's current item at that moment. Pages then rotate every 5800 ms, and autoplay starts
     * at once.
     */
    private void setHomeBanner(Banner homeBanner, final LinearLayout llIndicator, List<BannerEntity> mBannerHomeEntityList) {
        initIndicator(mBannerHomeEntityList.size(), homeBanner, llIndicator);
        homeBanner.setAdapter(new BoutiquePagerAdapter(mBannerHomeEntityList))
                .setLoopTime(5800).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions with no matching dot leave the dots as they are, because getChildAt
                // would have nothing to style.
                if (llIndicator.getChildCount() <= position) {
                    return;
                }
                for (int i = 0; i < llIndicator.getChildCount(); i++) {
                    // Only the dot at the selected position gets the selected style; every other
                    // dot is reset.
                    setIndicator((ImageView) llIndicator.getChildAt(i), i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }).start();
        // Remembered so that stopBanner and startBanner act on the banner bound last.
        mHomeBanner = homeBanner;
    }

    private void initIndicator(int count, Banner homeBanner, LinearLayout llIndicator){
        // One page or none hides the indicator and keeps any old dots. Otherwise the old dots are
        // removed and count new ones are added.
        if (count <= 1) {
            llIndicator.setVisibility(View.GONE);
            return;
        }
        llIndicator.setVisibility(View.VISIBLE);
        llIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMarginStart(DensityUtil.dip2px(mContext, 2f));
            params.setMarginEnd(DensityUtil.dip2px(mContext, 2f));
            // Layout params must be set before setIndicator, which reads and casts getLayoutParams
            // and would get null on a fresh ImageView.
            imageView.setLayoutParams(params);
            setIndicator(imageView, i == homeBanner.getCurrentItem());
            llIndicator.addView(imageView);
        }
    }

    /**
     * Selected dots are 12 by 3 dp and the others 3 by 3 dp, each with its own drawable; the view
     * must already hold LinearLayout params.
     */
    private void setIndicator(ImageView imageView, boolean isSelected) {
        int resource;
        LinearLayout.LayoutParams defParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (isSelected) {
            defParams.width = DensityUtil.dip2px(mContext, 12);
            defParams.height = DensityUtil.dip2px(mContext, 3);
            resource = R.drawable.shape_banner_indicator_selected;
        } else {
            defParams.width = DensityUtil.dip2px(mContext, 3);
            defParams.height = DensityUtil.dip2px(mContext, 3);
            resource = R.drawable.shape_banner_indicator_unselected;
        }
        imageView.setLayoutParams(defParams);
        imageView.setImageResource(resource);
    }

    /**
     * Three-image row holder; its slots map to entries 0, 1 and 2 of mBannerEntityList.
     */
    public static class HeaderThreeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.round_iv_left)
        public RoundCornerImageView mRoundLeftIv;
        @BindView(R.id.round_iv_center)
        public RoundCornerImageView mRoundCenterIv;
        @BindView(R.id.round_iv_right)
        public RoundCornerImageView mRoundRightIv;
        @BindView(R.id.ll_center_three)
        public LinearLayout mCenterRootLl;
        public HeaderThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does nothing until a banner row has been bound with data.
     */
    public void stopBanner() {
        if (mHomeBanner != null) {
            mHomeBanner.stop();
        }
    }

    /**
     * Resumes autoplay of the banner bound last; does nothing before the first banner bind.
     */
    public void startBanner() {
        if (mHomeBanner != null) {
            mHomeBanner.start();
        }
    }

    /**
     * Service row holder: ivDiscoverPhone starts the dialer and ivMessage opens the chat page.
     */
    public static class HeaderServiceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_discover_phone)
        public ImageView ivDiscoverPhone;
        @BindView(R.id.tv_message)
        public ImageView ivMessage;
        public HeaderServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
