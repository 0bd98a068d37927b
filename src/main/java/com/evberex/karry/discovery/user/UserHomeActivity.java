/*
 * Shows a user's profile header and a paged list of that user's posts, with a follow toggle. The
 * activity reads the viewed user's id from its intent and builds a presenter. On every resume or
 * pull-to-refresh it asks the presenter for the profile and page 1 of the posts, and load-more
 * asks for the next page. The presenter answers through refreshUserInfo, refreshUserPosts and
 * setFollow, and its progress calls also close the refresh layout's animations. The page number
 * and the load-more flag are shared between the refresh listener and refreshUserPosts, and a
 * changed follow state is broadcast locally when the activity stops.
 */
package com.evberex.karry.discovery.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.mine.follow.FollowListActivity;
import com.evberex.karry.mine.posts.PostsActivity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.UserEntity;
import com.evberex.karry.util.UMTools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 描述：用户主页（显示用户信息及用户发布的帖子）
 */
public class UserHomeActivity extends BaseActivity implements UserHomeContract.View {
    /**
     * Intent extra key under which start() stores the viewed user's id and onCreate reads it back.
     */
    public static final String TAG_USER_ID = "userId";

    @BindView(R.id.tv_user_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_user_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_user_posts_count)
    TextView tvPostsCount;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    @BindView(R.id.iv_official_sign)
    ImageView ivOfficialSign;

    private UserHomeRVAdapter mAdapter;

    /**
     * Launches this screen for the given user id. The id is not checked here, and the presenter
     * ignores an empty one, so the screen then stays blank.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra(TAG_USER_ID, userId);
        context.startActivity(intent);
    }

    private UserHomeContract.Presenter mPresenter;
    /**
     * Page-size threshold: a page with at least this many posts is taken to mean that more may
     * follow.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20;
    private String userId; //查看对象用户ID
    private UserLogic userLogic = new UserLogic();//当前登录用户

    /**
     * True only between onLoadMore and the next initData. It is handed to the adapter with each
     * page so the adapter knows whether the list came from a load-more.
     */
    private boolean isLoadingMore = false;
    private int page = 1;
    /**
     * Set by the first successful follow change and never cleared, so every later onStop sends the
     * refresh broadcast.
     */
    private boolean followStatusIsChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home_page);
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "");
        // The presenter is built before userId is read, which works because loading waits for
        // onResume, and onResume always runs after onCreate.
        mPresenter = new UserHomePresenter(this);
        userId = getIntent().getStringExtra(TAG_USER_ID);
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks the request as a load-more and advances the page before asking. After the
                // first page (1), the first load-more requests page 2 and the next one page 3.
                isLoadingMore = true;
                page = page + 1;
                mPresenter.loadUserPosts(userId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 and reloads the profile as well.
                initData();
            }
        });
        mAdapter = new UserHomeRVAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_97)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setAction(new UserHomeRVAdapter.ActionImpl() {
            @Override
            public void listEmpty() {
                // Swaps in the empty-state text; the visibility checks skip calls that would
                // change nothing.
                if (tvEmptyView.getVisibility() != View.VISIBLE) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                }
                if (recyclerView.getVisibility() != View.GONE) {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void listNotEmpty() {
                if (tvEmptyView.getVisibility() != View.GONE) {
                    tvEmptyView.setVisibility(View.GONE);
                }
                if (recyclerView.getVisibility() != View.VISIBLE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Reloads the profile and the first page on each resume, so returning from login or from the
     * follow and posts screens shows fresh counts and follow state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        mPresenter.loadUserInfo(userId);
        // Reset before the request so the coming page replaces the list instead of being treated
        // as a load-more.
        isLoadingMore = false;
        page = 1;
        mPresenter.loadUserPosts(userId, page);
    }

    /**
     * Left empty: the presenter is created directly in onCreate, not passed in through this
     * callback.
     */
    @Override
    public void setPresenter(UserHomeContract.Presenter presenter) {
    }

    @Override
    public void refreshUserInfo(UserEntity data) {
        // The official badge shows only when the entity has an icon URL. INVISIBLE rather than
        // GONE keeps the badge's space in the layout.
        if (TextUtils.isEmpty(data.iconUrl)) {
            ivOfficialSign.setVisibility(View.INVISIBLE);
        } else {
            ivOfficialSign.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().showRoundImage(this, data.iconUrl, ivOfficialSign);
        }
        ImageLoader.getInstance().showRoundImage(this, data.avatorUrl, ivUserAvatar);
        tvUserName.setText(data.userName);
        tvFansCount.setText(String.valueOf(data.fansCount));
        tvFollowCount.setText(String.valueOf(data.followCount));
        tvPostsCount.setText(String.valueOf(data.postCount));
        // getSex yields a drawable resource id, which is resolved here into the sex icon.
        ivUserSex.setImageDrawable(getResources().getDrawable(data.getSex()));
        cbFollow.setChecked(data.follow);
        // The label follows the entity's follow flag: the followed text when true, the spaced
        // follow text otherwise.
        cbFollow.setText(data.follow ? "已关注" : " 关 注 ");
    }


    @Override
    public void refreshUserPosts(List<ArticleDetailEntity> dataList) {
        mAdapter.setData(isLoadingMore, dataList);
        // Example: a page of 20 posts keeps load-more on, while 12 posts turns it off, since a
        // short page is taken as the last one.
        refreshLayout.setEnableLoadMore(dataList.size() >= CAN_LOAD_MORE_SIZE);
    }

    @OnClick({R.id.ll_follow, R.id.ll_fans, R.id.ll_post, R.id.cb_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_follow: // 关注
                // The follow, fans and posts lists open only when the viewed user is the logged-in
                // one; taps on another user's counts do nothing.
                if (isCurrentUserHome()) {
                    FollowListActivity.start(this, 100);
                }
                break;
            case R.id.ll_fans: // 粉丝
                if (isCurrentUserHome()) {
                    FollowListActivity.start(this, 101);
                }
                break;
            case R.id.ll_post: // 帖子
                if (isCurrentUserHome()) {
                    PostsActivity.start(this);
                }
                break;
            case R.id.cb_follow:
                // By the time onClick runs, the CheckBox has already toggled itself. A logged-out
                // user is sent to login, and setFollow(false, false) flips the box back.
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(this, LoginActivity.class, 101);
                    setFollow(false, false);
                    return;
                }
                // isChecked here gives the state after the tap, so a newly checked box logs the
                // follow event and an unchecked one logs the unfollow event.
                UMTools.INSTANCE.putEvent(cbFollow.isChecked() ? "user_profile.follow.tap" : "user_profile.unfollow.tap");
                // Only the viewed user's id is sent; the resulting follow state comes back through
                // setFollow.
                mPresenter.setFollow(userId);
                break;
        }
    }

    /**
     * Compares the trimmed id of the logged-in user with the viewed id.
     */
    private boolean isCurrentUserHome() {
        return userLogic.getUserId().trim().equals(userId);
    }

    @Override
    public void setFollow(boolean success, boolean isFollowed) {
        // On failure the box is flipped back, undoing the tap's toggle, and the label is left as
        // it was.
        if (!success) {
            cbFollow.setChecked(!cbFollow.isChecked());
            return;
        }
        cbFollow.setText(isFollowed ? "已关注" : " 关 注 ");
        cbFollow.setChecked(isFollowed);
        followStatusIsChanged = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells listeners for this action that follow data may be stale. It is sent from onStop,
        // so it fires when the user leaves or covers this screen.
        if (followStatusIsChanged) {
            Intent intent = new Intent();
            intent.setAction("ACTION_NEED_REFRESH_DATA");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void showProgressBar() {
        // While the refresh layout shows its own refresh or load-more animation, the blocking
        // progress bar is skipped.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Ends whichever layout animation is running so the pull or load-more gesture does not
        // stay stuck. With the profile and posts requests both in flight, the first one to finish
        // closes it.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
