/*
 * Shows one post fetched by id: an author header, a body built at runtime inside llContainer, and
 * a paged comment list with an input box. The activity is the view side of DetailContractOld. It
 * passes user actions (follow, favourite, like, comment, share, refresh, load more) to
 * DetailPresenterOld, and the presenter answers through the getXxxSuccess and setXxx callbacks,
 * which update the widgets. The isLoadingMore flag is shared between the load-more listener and
 * getCommentListSuccess, and decides whether a page replaces or extends the list. A reply target
 * lives in isChildComment, mRootCommentId and mToCommentId until a send succeeds, the keyboard
 * closes with an empty box, or the activity is destroyed. Sharing runs from the presenter to a
 * bottom sheet, then a Glide thumbnail load, then a WeChat request.
 */
package com.evberex.karry.discovery.detail.olddetail;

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
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.ImageGalleryActivity;
import com.evberex.karry.discovery.adapter.CommentRVAdapter;
import com.evberex.karry.discovery.adapter.GridImageAdapter;
import com.evberex.karry.discovery.user.UserHomeActivity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CommentEntity;
import com.evberex.karry.model.discover.ContentEntity;
import com.evberex.karry.model.discover.ShareEntity;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.KeyboardUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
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
import java.util.List;

/**
 * Also acts as a global layout listener, so it can track the window's visible height and notice
 * the soft keyboard opening and closing.
 */
public class DetailActivityOld extends BaseActivity implements DetailContractOld.View, ViewTreeObserver
        .OnGlobalLayoutListener {
    /**
     * Intent extra key: start() writes it and onCreate reads it back into postId.
     */
    public static final String PARAMS_POST_ID = "POST_ID";
    /**
     * A comment page at least this long is taken to mean more pages may follow. For example, 20
     * items keeps load-more on, while 19 turns it off.
     */
    public static final int CAN_LOAD_MORE_LEAST_DATA_SIZE = 20;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_author_sign)
    ImageView ivAuthorSign;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cb_add_attention)
    CheckBox cbFollow;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.cb_praise)
    CheckBox cbLike;
    @BindView(R.id.cb_collect)
    CheckBox cbFavourite;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.et_edit_comment)
    EditText etEditComment;
    @BindView(R.id.ll_send_comment)
    LinearLayout llSendComment;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_read_more_comment)
    TextView tvReadMoreComment;

    private DetailContractOld.Presenter mPresenter;
    private String postId;
    private CommentRVAdapter mCommentAdapter;
    private IWXAPI api;

    private String shareContent;
    private BottomSheetDialog shareMethodDialog;
    private String userId;//作者ID 用于关注和打开用户主页
    private UniversalVideoView videoView;// 保养小知识的视频播放器

    /**
     * True only between onLoadMore and the next getCommentListSuccess, so that callback appends
     * instead of replacing.
     */
    private boolean isLoadingMore = false;
    /**
     * Reply state set by clickChildComment; sendComment reads it to choose a child or root
     * comment, and resetCommentStatus sets both ids back to -1.
     */
    private boolean isChildComment = false;
    private long mRootCommentId, mToCommentId;
    private View rootView;
    /**
     * Last visible window height seen by onGlobalLayout; zero means no baseline has been recorded
     * yet.
     */
    private int rootViewVisibleHeight;

    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, DetailActivityOld.class);
        intent.putExtra(PARAMS_POST_ID, postId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail_old);
        ButterKnife.bind(this);
        // The decor view is kept so onGlobalLayout can measure the visible window frame and
        // register or remove itself on its tree observer.
        rootView = getWindow().getDecorView();
        mPresenter = new DetailPresenterOld(this);
        postId = getIntent().getStringExtra(PARAMS_POST_ID);
        // The WeChat API object is created and registered here, before any share, because
        // getShareDataSuccess and shareMsgToWeChat both depend on it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Order matters: the adapter must exist before initListener sets its action, and initData
        // runs last so presenter callbacks find every view ready.
        initRecyclerView();
        initListener();
        initData();
    }

    /**
     * 初始化评论列表
     */
    private void initRecyclerView() {
        mCommentAdapter = new CommentRVAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mCommentAdapter);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // Requests the page after the last comment id the adapter currently holds.
                mPresenter.getCommentList(postId, mCommentAdapter.getLastCommentId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole detail, and that reload in turn fetches
                // comments from the first page.
                initData();
            }
        });
        etEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send area is shown only while the input is non-empty.
                llSendComment.setVisibility(!StringUtil.isEmpty(etEditComment.getText()) ? View.VISIBLE : View
                        .GONE);
            }
        });
        mCommentAdapter.setAction(new CommentRVAdapter.CommentAction() {
            @Override
            public void clickChildComment(long rootId, long toCommentId, String name) {
                // Registering here lets onGlobalLayout see the keyboard close and clear this reply
                // target if nothing was typed.
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(DetailActivityOld.this);
                isChildComment = true;
                mRootCommentId = rootId;
                mToCommentId = toCommentId;
                // The hint names the person being replied to, so the user can see which comment
                // the reply targets.
                etEditComment.setHint("回复：" + name);
                KeyboardUtil.showKeyboard(etEditComment);
            }

            @Override
            public void clickUserName(String userId) {
                UserHomeActivity.start(DetailActivityOld.this, userId);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the keyboard watcher on each resume, because onGlobalLayout can remove
        // itself.
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * 加载文章详情
     */
    public void initData() {
        // Clearing the flag first means the comment page requested after the detail loads replaces
        // the adapter's data.
        isLoadingMore = false;
        mPresenter.getDetail(postId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the activity is not in the foreground.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending reply target.
        resetCommentStatus();
        if (videoView != null) {
            videoView.pause();
            videoView = null;
        }
    }

    @OnClick({R.id.cb_add_attention, R.id.cb_collect, R.id.cb_praise, R.id.tv_read_more_comment,
            R.id.iv_comment_user_avatar, R.id.iv_share, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_add_attention:
                // The checkbox has already toggled by the time onClick runs, so the label follows
                // its new checked state at once.
                cbFollow.setText(cbFollow.isChecked() ? "已关注" : "关注");
                mPresenter.setFollow(userId);
                break;
            case R.id.cb_collect:
                mPresenter.setFavourite(postId);
                break;
            case R.id.cb_praise:
                mPresenter.setLike(postId);
                break;
            case R.id.tv_read_more_comment:
                // Shows the full comment list and turns on paging, and the button hides itself.
                mCommentAdapter.setOnlyShowFirst(false);
                tvReadMoreComment.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                break;
            case R.id.iv_comment_user_avatar:
                UserHomeActivity.start(this, userId);
                break;
            case R.id.iv_share:
                shareArticle();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 分享文章
     */
    private void shareArticle() {
        mPresenter.getShareData(postId);
    }

    @Override
    public void showProgressBar() {
        // Skips the global spinner while the refresh layout is already showing its own refresh or
        // load animation.
        if (refreshLayout != null &&
                (refreshLayout.getState() == RefreshState.Loading
                || refreshLayout.getState() == RefreshState.Refreshing)) {
            return;
        }
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Ends whichever refresh animation is running; if neither is active, only the base spinner
        // is dismissed.
        RefreshState state = refreshLayout.getState();
        if (state == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else if (state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getDetailSuccess(ArticleDetailEntity detailEntity) {
        // The title is kept as share text, and the author id is kept for following and for opening
        // the author's page.
        this.shareContent = detailEntity.title;
        this.userId = detailEntity.author.id;
        //文章作者头像
        ImageLoader.getInstance().showRoundImage(this, detailEntity.author.avatarUrl, ivAvatar);
        tvAuthorName.setText(detailEntity.author.name);
        tvTitle.setText(detailEntity.title);
        //作者标签
        if (detailEntity.official || detailEntity.author.vip) {
            ivAuthorSign.setImageResource(R.drawable.ic_author_sign);
            ivAuthorSign.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(detailEntity.author.iconUrl)) {
                ivAuthorSign.setVisibility(View.INVISIBLE);
            } else {
                ivAuthorSign.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().showRoundImage(this, detailEntity.author.iconUrl, ivAuthorSign);
            }
        }
        //是否关注
        setFollow(detailEntity.follow);
        //是否收藏
        setFavourite(detailEntity.favorite);
        //点赞和更新赞数
        cbLike.setChecked(detailEntity.like);
        cbLike.setText(String.valueOf(detailEntity.likeCount));
        //显示评论数
        tvAllComment.setText(String.format(getResources().getString(R.string.all_comments), detailEntity.replyCount));
        //判断数量  有评论和无评论的相关显示
        boolean hasReply = detailEntity.replyCount > 0;
        rvComment.setVisibility(hasReply ? View.VISIBLE : View.INVISIBLE);
        tvNoComment.setVisibility(hasReply ? View.INVISIBLE : View.VISIBLE);
        // Turns the creation timestamp into month-day hour:minute.
        tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", detailEntity.createTime));//时间戳转为月日时分
        // Load-more and the first comment fetch, from cursor 0, happen only when the post has
        // replies.
        refreshLayout.setEnableLoadMore(detailEntity.replyCount != 0);
        if (detailEntity.replyCount != 0) {
            mPresenter.getCommentList(postId, 0);//获取评论
        }

        ivShare.setVisibility(View.VISIBLE);
        // Clears the previous body, because refresh calls this method again.
        llContainer.removeAllViews();
        //判断展示哪种post
        if ("保养小知识".equals(detailEntity.type)) {
            showVideoPost(detailEntity);
        } else if ("问答".equals(detailEntity.type)) {
            ivShare.setVisibility(View.GONE);
            showQADetail(detailEntity);
        } else {
            showBoutiqueCommunityPost(detailEntity);
        }
    }

    /**
     * A Q&A body is a single text view of customContents, and the title is recoloured to match it.
     */
    private void showQADetail(ArticleDetailEntity detailEntity) {
        TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.text_color_qa_text));
        textView.setText(detailEntity.customContents);

        tvTitle.setTextColor(getResources().getColor(R.color.text_color_qa_text));//设置title字体
        llContainer.addView(textView);
    }

    /**
     * Builds a 200dp white frame with the video filling it and the controller pinned to the
     * bottom; playback starts as soon as the media is prepared. The videoView field lets onPause
     * and onDestroy pause it.
     */
    private void showVideoPost(ArticleDetailEntity detailEntity) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this, 200));
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(param);
        frameLayout.setBackgroundColor(Color.WHITE);

        videoView = new UniversalVideoView(this);
        FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        param2.gravity = Gravity.CENTER;
        videoView.setLayoutParams(param2);
        videoView.setFitXY(true);
        videoView.setVideoPath(detailEntity.video);

        videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());

        UniversalMediaController mediaController = new UniversalMediaController(this);
        FrameLayout.LayoutParams param3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param3.gravity = Gravity.BOTTOM;
        mediaController.setLayoutParams(param3);

        videoView.setMediaController(mediaController);

        frameLayout.addView(videoView);
        frameLayout.addView(mediaController);
        llContainer.addView(frameLayout);
    }

    /**
     * Sets the header widgets again from the same entity, then builds the body.
     */
    private void showBoutiqueCommunityPost(ArticleDetailEntity detailEntity) {
        ImageLoader.getInstance().showRoundImage(this, detailEntity.author.avatarUrl, ivAvatar);
        tvAuthorName.setText(detailEntity.author.name);
        tvTitle.setText(detailEntity.title);
        ivAuthorSign.setVisibility(detailEntity.official ? View.VISIBLE : View.INVISIBLE);
        setFollow(detailEntity.follow);
        setFavourite(detailEntity.favorite);
        cbLike.setChecked(detailEntity.like);
        cbLike.setText(String.valueOf(detailEntity.likeCount));
        tvAllComment.setText(String.format(getResources().getString(R.string.all_comments), detailEntity
                .replyCount));
        boolean hasReply = detailEntity.replyCount > 0;
        rvComment.setVisibility(hasReply ? View.VISIBLE : View.INVISIBLE);
        tvNoComment.setVisibility(hasReply ? View.INVISIBLE : View.VISIBLE);
        tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", detailEntity.createTime));

        llContainer.removeAllViews();
        // Official posts render contentList block by block, in order, as text views and images.
        if (detailEntity.official) {//官方文章按内容块展示
            int index = 0;
            // A first pass collects every image URL, so a click on any image can open the gallery
            // at that image's place in the list.
            List<String> imgs = new ArrayList<>();
            for (ContentEntity contentEntity : detailEntity.contentList) {
                if (contentEntity.isImage()) {
                    imgs.add(contentEntity.content);
                }
            }
            for (ContentEntity contentEntity : detailEntity.contentList) {

                View child = null;
                if (contentEntity.isText()) {
                    TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
                    textView.setTextSize(18);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setPadding(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
                    textView.setText(contentEntity.content);
                    child = textView;
                    llContainer.addView(child);
                } else if (contentEntity.isImage()) {
                    ImageView imageView = new ImageView(this, null, 0, R.style.ArticleDetailImgStyle);
                    ImageLoader.getInstance().showCornerImage(this, contentEntity.content, imageView, DensityUtil
                            .dip2px(this, 15));
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                            .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.width = llContainer.getWidth();
                    // Scales the height to the container width while keeping the aspect ratio. For
                    // example, a 1080px container and a 540x300 image give a scale of 2.0 and a
                    // height of 600.
                    double scale = llContainer.getWidth() * 1.0 / contentEntity.width;
                    param.height = (int) (contentEntity.height * scale);
                    imageView.setLayoutParams(param);
                    child = imageView;
                    // The index counts only images, so positions match the imgs list. For example,
                    // text, image, text, image gives positions 0 and 1.
                    final int position = index++;
                    child.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("data_obj", (ArrayList<String>) imgs);
                        bundle.putInt("POSITION", position);
                        TransactionUtil.goToWithBundle(this, ImageGalleryActivity.class, bundle);
                    });
                    llContainer.addView(child);
                }
            }
        } else {
            // Non-official posts show the customContents text followed by an image grid.
            TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
            textView.setTextSize(18);
            textView.setText(detailEntity.customContents);
            llContainer.addView(textView);
            llContainer.addView(initGridView(detailEntity));
        }
    }

    /**
     * Builds the image grid on a 6-span GridLayoutManager, with a gallery opened on click.
     */
    private RecyclerView initGridView(ArticleDetailEntity detailEntity) {
        RecyclerView gridView = new RecyclerView(this);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(param1);
        GridImageAdapter adapter = new GridImageAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The span per cell comes from the total image count. One image takes 6 spans
                // (full width), 2 or 4 images take 3 spans each (two per row), and any other count
                // takes 2 (three per row). For example, 5 images fill rows of 3 and 2.
                int size = detailEntity.customImgUrls.size();
                if (size == 1) {
                    return 6;
                } else if (size == 2 || size == 4) {
                    return 3;
                }
                return 2;
            }
        });
        gridView.setLayoutManager(layoutManager);
        gridView.setPadding(0, 0, 0, DensityUtil.dip2px(this, 10));
        gridView.setAdapter(adapter);
        adapter.setData(detailEntity.customImgUrls);
        adapter.setAction((v, position) -> {
            Bundle bundle = new Bundle();
            // The cast needs customImgUrls to be an ArrayList at runtime.
            bundle.putStringArrayList("data_obj", (ArrayList<String>) detailEntity
                    .customImgUrls);
            bundle.putInt("POSITION", position);
            TransactionUtil.goToWithBundle(this, ImageGalleryActivity.class, bundle);
        });
        gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each cell a 10dp gap on its right and top.
                outRect.right = DensityUtil.dip2px(DetailActivityOld.this, 10);
                outRect.top = DensityUtil.dip2px(DetailActivityOld.this, 10);
            }
        });
        return gridView;
    }

    @Override
    public void getCommentListSuccess(List<CommentEntity> commentEntityList) {
        // A fresh load replaces the list, and a load-more page is appended.
        if (!isLoadingMore) {
            mCommentAdapter.setData(commentEntityList);
        } else {
            mCommentAdapter.addMore(commentEntityList);
        }
        // A short page, fewer than CAN_LOAD_MORE_LEAST_DATA_SIZE items, turns further paging off.
        refreshLayout.setEnableLoadMore(commentEntityList.size() >= CAN_LOAD_MORE_LEAST_DATA_SIZE);

        // Swaps the empty placeholder for the list once comments arrive.
        if (commentEntityList.size() > 0 && tvNoComment.getVisibility() == View.VISIBLE) {
            tvNoComment.setVisibility(View.GONE);
            rvComment.setVisibility(View.VISIBLE);
        }

        // Cleared so the next fetch that is not a load-more replaces the list.
        isLoadingMore = false;
    }

    @Override
    public void crateCommentSuccess() {
        // After a successful post, clears the box, restores the default hint, drops the reply
        // target and reloads from the first page. Since isLoadingMore is false here, the list is
        // replaced.
        etEditComment.setText("");
        etEditComment.setHint(R.string.comment_input_hint);
        resetCommentStatus();
        mPresenter.getCommentList(postId, 0);
    }

    @Override
    public void crateCommentFailed() {
    }

    /**
     * Only acts while a reply is active; -1 marks that there is no target.
     */
    private void resetCommentStatus() {
        if (isChildComment) {
            isChildComment = false;
            mToCommentId = -1;
            mRootCommentId = -1;
        }
    }

    @Override
    public void setFavourite(Boolean isFavourite) {
        cbFavourite.setChecked(isFavourite);
    }

    @Override
    public void setLike(Boolean isLike) {
        cbLike.setChecked(isLike);
        // The count is read back from the label, so the label must hold a plain integer, as
        // getDetailSuccess sets it from likeCount. An unlike at 0 still updates the checked state
        // but leaves the label at "0".
        int count = Integer.parseInt(cbLike.getText().toString());
        if (isLike) {
            cbLike.setText(String.valueOf(count + 1));
        } else {
            if (count <= 0) {
                return;
            }

            cbLike.setText(String.valueOf(count - 1));
        }
    }

    @Override
    public void setFollow(Boolean isFollowed) {
        cbFollow.setChecked(isFollowed);
        if (isFollowed){
            cbFollow.setText("已关注");
        }else{
            cbFollow.setText("关注");
        }
    }

    @Override
    public void getShareDataSuccess(ShareEntity data) {
        // Without the WeChat app installed, only a toast is shown and no sheet opens.
        if (!api.isWXAppInstalled()) {
            ToastMaster.showToastMsg("您的手机未安装微信");
            return;
        }
        shareMethodDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_dialog_share_method, null, false);
        TextView shareWeChat = view.findViewById(R.id.share_we_chat);
        TextView shareWeChatTimeLine = view.findViewById(R.id.share_we_chat_time_line);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // Cancel dismisses the sheet and drops the reference.
        cancel.setOnClickListener(v -> {
            if (shareMethodDialog != null && shareMethodDialog.isShowing()) {
                shareMethodDialog.dismiss();
                shareMethodDialog = null;
            }
        });
        shareWeChat.setOnClickListener(v -> {
            shareToWeChat(false, data);
        });
        shareWeChatTimeLine.setOnClickListener(v -> {
            shareToWeChat(true, data);
        });
        shareMethodDialog.setContentView(view);
        shareMethodDialog.show();
    }

    /**
     * 加载分享图片后分享到微信
     * @param isTimeLine 是否分享到朋友圈
     * @param data 内容实体类
     */
    private void shareToWeChat(boolean isTimeLine, ShareEntity data) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = data.link;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = data.title;

        // The thumbnail loads asynchronously. On success it is copied as an immutable ARGB_8888
        // bitmap; on failure the launcher icon is used instead, so the share is sent either way.
        Glide.with(this)
                .asBitmap()
                .load(data.image)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        data.bitmap = resource.copy(Bitmap.Config.ARGB_8888, false);
                        if (isTimeLine) {
                            // Moments (timeline) or a chat session is chosen by the option tapped
                            // in the sheet.
                            shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, data);
                        } else {
                            shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, data);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        data.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        if (isTimeLine) {
                            shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, data);
                        } else {
                            shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, data);
                        }
                    }
                });
        // Closes the sheet right away, while the image may still be loading.
        if (shareMethodDialog != null && shareMethodDialog.isShowing()) {
            shareMethodDialog.dismiss();
            shareMethodDialog = null;
        }
    }

    /**
     * Builds a webpage message from the link and title, attaches the thumbnail when there is one,
     * and sends it to the scene given by type.
     */
    private void shareMsgToWeChat(int type, ShareEntity data) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.title;
        if (data.bitmap != null) {
            msg.setThumbImage(data.bitmap);
            data.bitmap.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type;

        api.sendReq(req);
    }

    @OnClick(R.id.ll_send)
    public void sendComment() {
        KeyboardUtil.hideKeyboard(etEditComment);
        // The trimmed text is posted as a root comment, or as a reply under mRootCommentId to
        // mToCommentId when a reply is active.
        if (!isChildComment) {
            mPresenter.crateRootComment(postId, etEditComment.getText().toString().trim());
        } else {
            mPresenter.crateChildComment(postId, mRootCommentId, mToCommentId, etEditComment.getText()
                    .toString().trim());
        }
    }

    /**
     * Detects the keyboard by changes in visible window height, using a 200px threshold. For
     * example, with a baseline of 1800, opening the keyboard gives 1000; the drop of 800 is
     * recorded and watching goes on. Closing it gives 1800 again; the rise is recorded, and if the
     * box is empty the reply target and hint are reset. An unchanged height is ignored.
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        System.out.println("" + visibleHeight);
        // The first call only records the baseline.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }
        if (rootViewVisibleHeight - visibleHeight > 200) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (visibleHeight - rootViewVisibleHeight > 200) {
            rootViewVisibleHeight = visibleHeight;
            if (StringUtil.isEmpty(etEditComment.getText().toString())) {
                etEditComment.setHint(R.string.comment_input_hint);
                resetCommentStatus();
            }
            return;
        }
        // A change of 200px or less in either direction stops watching until onResume or the next
        // reply tap registers the listener again.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
