/*
 * Loads one discovery post by id through a presenter and shows it in one of three layouts: a video
 * post, a question-and-answer post, or a text and image community post. Below the post it shows
 * the comment list and comment input, the like, favourite and follow toggles, and a bottom sheet
 * for sharing to WeChat. onCreate binds the views and creates the DetailPresenter and the WeChat
 * API. initView then wires the comment list and input listeners, and initData asks for the detail.
 * The presenter answers through the DetailContract.View callbacks. The reply-target fields are set
 * when a reply is tapped in the comment adapter, used by sendComment, and cleared by
 * resetCommentStatus. isLoadingMore decides whether a returned comment page replaces or extends
 * the list.
 */
package com.evberex.karry.discovery.detail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.ImageGalleryActivity;
import com.evberex.karry.discovery.adapter.CommentRVAdapter;
import com.evberex.karry.discovery.adapter.GridImageAdapter;
import com.evberex.karry.discovery.user.UserHomeActivity;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.model.discover.ContentEntity;
import com.evberex.karry.model.discover.ShareEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.KeyboardUtil;
import com.evberex.karry.util.SoftKeyboardFixerForFullscreen;
import com.evberex.karry.util.SoftKeyboardUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.ui.widgets.MyVideoView;
import com.evberex.karry.widget.SControlPanel;
import com.evberex.karry.widget.universalvideoview.UniversalMediaController;
import com.evberex.karry.widget.universalvideoview.UniversalVideoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class DetailActivity extends BaseActivity implements DetailContract.View {

    /**
     * Intent extra key for the post id. start and startForTraveller write it, and onCreate reads
     * it back.
     */
    public static final String PARAMS_POST_ID = "POST_ID";
    /**
     * Extra key for the isUserShare flag. Only startForTraveller sets it, so the flag defaults to
     * false when the screen is opened through start.
     */
    private static final String TAG_SHARE = "TAG_SHARE";
    /**
     * Operation codes that setStatics maps to an analytics label; each post type has its own set
     * of labels.
     */
    private static final int OPERATION_COLLECT = 1;
    private static final int OPERATION_SHARE = 2;
    private static final int OPERATION_ENTER_USER_PROFILE = 3;
    private static final int OPERATION_FOLLOW = 4;
    private static final int OPERATION_UNFOLLOW = 5;
    private static final int OPERATION_LIKE = 6;

    /**
     * When true, initGridView lays images out in a single-column list instead of the 6-span grid,
     * and it passes the flag on to the grid adapter.
     */
    private boolean isUserShare = false;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_author_sign)
    ImageView ivAuthorSign;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_favourite)
    TextView tvFavourite;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_send_comment)
    LinearLayout llSendComment;
    @BindView(R.id.et_edit_comment)
    EditText etEditComment;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_read_more_comment)
    TextView tvReadMoreComment;
    @BindView(R.id.cb_add_attention)
    CheckBox cbFollow;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    /**
     * Created in onCreate; every network request on this screen goes through it, and its results
     * come back through the View callbacks.
     */
    private DetailContract.Presenter mPresenter;

    private String postId;
    /**
     * Starts as the reply count from the detail. It is incremented locally after each successful
     * comment, so the "all comments" header updates without reloading the detail.
     */
    private long mReplyCount;
    /**
     * Id of the post author, set in getDetailSuccess. Following, the author avatar tap and the
     * own-post check all use it, so it is null until the detail arrives.
     */
    private String userId;
    /**
     * Assigned only in showBoutiqueCommunityPost, so for video and Q&A posts it stays null and
     * setStatics emits no event.
     */
    private String postType;
    private IWXAPI api;

    private String shareContent;
    /**
     * Nulled after each dismissal, so the cancel button and shareToWeChat dismiss the sheet only
     * if it is still showing.
     */
    private BottomSheetDialog shareMethodDialog;
    private CommentRVAdapter mCommentAdapter;
    /**
     * Reply target for child comments, set by clickChildComment and reset to -1 by
     * resetCommentStatus.
     */
    private long mToCommentId;
    private long mRootCommentId;

    private SoftKeyboardUtil softKeyboardUtil;
    /**
     * Created only for the 保养小知识 video layout, so onPause and onDestroy null-check it before
     * pausing.
     */
    private UniversalVideoView videoView;
    /**
     * Holds the most recently created article image view; each image block in
     * showBoutiqueCommunityPost overwrites it.
     */
    private ImageView imageView;

    /**
     * When started from the Application context there is no activity task to join, so
     * FLAG_ACTIVITY_NEW_TASK is required there.
     */
    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, DetailActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAMS_POST_ID, postId);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes isUserShare, which decides whether a non-official post's
     * images appear as a list or a grid.
     */
    public static void startForTraveller(Context context, String postId, boolean isUserShare) {
        Intent intent = new Intent(context, DetailActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAMS_POST_ID, postId);
        intent.putExtra(TAG_SHARE, isUserShare);
        context.startActivity(intent);
    }

    /**
     * Registered in onResume and unregistered in onPause. Only the dismiss event is acted on: if
     * the box is empty when the keyboard closes, the hint goes back to the default and any reply
     * target is dropped, so an abandoned reply reverts to a root comment.
     */
    private SoftKeyboardUtil.OnSoftKeyboardChangedListener keyboardChangedListener = new SoftKeyboardUtil.OnSoftKeyboardChangedListener() {
        @Override
        public void onKeyboardShow(int softKeyboardHeight) {
        }

        @Override
        public void onKeyboardDismiss() {
            if (StringUtil.isEmpty(etEditComment.getText().toString())) {
                etEditComment.setHint(R.string.comment_input_hint);
                resetCommentStatus();
            }
        }
    };
    /**
     * Used to compare the current user's id with the author id, to hide the follow box on the
     * user's own posts.
     */
    private UserLogic userLogic = new UserLogic();
    /**
     * Set whenever setFollow receives a successful result. onStop reads it to decide whether to
     * broadcast a refresh. getDetailSuccess also calls setFollow with isOk true, so any successful
     * detail load sets it too.
     */
    private boolean followStatusIsChanged = false;

    @Override
    public void onBackPressed() {
        // The shared player manager gets the back press first; if it reports the press handled,
        // the activity is not finished.
        if (MediaPlayerManager.instance().backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        SoftKeyboardFixerForFullscreen.assistActivity(this);
        // Binding must happen before initView, which uses the bound refreshLayout, rvComment and
        // etEditComment.
        ButterKnife.bind(this);
        softKeyboardUtil = new SoftKeyboardUtil(this);
        mPresenter = new DetailPresenter(this);
        postId = getIntent().getStringExtra(PARAMS_POST_ID);
        isUserShare = getIntent().getBooleanExtra(TAG_SHARE, false);
        // Creates and registers the WeChat API before any share. getShareDataSuccess later checks
        // isWXAppInstalled on this instance, and shareMsgToWeChat sends through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // initView has to run before initData, so the comment adapter and refresh listener exist
        // before any presenter callback arrives.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        softKeyboardUtil.registerKeyboardOnChangedListener(keyboardChangedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends a local ACTION_NEED_REFRESH_DATA broadcast, so any screen in this process
        // listening for it can reload its follow-dependent data.
        if (followStatusIsChanged) {
            Intent intent = new Intent();
            intent.setAction("ACTION_NEED_REFRESH_DATA");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Also serves as the pull-to-refresh handler. Reloading the detail reloads the first comment
     * page as well, through getDetailSuccess.
     */
    public void initData() {
        mPresenter.getDetail(postId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both player kinds: the UniversalVideoView used by video posts and the
        // MediaPlayerManager-driven player in article_item_video.
        if (videoView != null)
            videoView.pause();
        MediaPlayerManager.instance().pause();
        // Pairs with the registration in onResume, so keyboard events are only handled while the
        // screen is in the foreground.
        softKeyboardUtil.unregisterKeyboardOnChangedListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.pause();
            videoView = null;
        }
        // Releases the shared player and its view tied to this activity; the local
        // UniversalVideoView is paused and dropped just before.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }


    /**
     * Praise, collect and follow require login. Without it, LoginActivity is opened for a result
     * with request code 101 and nothing else runs.
     */
    @OnClick({R.id.iv_share, R.id.tv_read_more_comment, R.id.cb_add_attention,
            R.id.tv_collect, R.id.tv_praise, R.id.iv_author_avatar, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(this, LoginActivity.class, 101);
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // For the praise event the "ID" value is the post title; for collect it is the
                // current user's userName.
                map.put("ID", tvTitle.getText().toString());
                map.put("userId", AccountAgent.getInstance().getUserId());
                UMTools.INSTANCE.putEvent("find_praise_num.tap", map);
                mPresenter.setLike(postId);
                break;
            case R.id.tv_collect:
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(this, LoginActivity.class, 101);
                    return;
                }
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("ID", new UserLogic().getUser().userName);
                map1.put("userId", AccountAgent.getInstance().getUserId());
                UMTools.INSTANCE.putEvent("find_Collection_num.tap", map1);
                mPresenter.setFavourite(postId);
                break;
            case R.id.iv_share:
                shareArticle();
                break;
            case R.id.tv_read_more_comment:
                // Expands the comment list past its first entry, then hides the "more" link and
                // allows paging.
                mCommentAdapter.setOnlyShowFirst(false);
                tvReadMoreComment.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                break;
            case R.id.cb_add_attention:
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(this, LoginActivity.class, 101);
                    // By this point the click has already toggled the checkbox, so
                    // setFollow(false, …) flips it back. For example, unchecked, then tapped to
                    // checked, then isFollow becomes !true and the box is set unchecked again.
                    setFollow(false, false);
                    return;
                }
                // Updates the label right away from the new check state; the presenter's setFollow
                // callback then sets the final state, or reverts it on failure.
                cbFollow.setText(cbFollow.isChecked() ? "已关注" : " 关 注 ");
                mPresenter.setFollow(userId);
                // The analytics event is recorded only when the tap turns following on.
                if (cbFollow.isChecked()) {
                    HashMap<String, String> map2 = new HashMap<>();
                    map2.put("ID", tvTitle.getText().toString());
                    map2.put("userId", AccountAgent.getInstance().getUserId());
                    UMTools.INSTANCE.putEvent("find_follow_num.tap", map2);
                }
                break;
            case R.id.iv_author_avatar:
                setStatics(OPERATION_ENTER_USER_PROFILE);
                UserHomeActivity.start(this, userId);
                break;
            case R.id.ib_back:
            case R.id.cltx_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void shareArticle() {
        // Only asks for share data; the share sheet opens in getShareDataSuccess when it arrives.
        mPresenter.getShareData(postId);
    }

    @Override
    public void getDetailSuccess(ArticleDetailEntity detailEntity) {
        shareContent = detailEntity.title;
        // The author id is stored before the follow and own-post logic below, which both depend on
        // it.
        userId = detailEntity.author.id;
        ImageLoader.getInstance().showRoundImage(this, detailEntity.author.avatarUrl, ivAvatar);
        tvAuthorName.setText(detailEntity.author.name);
        // INVISIBLE rather than GONE keeps the sign's space, so the author row does not shift
        // between authors with and without an icon.
        if (TextUtils.isEmpty(detailEntity.author.iconUrl)) {
            ivAuthorSign.setVisibility(View.INVISIBLE);
        } else {
            ivAuthorSign.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().showRoundImage(this, detailEntity.author.iconUrl, ivAuthorSign);
        }
        cbFollow.setVisibility(detailEntity.checked ? View.VISIBLE : View.INVISIBLE);
        tvAudit.setVisibility(detailEntity.checked ? View.INVISIBLE : View.VISIBLE);
        // Runs after the checked-based assignment above, so the follow box's visibility comes from
        // this own-post check; tvAudit still follows the checked flag.
        cbFollow.setVisibility(userLogic.getUserId().equals(userId) ? View.GONE : View.VISIBLE);
        // isOk is true here, so the checkbox takes the server's follow state directly.
        setFollow(true, detailEntity.follow);
        tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", detailEntity.createTime));
        // For the 问答 type the question is shown inside the answer layout, so the title row is
        // hidden.
        if (!"问答".equals(detailEntity.type)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(detailEntity.title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        setFavourite(detailEntity.favorite);
        tvLike.setActivated(detailEntity.like);
        tvLike.setText(String.valueOf(detailEntity.likeCount));
        tvReadCount.setText(String.valueOf(detailEntity.readCount));
        ivShare.setVisibility(View.VISIBLE);
        // Cleared first, so a pull-to-refresh rebuilds the body instead of appending a second
        // copy.
        llContainer.removeAllViews();
        // The post type string picks the body layout: 保养小知识 gets the video layout, 问答 gets the Q&A
        // layout without a share button, and any other type gets the community layout.
        if ("保养小知识".equals(detailEntity.type)) {
            showVideoPost(detailEntity);
        } else if ("问答".equals(detailEntity.type)) {
            ivShare.setVisibility(View.GONE);
            showQADetail(detailEntity);
        } else {
            showBoutiqueCommunityPost(detailEntity);
        }

        etEditComment.setEnabled(detailEntity.enableReply);
        if (detailEntity.enableReply) {
            mReplyCount = detailEntity.replyCount;
            // The all_comments string is formatted with the reply count; crateCommentSuccess
            // reuses the same format with mReplyCount.
            tvAllComment.setText(String.format(getResources().getString(R.string.all_comments), detailEntity.replyCount));
            boolean isExistComment = detailEntity.replyCount > 0;
            rvComment.setVisibility(isExistComment ? View.VISIBLE : View.INVISIBLE);
            tvNoComment.setVisibility(isExistComment ? View.INVISIBLE : View.VISIBLE);
            // Paging is allowed only when replies exist. The first page is requested with comment
            // id 0, and later pages pass the adapter's last comment id.
            refreshLayout.setEnableLoadMore(detailEntity.replyCount != 0);
            if (detailEntity.replyCount != 0)
                mPresenter.getCommentList(postId, 0);
            findViewById(R.id.rl_input).setVisibility(View.VISIBLE);
            tvAllComment.setVisibility(View.VISIBLE);
        } else {
            tvNoComment.setVisibility(View.INVISIBLE);
            tvAllComment.setVisibility(View.INVISIBLE);
            // With replies disabled the whole input row and the comment header are hidden, not
            // just disabled.
            findViewById(R.id.rl_input).setVisibility(View.GONE);
        }
    }

    private void showQADetail(final ArticleDetailEntity detailEntity) {
        // The post counts as answered only when the answer text is non-empty; otherwise only the
        // question is shown.
        boolean isAnswered = !StringUtil.isEmpty(detailEntity.answer);
        View answerViews = LayoutInflater.from(this).inflate(R.layout.layout_item_qa_answer, null, false);
        TextView question = answerViews.findViewById(R.id.tv_question);
        TextView answer = answerViews.findViewById(R.id.answer);
        View line = answerViews.findViewById(R.id.line);
        ImageView answerAvatar = answerViews.findViewById(R.id.iv_answer_avatar);
        TextView answerNam = answerViews.findViewById(R.id.tv_answer_name);
        ImageView answerAuthorSign = answerViews.findViewById(R.id.iv_answer_author_sign);
        TextView answerTime = answerViews.findViewById(R.id.tv_time);
        TextView answered = answerViews.findViewById(R.id.tv_answer);

        question.setText(detailEntity.title);
        // When unanswered, every answer-related view is hidden and only the question text remains.
        if (!isAnswered) {
            answer.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            answerAvatar.setVisibility(View.GONE);
            answerNam.setVisibility(View.GONE);
            answerAuthorSign.setVisibility(View.GONE);
            answerTime.setVisibility(View.GONE);
            answered.setVisibility(View.GONE);
            llContainer.addView(answerViews);
        } else {
            answerNam.setText(detailEntity.answerer.name);
            // The answerer's sign is shown only for vip answerers; GONE removes its space.
            answerAuthorSign.setVisibility(detailEntity.answerer.vip ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().showRoundImage(this, detailEntity.answerer.avatarUrl, answerAvatar);
            answered.setText(detailEntity.answer);
            answerTime.setText(DateUtil.formatTime("MM-dd HH:mm", detailEntity.answerTime));
            // Tapping the answerer's avatar opens that answerer's home page, not the post
            // author's.
            answerAvatar.setOnClickListener(v -> UserHomeActivity.start(this, detailEntity.answerer.id));
            llContainer.addView(answerViews);
        }

    }

    /**
     * Builds a white frame 200dp high, with 5dp vertical margins, in which the video fills the
     * frame and the media controller sits along the bottom edge. Playback starts as soon as the
     * player reports it is prepared.
     */
    private void showVideoPost(ArticleDetailEntity detailEntity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 200));
        FrameLayout frameLayout = new FrameLayout(this);
        params.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
        frameLayout.setLayoutParams(params);
        frameLayout.setBackgroundColor(Color.WHITE);
        videoView = new UniversalVideoView(this);
        FrameLayout.LayoutParams videoViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoViewParams.gravity = Gravity.CENTER;
        videoView.setLayoutParams(videoViewParams);
        videoView.setFitXY(true);
        videoView.setVideoPath(detailEntity.video);
        videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        UniversalMediaController mediaController = new UniversalMediaController(this);
        FrameLayout.LayoutParams mediaControllerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mediaControllerParams.gravity = Gravity.BOTTOM;
        mediaController.setLayoutParams(mediaControllerParams);
        // The controller is attached to the video view and also added to the same frame, so it
        // overlays the video.
        videoView.setMediaController(mediaController);
        frameLayout.addView(videoView);
        frameLayout.addView(mediaController);
        llContainer.addView(frameLayout);
    }

    /**
     * Official posts are rendered block by block from contentList, in order. Other posts show
     * customContents as one text block, followed by either the first video entry or the image
     * grid.
     */
    private void showBoutiqueCommunityPost(final ArticleDetailEntity detailEntity) {
        postType = detailEntity.type;
        if (detailEntity.official) {
            // Counts image blocks only, so each image's index matches its position in imageUrls.
            // For contentList [text, image, text, image], the second image gets index 1, and the
            // gallery opens on it.
            int imageCount = 0;
            ArrayList<String> imageUrls = new ArrayList<>();
            ArrayList<String> originUrls = new ArrayList<>();
            // A first pass collects every image URL, so each click listener can hand the gallery
            // the complete list.
            for (ContentEntity entity : detailEntity.contentList) {
                if (entity.isImage()) {
                    imageUrls.add(entity.content);
                }
                if (entity.isVideo()){
                    originUrls.add(entity.content);
                }
            }
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewParams.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageViewParams.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
            for (final ContentEntity entity : detailEntity.contentList) {

                if (entity.isText()) {
                    TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
                    textView.setLayoutParams(textViewParams);
                    textView.setTextSize(15);
                    textView.setLineSpacing(0, 1.25f);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setText(entity.content);
                    llContainer.addView(textView);
                } else if (entity.isImage()) {
                    imageView = new ImageView(this, null, 0, R.style.ArticleDetailTextStyle);
                    imageViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.setAdjustViewBounds(true);
                    imageView.setLayoutParams(imageViewParams);
                    ImageLoader.getInstance().showFixXyImage(this, entity.content, imageView, DensityUtil.dip2px(this, 4));
                    // Copies the counter into an effectively final local, because the lambda
                    // cannot capture the changing imageCount.
                    int finalImageCount = imageCount;
                    imageView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("data_obj", imageUrls);
                        bundle.putInt("POSITION", finalImageCount);
                        TransactionUtil.goToWithBundle(this, ImageGalleryActivity.class, bundle);
                    });
                    llContainer.addView(imageView);
                    imageCount++;
                }
            }
            // findViewById runs after the inflated item is added, so it can find the player inside
            // that item; with several matches it returns the first view with that id.
            if (!TextUtils.isEmpty(detailEntity.video)) {
                View videoItemView = LayoutInflater.from(this).inflate(R.layout.article_item_video, null);
                llContainer.addView(videoItemView);
                VideoView videoPlayView = findViewById(R.id.video_particulars_play);
                SControlPanel controlPanel = new SControlPanel(this);
                controlPanel.setCoverURL(detailEntity.video);
                videoPlayView.setControlPanel(controlPanel);
                videoPlayView.setUp(detailEntity.video);
                videoPlayView.start();
            }
        } else {
            TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
            textView.setTextSize(15);
            textView.setTextColor(Color.parseColor("#666666"));
            // customContents is trimmed, so leading and trailing whitespace does not add blank
            // lines above or below the text.
            textView.setText(detailEntity.customContents.trim());
            textView.setLineSpacing(0, 1.25f);
            llContainer.addView(textView);

            ArrayList<ContentEntity> videoUrls = new ArrayList<>();
            for (ContentEntity entity : detailEntity.contentList) {
                if (entity.isVideo()) {
                    videoUrls.add(entity);
                }
            }

            // Only the first video entry is played; the image grid appears only when the post has
            // no video entry.
            if (videoUrls.size() > 0) {
                ContentEntity entity = videoUrls.get(0);
                View videoItemView = LayoutInflater.from(this).inflate(R.layout.article_item_video, null);
                llContainer.addView(videoItemView);
                MyVideoView videoPlayer = findViewById(R.id.video_particulars_play);
                SControlPanel controlPanel = new SControlPanel(this);
                controlPanel.setCoverURL(entity.content);
                videoPlayer.setControlPanel(controlPanel);
                videoPlayer.setUp(entity.content);
                videoPlayer.start();
            } else {
                llContainer.addView(initGridView(detailEntity));
            }

        }
    }


    /**
     * Builds a RecyclerView of customImgUrls with 5dp gaps, whose taps open the image gallery. In
     * the 6-span grid, 1 image takes all 6 spans, 2 or 4 images take 3 each (two per row, so 4
     * makes a 2×2 block), and any other count takes 2 (three per row, so 5 images give rows of 3
     * and 2).
     */
    private RecyclerView initGridView(ArticleDetailEntity detailEntity) {
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10));
        recyclerView.setLayoutParams(layoutParams);
        GridImageAdapter gridImageAdapter = new GridImageAdapter(this, true);
        gridImageAdapter.setUserShare(isUserShare);
        RecyclerView.LayoutManager layoutManager;
        if (isUserShare) {
            layoutManager = new LinearLayoutManager(this);
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 6);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The size is read on every call, so the spans follow whatever customImgUrls
                    // holds when the grid is laid out.
                    int size = detailEntity.customImgUrls.size();
                    if (size == 1) {
                        return 6;
                    } else if (size == 2 || size == 4) {
                        return 3;
                    } else {
                        return 2;
                    }
                }
            });
            layoutManager = manager;
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setData(detailEntity.customImgUrls);
        //设置点击action
        gridImageAdapter.setAction((v, position) -> {
            Bundle bundle1 = new Bundle();
            // The cast requires customImgUrls to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            bundle1.putStringArrayList("data_obj", (ArrayList<String>) detailEntity.customImgUrls);
            bundle1.putInt("POSITION", position);
            TransactionUtil.goToWithBundle(this, ImageGalleryActivity.class, bundle1);
        });
        //设置item之间的间隔
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 5dp on every side of every item, so adjacent items end up 10dp apart.
                outRect.left = DensityUtil.dip2px(DetailActivity.this, 5);
                outRect.right = DensityUtil.dip2px(DetailActivity.this, 5);
                outRect.top = DensityUtil.dip2px(DetailActivity.this, 5);

                outRect.bottom = DensityUtil.dip2px(DetailActivity.this, 5);
            }
        });
        return recyclerView;
    }

    @Override
    public void setFavourite(Boolean isFavourite) {
        // The activated state drives the favourite icon's selected look.
        tvFavourite.setActivated(isFavourite);
    }

    @Override
    public void setLike(Boolean isLike) {
        tvLike.setActivated(isLike);
        // The count is adjusted from the label text rather than refetched; the label was set with
        // String.valueOf in getDetailSuccess, so it parses. For example, "12" becomes 13 on like
        // and 11 on unlike. At 0, an unlike still updates the activated state but leaves the count
        // at 0.
        int number = Integer.parseInt(tvLike.getText().toString());
        if (isLike) {
            tvLike.setText(String.valueOf(++number));
        } else {
            if (number <= 0) return;
            tvLike.setText(String.valueOf(--number));
        }
    }

    @Override
    public void setFollow(Boolean isOk, Boolean isFollow) {
        // On failure, revert the check state the user just toggled
        if (!isOk) {
            isFollow = !cbFollow.isChecked();
        } else {
            followStatusIsChanged = true;
        }
        cbFollow.setChecked(isFollow);
        if (isFollow) {
            cbFollow.setText("已关注");
        } else {
            cbFollow.setText(" 关 注 ");
        }
    }

    @Override
    public void getShareDataSuccess(final ShareEntity data) {
        if (!api.isWXAppInstalled()) {
            ToastMaster.showToastMsg("您的手机未安装微信");
            return;
        }


        shareMethodDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_dialog_share_method, null, false);
        TextView tvChat = view.findViewById(R.id.share_we_chat);
        TextView tvTimeLine = view.findViewById(R.id.share_we_chat_time_line);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> {
            if (shareMethodDialog != null && shareMethodDialog.isShowing()) {
                shareMethodDialog.dismiss();
                shareMethodDialog = null;
            }
        });
        // Built once and shared by both share targets. userId is added only when logged in,
        // because sharing does not require login.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ID", tvTitle.getText().toString());
        if (AccountAgent.getInstance().isLogin())
            hashMap.put("userId", AccountAgent.getInstance().getUserId());

        // Friend chat and timeline both call shareToWeChat, differing only by the timeline flag,
        // and both record the same two analytics events.
        tvChat.setOnClickListener(v -> {
            shareToWeChat(false, data);
            UMTools.INSTANCE.putEvent("find_Wechat_share_num.tap", hashMap);
            UMTools.INSTANCE.putEvent("find_wechat_back_num.tap", hashMap);
        });
        tvTimeLine.setOnClickListener(v -> {
            shareToWeChat(true, data);
            UMTools.INSTANCE.putEvent("find_Wechat_share_num.tap", hashMap);
            UMTools.INSTANCE.putEvent("find_wechat_back_num.tap", hashMap);
        });
        shareMethodDialog.setContentView(view);
        shareMethodDialog.show();
    }


    /**
     * The thumbnail is loaded asynchronously with Glide. On success the loaded bitmap is used; on
     * failure the launcher icon is used. Either way shareMsgToWeChat is called with scene 1 for
     * the timeline or 0 for a chat.
     */
    private void shareToWeChat(boolean isTimeLine, final ShareEntity data) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.title;

        Glide.with(this).asBitmap().load(data.image).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                data.bitmap = resource;
                if (isTimeLine) {
                    shareMsgToWeChat(1, data);
                } else {
                    shareMsgToWeChat(0, data);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                data.bitmap = BitmapFactory.decodeResource(DetailActivity.this.getResources(), R.mipmap.ic_launcher);
                if (isTimeLine) {
                    shareMsgToWeChat(1, data);
                } else {
                    shareMsgToWeChat(0, data);
                }
            }
        });

        // The sheet is dismissed right away, before the thumbnail has loaded; the send happens
        // later, from the Glide callback.
        if (shareMethodDialog != null && shareMethodDialog.isShowing()) {
            shareMethodDialog.dismiss();
            shareMethodDialog = null;
        }
    }

    /**
     * Builds a webpage message with the share link, title and a fixed description, and adds the
     * thumbnail only when a bitmap is present. The transaction is the current time in
     * milliseconds, which tags this request.
     */
    private void shareMsgToWeChat(int scene, ShareEntity data) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.title;
        msg.description = "开瑞汽车文章推荐";
        Bitmap thumb;
        if (data.bitmap != null) {
            thumb = data.bitmap;
            msg.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The label is chosen by post type (精品 or 资讯) and operation. Any other post type, including
     * null, or any unknown operation leaves the label null, and no event is sent.
     */
    private void setStatics(int operation) {
        String label = null;
        if ("精品".equals(postType)) {
            switch (operation) {
                case OPERATION_COLLECT:
                    label = "boutique_detail.collect.tap";
                    break;
                case OPERATION_SHARE:
                    label = "boutique_detail.share.tap";
                    break;
                case OPERATION_ENTER_USER_PROFILE:
                    label = "boutique_detail.enter_user_profile.tap";
                    break;
                case OPERATION_FOLLOW:
                    label = "boutique_detail.follow_author.tap";
                    break;
                case OPERATION_UNFOLLOW:
                    label = "boutique_detail.unfollow_author.tap";
                    break;
                case OPERATION_LIKE:
                    label = "boutique_detail.like.tap";
                    break;
                default:
                    break;
            }
        } else if ("资讯".equals(postType)) {
            switch (operation) {
                case OPERATION_COLLECT:
                    label = "community_detail.collect.tap";
                    break;
                case OPERATION_SHARE:
                    label = "community_detail.share.tap";
                    break;
                case OPERATION_ENTER_USER_PROFILE:
                    label = "community_detail.enter_user_profile.tap";
                    break;
                case OPERATION_FOLLOW:
                    label = "community_detail.follow_author.tap";
                    break;
                case OPERATION_UNFOLLOW:
                    label = "community_detail.unfollow_author.tap";
                    break;
                case OPERATION_LIKE:
                    label = "community_detail.like.tap";
                    break;
                default:
                    break;
            }
        }

        if (label != null && !StringUtil.isBlank(label))
            UMTools.INSTANCE.putEvent(label);
    }

    /**
     * Load-more passes the adapter's last comment id as the paging cursor, while refresh reloads
     * the whole detail. isLoadingMore tells getCommentListSuccess whether to append or replace.
     */
    private void initView() {
        this.mCommentAdapter = new CommentRVAdapter(this);
        this.rvComment.setLayoutManager(new LinearLayoutManager(this));
        this.rvComment.setAdapter(mCommentAdapter);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                DetailActivity.this.isLoadingMore = true;
                DetailActivity.this.mPresenter.getCommentList(DetailActivity.this.postId, DetailActivity.this.mCommentAdapter.getLastCommentId());
            }

            public void onRefresh(RefreshLayout refreshLayout) {
                DetailActivity.this.isLoadingMore = false;
                DetailActivity.this.initData();
            }
        });
        etEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is shown only while the input has text.
                llSendComment.setVisibility(StringUtil.isEmpty(etEditComment.getText()) ? View.GONE : View.VISIBLE);
            }
        });
        this.mCommentAdapter.setAction(new CommentRVAdapter.CommentAction() {
            // Puts the screen into reply mode. It stores the root and target comment ids and the
            // replied user's name for sendComment, shows that name in the hint, and opens the
            // keyboard.
            public void clickChildComment(long rootCommentId, long toCommentId, String parentUserName) {
                DetailActivity.this.isChildComment = true;
                DetailActivity.this.mRootCommentId = rootCommentId;
                DetailActivity.this.mToCommentId = toCommentId;
                DetailActivity.this.mChildReplayName = parentUserName;
                DetailActivity.this.etEditComment.setHint("回复：" + parentUserName);
                KeyboardUtil.showKeyboard(DetailActivity.this.etEditComment);
            }

            public void clickUserName(String userName) {
                // The value passed as userName is used directly as the id for UserHomeActivity.
                UserHomeActivity.start(DetailActivity.this, userName);
            }
        });
    }

    /**
     * Hides the keyboard first. Without login it opens LoginActivity with a plain start, not for a
     * result. Otherwise it posts a root comment, or a child comment that uses the stored reply
     * target.
     */
    @OnClick({R.id.ib_send_comment})
    public void sendComment() {
        KeyboardUtil.hideKeyboard(etEditComment);
        if (!AccountAgent.getInstance().isLogin()) {
            TransactionUtil.goTo(this, LoginActivity.class);
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", AccountAgent.getInstance().getUserId());
        if (!this.isChildComment) {
            hashMap.put("ID", this.tvTitle.getText().toString());
            UMTools.INSTANCE.putEvent("find_comment_num.tap", hashMap);
            mPresenter.crateRootComment(postId, etEditComment.getText().toString().trim());
        } else {
            // For replies the analytics "ID" is the replied user's name instead of the post title.
            hashMap.put("ID", this.mChildReplayName);
            UMTools.INSTANCE.putEvent("find_reply_num.tap", hashMap);
            mPresenter.crateChildComment(this.postId, this.mRootCommentId, this.mToCommentId, etEditComment.getText().toString().trim());
        }
    }

    /**
     * Clears the reply target only if reply mode is on, so root comments are left untouched.
     */
    private void resetCommentStatus() {
        if (isChildComment) {
            isChildComment = false;
            mToCommentId = -1;
            mRootCommentId = -1;
        }
    }

    /**
     * Replaces the list on a first load or refresh and appends on load-more. Paging stays enabled
     * only if the page held at least 20 comments, so a shorter page marks the end: 20 enables it,
     * 7 disables it. The empty-state text is swapped for the list once any comment arrives.
     */
    @Override
    public void getCommentListSuccess(List<CommentEntity> commentEntityList) {
        if (!isLoadingMore) {
            mCommentAdapter.setData(commentEntityList);
        } else {
            mCommentAdapter.addMore(commentEntityList);
        }
        refreshLayout.setEnableLoadMore(commentEntityList.size() >= CAN_LOAD_MORE_LEAST_DATA_SIZE);
        if (commentEntityList.size() > 0 && tvNoComment.getVisibility() == View.VISIBLE) {
            tvNoComment.setVisibility(View.GONE);
            rvComment.setVisibility(View.VISIBLE);
        }
        isLoadingMore = false;
    }


    @Override
    public void crateCommentSuccess() {
        etEditComment.setText("");
        etEditComment.setHint(R.string.comment_input_hint);
        resetCommentStatus();
        isLoadingMore = false;
        mPresenter.getCommentList(postId, 0);
        tvAllComment.setText(String.format(getResources().getString(R.string.all_comments), ++mReplyCount));
    }

    @Override
    public void crateCommentFailed() {

    }

    /**
     * A page with fewer comments than this is treated as the last page.
     */
    public static final int CAN_LOAD_MORE_LEAST_DATA_SIZE = 20;
    /**
     * Set by onLoadMore and cleared by refresh, by each comment result and by a successful comment
     * post.
     */
    private boolean isLoadingMore = false;
    private String mChildReplayName;
    private boolean isChildComment = false;

    /**
     * Skips the base progress bar while the pull-to-refresh header or footer is already showing
     * its own loading indicator.
     */
    @Override
    public void showProgressBar() {
        if (refreshLayout != null
                && (refreshLayout.getState() == RefreshState.Loading || refreshLayout.getState() == RefreshState.Refreshing)) {
            return;
        } else {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        // Besides the base progress bar, this also ends whichever refresh-layout animation is
        // running, so a pull or load-more never stays stuck in its loading state.
        super.dismissProgressBar();
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }
}
