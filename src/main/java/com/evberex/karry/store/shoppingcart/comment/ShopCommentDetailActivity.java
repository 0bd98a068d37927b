/*
 * Shows one shop comment, looked up by the id passed to start, together with its replies, and lets
 * the user like it and reply to it. onCreate binds the views, reads the id and asks the presenter
 * for the detail. getDetailSuccess fills the author row, counts, rating, body text and image grid,
 * then sends the embedded replies through getCommentListSuccess, which shares the reply list with
 * pull-up paging. Replies go out through sendComment, either as a root reply or, after a reply row
 * was tapped, as a child reply. A successful reply, a like and a pull-to-refresh each reload the
 * whole detail rather than patching the screen.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.ImageGalleryActivity;
import com.evberex.karry.discovery.adapter.GridImageAdapter;
import com.evberex.karry.discovery.user.UserHomeActivity;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.discover.ShareEntity;
import com.evberex.karry.store.shoppingcart.comment.adapter.ShopCommentRVAdapter;
import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.KeyboardUtil;
import com.evberex.karry.util.SoftKeyboardUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.widget.RatingBar;
import com.evberex.karry.widget.universalvideoview.UniversalVideoView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

/**
 * Acts as the presenter's view: the presenter calls the success and status methods below with the
 * results of its requests.
 */
public class ShopCommentDetailActivity extends BaseActivity implements ShopDetailContract.View {


    @BindView(R.id.iv_author_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.iv_author_sign)
    ImageView ivAuthorSign;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_praise)
    TextView tvLike;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.rv_comments)
    RecyclerView rvComment;
    @BindView(R.id.tv_read_more_comment)
    TextView tvReadMoreComment;
    @BindView(R.id.et_comment)
    EditText etEditComment;
    @BindView(R.id.ll_send)
    LinearLayout llSendComment;
    /**
     * Created in onCreate with this activity as its view, so every request result comes back
     * through the overridden callbacks.
     */
    private ShopCommentDetailPresenter mPresenter;



    /** 分享文章时，文章内容 */
    private String shareContent;

    /** 文章类型 */
    private String postType;

    private UniversalVideoView videoView;
    /** 点击操作类型 */
    private final static int OPERATION_COLLECT = 1;
    private final static int OPERATION_SHARE = 2;
    private final static int OPERATION_ENTER_USER_PROFILE = 3;
    private final static int OPERATION_FOLLOW = 4;
    private final static int OPERATION_UNFOLLOW = 5;
    private final static int OPERATION_LIKE = 6;
    /**
     * Read from the COMMENT_ID extra in onCreate and reused for the detail request, likes and
     * reply paging.
     */
    private String commentId;
    /**
     * Callers holding only the Application context get FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when a non-activity context starts an activity.
     */
    public static void start(Context activity, String comment_id) {
        Intent intent = new Intent(activity, ShopCommentDetailActivity.class);
        if (activity instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(COMMENT_ID, comment_id);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the shared media player reports that it handled the back press, the activity stays
        // open.
        if (MediaPlayerManager.instance().backPress()) return;
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment_detail);
        // Must run before initView and the keyboard listener, which dereference the bound view
        // fields.
        ButterKnife.bind(this);
        // Created here so that onResume can register the keyboard listener on it.
        softKeyboardUtil = new SoftKeyboardUtil(this);
        mPresenter = new ShopCommentDetailPresenter(this);
        // Read before initData, because the detail request needs this id.
        commentId = getIntent().getStringExtra(COMMENT_ID);
        initView();
        initData();
    }





    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause, so keyboard events arrive only while the
        // screen is in front.
        softKeyboardUtil.registerKeyboardOnChangedListener(keyboardChangedListener);
    }

    private SoftKeyboardUtil.OnSoftKeyboardChangedListener keyboardChangedListener =
            new SoftKeyboardUtil.OnSoftKeyboardChangedListener() {

                @Override
                public void onKeyboardDismiss() {
                    // Closing the keyboard with an empty box returns input to root-reply mode by
                    // restoring the hint and clearing any child-reply target; typed text keeps the
                    // current target.
                    if (StringUtil.isEmpty(etEditComment.getText().toString())) {
                        etEditComment.setHint(R.string.comment_input_hint);
                        resetCommentStatus();
                    }
                }

                @Override
                public void onKeyboardShow(int keyboardHeight) {
                }
            };

    @Override
    protected void onStop() {
        super.onStop();
        if (followStatusIsChanged) {
            Intent intent = new Intent();
            intent.setAction("ACTION_NEED_REFRESH_DATA");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }





    public void initData() {
        // Also used by pull-to-refresh and after a like; it reloads the whole detail, including
        // the first batch of replies.
        mPresenter.getDetail(commentId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != videoView) {
            videoView.pause();
        }
        // The shared player is paused whether or not videoView is set.
        MediaPlayerManager.instance().pause();
        softKeyboardUtil.unregisterKeyboardOnChangedListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != videoView) {
            videoView.pause();
            videoView = null;
        }
        // Releases the player and view that the manager holds for this activity.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }
    @OnClick({R.id.tv_praise, R.id.iv_back, R.id.tv_read_more_comment, R.id.iv_author_avatar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_praise:
                // A guest is sent to login with request code 101, and no like request goes out.
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(this, LoginActivity.class, 101);
                    return;
                }
                setStatics(OPERATION_LIKE);
                // The result callback setLike reloads the detail, so the like count and state come
                // from the server rather than being toggled locally.
                mPresenter.setLike(commentId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_read_more_comment:// 展示全部评论
                // Lets the adapter show every reply rather than only the first, and turns on
                // paging; hiding the button means this happens once.
                mCommentAdapter.setOnlyShowFirst(false);
                tvReadMoreComment.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                break;
            case R.id.iv_author_avatar:
                setStatics(OPERATION_ENTER_USER_PROFILE);
                // userId comes from the most recently loaded detail.
                UserHomeActivity.start(ShopCommentDetailActivity.this,userId);
            default:
                break;
        }
    }
    private String userId;
    private void shareArticle() {
        mPresenter.getShareData(commentId);
    }

    @Override
    public void getDetailSuccess(CommentInfo detailEntity) {
        shareContent="评论详情";

        // Kept for the avatar click, which opens this user's home page.
        userId=detailEntity.getCustomer().getId();
        // sendComment later reads the comment id from this object.
        mCommentInfo = detailEntity;
        ImageLoader.getInstance().showRoundImage(ShopCommentDetailActivity.this,
                detailEntity.getCustomer().getAvatorUrl(), ivAvatar);
        tvAuthorName.setText(detailEntity.getCustomer().getName());

        ImageLoader.getInstance().showRoundImage(ShopCommentDetailActivity.this,
                detailEntity.getCustomer().getIconUrl(), ivAuthorSign);
        // Shown as month-day hour:minute, with no year.
        tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", detailEntity.getCreatedTime()));


        // The activated state drives the liked styling; the count is shown as a plain number.
        tvLike.setActivated(detailEntity.isLike());
        tvLike.setText(String.valueOf(detailEntity.getLikeCount()));
        tvReadCount.setText(String.valueOf(detailEntity.getReplyCount()));
        // Cleared before showBoutiqueCommunityPost adds the text and grid again, so reloads after
        // a refresh, like or reply don't stack copies.
        llContainer.removeAllViews();

        showBoutiqueCommunityPost(detailEntity);

        mRatingBar.setStar(detailEntity.getStar());
        tvAllComment.setText(String.format(getResources().getString(R.string.all_comments), detailEntity.getReplyCount()));
        // isEmpty is true when replyCount is above zero, which shows the list and hides the "no
        // comment" text; a count of 0 does the reverse.
        boolean isEmpty = detailEntity.getReplyCount() > 0;
        rvComment.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        tvNoComment.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        // Paging is enabled whenever there are replies; getCommentListSuccess then narrows this by
        // the size of the page.
        refreshLayout.setEnableLoadMore(detailEntity.getReplyCount() !=0);

        // The replies embedded in the detail go through the same path as a fetched page; with
        // isLoadingMore false they replace the adapter's contents.
        if(detailEntity.getReplyCount() !=0) {
            getCommentListSuccess(detailEntity.getReplies());
        }

    }

    /**
     * The body is built as a styled text view followed by the image grid, both added to
     * llContainer.
     */
    private void showBoutiqueCommunityPost(CommentInfo detailEntity) {
        TextView textView = new TextView(this, null, 0, R.style.ArticleDetailTextStyle);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText(detailEntity.getContent().trim());
        textView.setLineSpacing(0, 1.25f);
        llContainer.addView(textView);
        llContainer.addView(initGridView(detailEntity));
    }
    /**
     * A new grid is built on each call, with its own adapter, span lookup and decoration.
     */
    private RecyclerView initGridView(final CommentInfo detailEntity) {
        RecyclerView rv = new RecyclerView(this);
        LinearLayout.LayoutParams rvPram = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rvPram.setMargins(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10));
        rv.setLayoutParams(
                rvPram);
        GridImageAdapter gridImageAdapter = new GridImageAdapter(this);
        // Six spans split evenly into one, two or three columns.
        int height=6;
        GridLayoutManager layoutManager = new GridLayoutManager(this, height);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // position为列表的位置
                int size = detailEntity.getPics().size();
                // The span depends only on the picture count, so every cell gets the same width: 1
                // picture gives 6 (full width), 2 or 4 give 3 (two per row), and any other count
                // gives 2 (three per row), so 5 pictures form a row of 3 and a row of 2.
                return size == 1 ? height : (size == 2 || size == 4) ? 3 : 2;
            }
        });
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(gridImageAdapter);
        gridImageAdapter.setData(detailEntity.getPics());

        // Tapping an image opens the gallery with the whole picture list and the tapped index.
        gridImageAdapter.setAction((itemView, position) -> {
            Bundle bundle = new Bundle();
            // The cast needs getPics to return an ArrayList at runtime; any other List type throws
            // ClassCastException.
            bundle.putStringArrayList("data_obj", (ArrayList<String>) detailEntity.getPics());
            bundle.putInt("POSITION", position);
            TransactionUtil.goToWithBundle(this, ImageGalleryActivity.class, bundle);
        });

        // Each image gets 5dp on every side, which leaves 10dp between neighbours and 5dp at the
        // grid edges.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {

                outRect.left = DensityUtil.dip2px(ShopCommentDetailActivity.this, 5);
                outRect.right = DensityUtil.dip2px(ShopCommentDetailActivity.this, 5);
                outRect.top = DensityUtil.dip2px(ShopCommentDetailActivity.this, 5);
                outRect.bottom = DensityUtil.dip2px(ShopCommentDetailActivity.this, 5);
            }
        });

        return rv;
    }


    @Override
    public void setFollow(final Boolean success, final Boolean isFollowed) {

    }



    /**
     * Whatever the value of success, the detail is reloaded so the like state and count match the
     * server.
     */
    @Override
    public void setLike(Boolean success) {
        initData();
    }

    @Override
    public void setFavourite(Boolean success) {

    }

    /**
     * 记录点击事件
     *
     * @param flag：点击操作类型
     */
    private void setStatics(int flag) {
        // While className stays null, no event is recorded.
        String className = null;
        // Only these two postType values map to event names; any other value, including null,
        // records nothing.
        if ("精品".equals(postType)) {
            switch (flag) {
                case OPERATION_COLLECT:
                    className = "boutique_detail.collect.tap";
                    break;
                case OPERATION_SHARE:
                    className = "boutique_detail.share.tap";
                    break;
                case OPERATION_ENTER_USER_PROFILE:
                    className = "boutique_detail.enter_user_profile.tap";
                    break;
                case OPERATION_FOLLOW:
                    className = "boutique_detail.follow_author.tap";
                    break;
                case OPERATION_UNFOLLOW:
                    className = "boutique_detail.unfollow_author.tap";
                    break;
                case OPERATION_LIKE:
                    className = "boutique_detail.like.tap";
                    break;
                default:
                    break;
            }
        } else if ("资讯".equals(postType)) {
            switch (flag) {
                case OPERATION_COLLECT:
                    className = "community_detail.collect.tap";
                    break;
                case OPERATION_SHARE:
                    className = "community_detail.share.tap";
                    break;
                case OPERATION_ENTER_USER_PROFILE:
                    className = "community_detail.enter_user_profile.tap";
                    break;
                case OPERATION_FOLLOW:
                    className = "community_detail.follow_author.tap";
                    break;
                case OPERATION_UNFOLLOW:
                    className = "community_detail.unfollow_author.tap";
                    break;
                case OPERATION_LIKE:
                    className = "community_detail.like.tap";
                    break;
                default:
                    break;
            }
        }
        // Sends the event name to UMTools only when one was chosen.
        if (className != null && !StringUtil.isBlank(className)) {
            UMTools.INSTANCE.putEvent(className);
        }
    }

    private boolean followStatusIsChanged = false;

    private UserLogic userLogic = new UserLogic();



    /**
     * Set by onLoadMore and read and cleared by getCommentListSuccess, which uses it to choose
     * between appending and replacing.
     */
    private boolean isLoadingMore = false;

    /**
     * A page shorter than this counts as the last one: 20 replies keep paging on, while 7 turn it
     * off.
     */
    public final static int CAN_LOAD_MORE_LEAST_DATA_SIZE = 20;

    private ShopCommentRVAdapter mCommentAdapter;

    private void initView() {
        mCommentAdapter = new ShopCommentRVAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mCommentAdapter);
        // Loading more asks for the replies after the adapter's last reply id; refreshing reloads
        // the whole detail.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                mPresenter.getCommentList(commentId,mCommentAdapter.getLastCommentId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
                // The send button is shown only while the box has text.
                llSendComment.setVisibility(StringUtil.isEmpty(etEditComment.getText()) ? View.GONE :
                        View.VISIBLE);

            }
        });
        etEditComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // For the Enter key, the press is consumed without sending and the release sends,
                // so one keystroke sends once; a null event, as from an editor action button,
                // returns false and falls to default handling.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    sendComment();
                    return true;
                }
                return false;
            }
        });

        mCommentAdapter.setAction(new ShopCommentRVAdapter.CommentAction() {
            @Override
            public void clickChildComment(long rootCommentId, String toCommentId, String name) {
                // Switches to child-reply mode: stores the root and target ids, names the target
                // in the hint and opens the keyboard.
                isChildComment = true;


                // The int cast keeps only the low 32 bits of the long root id.
                mRootCommentId = (int)rootCommentId;
                mToCommentId = toCommentId;
                etEditComment.setHint("回复：" + name);
                KeyboardUtil.showKeyboard(etEditComment);
            }

            @Override
            public void clickUserName(String userId) {
                UserHomeActivity.start(ShopCommentDetailActivity.this,userId);
            }
        });
    }

    /**
     * isChildComment, mRootCommentId and mToCommentId together describe the reply target;
     * resetCommentStatus sets them back to false, -1 and "".
     */
    private boolean isChildComment = false;
    private int mRootCommentId;
    @OnClick(R.id.ll_send)
    public void sendComment() {
        KeyboardUtil.hideKeyboard(etEditComment);

        // Root mode posts against the shown comment's id; child mode also passes the stored root
        // and target ids. In both cases the text is trimmed.
        if (!isChildComment) {
            mPresenter.crateRootComment(mCommentInfo.getId()+"", mRootCommentId, etEditComment.getText().toString().trim());
        } else {
            mPresenter.crateChildComment(mCommentInfo.getId()+"", mRootCommentId, mToCommentId, etEditComment.getText().toString().trim());

        }
    }
    private String mToCommentId;

    /**
     * 重置评论状态
     */
    private void resetCommentStatus() {
        // Only child-reply mode needs resetting; root mode is left as it is.
        if (isChildComment) {
            isChildComment = false;
            mToCommentId = "";
            mRootCommentId = -1;
        }
    }

    private SoftKeyboardUtil softKeyboardUtil;
    private CommentInfo mCommentInfo;

    @Override
    public void getCommentListSuccess(List<CommentInfo.RepliesBeanX>  commentEntityList) {
        // 加载更多
        if(!isLoadingMore) {
            // A fresh load replaces the adapter data and a load-more appends to it.
            mCommentAdapter.setData(commentEntityList);
        } else{
            mCommentAdapter.addMore(commentEntityList);
        }
        // Paging stays on only after a full page, as CAN_LOAD_MORE_LEAST_DATA_SIZE describes.
        refreshLayout.setEnableLoadMore(commentEntityList.size() >= CAN_LOAD_MORE_LEAST_DATA_SIZE);

        // A page that arrives while the placeholder is showing swaps it for the list.
        if (commentEntityList.size() > 0 && tvNoComment.getVisibility() == View.VISIBLE) {
            tvNoComment.setVisibility(View.GONE);
            rvComment.setVisibility(View.VISIBLE);
        }
        // Cleared after each page, so the next detail reload replaces the list instead of
        // appending.
        isLoadingMore =false;
    }

    @Override
    public void crateCommentSuccess() {
        // Clears the box and returns to root mode, then reloads so the new reply and updated count
        // appear.
        etEditComment.setText("");
        etEditComment.setHint(R.string.comment_input_hint);
        resetCommentStatus();
        mPresenter.getDetail(commentId);
    }

    @Override
    public void crateCommentFailed() {

    }

    @Override
    public void getShareDataSuccess(ShareEntity data) {

    }

    @Override
    public void showProgressBar() {
        // The blocking progress bar is skipped while the pull-to-refresh or load-more indicator is
        // already showing.
        if (refreshLayout != null && (refreshLayout.getState() == RefreshState.Loading
                || refreshLayout.getState() == RefreshState.Refreshing))
            return;
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // After the base class hides its bar, this stops whichever refresh-layout animation is
        // still running.
        RefreshState state = refreshLayout.getState();
        if (state == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else if (state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Intent extra key shared by start and onCreate.
     */
    public static final String COMMENT_ID = "COMMENT_ID";
}
