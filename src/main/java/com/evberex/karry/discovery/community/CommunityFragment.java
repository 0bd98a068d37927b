/*
 * Shows the community feed in two tabs: a discover list paged by the last article id and a
 * followed list paged by page number. The header buttons switch between them. initData, the tab
 * buttons and load-more all call the presenter, which answers through loadArticleSuccess. That
 * method either replaces or appends adapter data, depending on isLoadingMore, and then decides
 * whether more pages may load. Like and follow taps also go through the presenter and come back as
 * setLikeResult and setFollow, which patch one row in place. EventBus refresh and login events and
 * a local broadcast each reload the current tab from its first page.
 */
package com.evberex.karry.discovery.community;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.WebViewUploadActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.discovery.DiscoveryBaseFragment;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.home.event.HomeFinishRefreshEvent;
import com.evberex.karry.home.event.HomeRefreshEvent;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.LoginRefreshEvent;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.NetworkUtils;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.LocationPermissionRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;

/**
 * 社区
 */
@SuppressLint("NonConstantResourceId")
public class CommunityFragment extends DiscoveryBaseFragment implements CommunityContract.View, View.OnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_menu_content)
    LinearLayout mMenuLl;
    @BindView(R.id.btn_left)
    TextView mLeftCb;
    @BindView(R.id.btn_right)
    TextView mRightCb;
    @BindView(R.id.add_action_btn)
    ImageButton mAddIb;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_change_tab)
    TextView mChangeTabTv;
    @BindView(R.id.home_comm_view)
    LottieAnimationView mMyLottieView;
    @BindView(R.id.view_no_network)
    View mNoNetworkView;

    /**
     * Action for the local broadcast that MyReceiver listens for while the view exists; each
     * matching broadcast reloads the current tab.
     */
    public static final String BROADCAST_ACTION_NEED_REFRESH = "BROADCAST_ACTION_NEED_REFRESH";

    private CommunityRVAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by onLoadMore and read by loadArticleSuccess to choose between appending and replacing.
     * It is cleared after every result and on every tab switch.
     */
    private boolean isLoadingMore = false;
    /**
     * Final at -1, so every loadDataByTopic call from this fragment takes the presenter's general
     * community-list branch.
     */
    private final int mCurrTopicId = -1;
    private boolean mSearchType = false;//false 默认发现，true默认关注
    /**
     * Only the followed tab sends this number. The discover tab pages by the last item id, yet
     * onLoadMore increments this counter on both tabs.
     */
    private int mPageNum = 1;
    /**
     * The empty view appears only while this is true. onLoadMore clears it, so an empty later page
     * leaves the existing list visible.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Position of the item tracked for media playback. It is reset to 0 on an upward scroll and
     * whenever new data arrives.
     */
    private int mPosition = 0;
    private MyReceiver mReceiver;
    /**
     * Row view from the most recent like tap. setLikeResult anchors the Lottie overlay to its
     * iv_like child.
     */
    private View mAnimationView;
    /**
     * Starts true. Each header-animation branch in onScrolled runs only for one value of this flag
     * and then flips it, so the same slide is not restarted on every scroll event.
     */
    private boolean mHeaderViewIsHide = true;
    /**
     * For example, a page of 20 or more items keeps load-more enabled, while a page of 19 disables
     * it.
     */
    private static final int CAN_LOAD_MORE_LEAST_DATA_SIZE = 20;//可以加载更多的最小数据量，每次获取的数量不满Page时作为结束标记

    /**
     * Built in the constructor with this fragment as its view, so it exists before any lifecycle
     * callback; setPresenter does not replace it.
     */
    private final CommunityContract.Presenter mPresenter;

    private Context mContext;

    public CommunityFragment() {
        mPresenter = new CommunityPresenter(this);
    }

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with the unregistration in onDestroyView, so refreshData and MyReceiver only act
        // while bound views are present. The receiver is registered only when an activity is
        // attached.
        EventBus.getDefault().register(this);
        mReceiver = new MyReceiver();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, new IntentFilter(BROADCAST_ACTION_NEED_REFRESH));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unregistration is skipped when no context is attached at this point.
        if (null != mReceiver && getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        mAdapter = new CommunityRVAdapter(getActivity());
        mAdapter.setAction(new CommunityRVAdapter.ActionImpl() {
            @Override
            public void onLike(int pos, String postId, View view, boolean isLike) {
                // A guest tap opens login for result with request code 101 instead of sending the
                // like.
                if (!AccountAgent.getInstance().isLogin()) {
                    TransactionUtil.goToForResult(CommunityFragment.this, LoginActivity.class, 101);
                    return;
                }
                // Kept so that setLikeResult can place the animation over this row's like icon.
                mAnimationView = view;
                mPresenter.setLike(pos, postId);
            }

            @Override
            public void onAttention(int position, String userId) {
                super.onAttention(position, userId);
                mPresenter.setFollow(position, userId);
            }
        });
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.tb_color_grey_97)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build());
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(mContext));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mMyLottieView.setVisibility(View.GONE);
                // With exactly three children laid out and a changed position, the media player is
                // released. currentPosition is one past the first visible item, so a first visible
                // item of 4 gives 5. mPosition is only updated when the adapter holds a holder for
                // that index.
                int childCount = mLayoutManager.getChildCount();
                int currentPosition = mLayoutManager.findFirstVisibleItemPosition() + 1;
                if (childCount == 3 && mPosition != currentPosition) {
                    MediaPlayerManager.instance().releaseMediaPlayer();
                    if (mAdapter.getHoldes().get(currentPosition) != null) {
                        mPosition = currentPosition;
                    }
                }
                // An upward or zero scroll resets the tracked playback position to 0.
                if (dy <= 0 && mPosition != 0) {
                    mPosition = 0;
                }
                // An upward or zero scroll while the flag is false shows the menu, slides it from
                // 0 to 60dp over 150 ms and sets the flag. At the top of a list of two or more
                // items, the next branch can then run in the same call.
                if (dy <= 0 && !mHeaderViewIsHide) {
                    //上滑为负 顺序滑动为正
                    mMenuLl.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(mMenuLl, View.TRANSLATION_Y, 0f, DensityUtil.dip2px(getContext(), 60f)).setDuration(150).start();
                    mHeaderViewIsHide = !mHeaderViewIsHide;
                }
                // Runs only while the flag is set, on a downward scroll or at the top of a list
                // with two or more items, and flips it.
                if (mHeaderViewIsHide && (dy > 0 || !recyclerView.canScrollVertically(-1) && mAdapter.getDataList().size() >= 2)) {
                    //1、顺序滑动为正 2、如果滑动到顶部
                    ObjectAnimator.ofFloat(mMenuLl, View.TRANSLATION_Y, DensityUtil.dip2px(getContext(), 60f), 0f).setDuration(150).start();
                    // The menu is set to GONE at once, so the 150 ms slide back is not seen.
                    mHeaderViewIsHide = !mHeaderViewIsHide;
                    mMenuLl.setVisibility(View.GONE);
                }
            }
        });
        // Pull-to-refresh has no handler body here. Reloads come only from initData, the tab
        // buttons and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before the request so the result is appended. The first-load
                // flag is cleared so an empty page does not show the empty view. Discover pages by
                // the adapter's last item id; followed pages by the incremented page number.
                isLoadingMore = true;
                mPageNum++;
                if (mSearchType) {
                    mPresenter.loadFollowPostList(mPageNum);
                } else {
                    mPresenter.loadDataByTopic(mCurrTopicId, mAdapter.getLastItemId());
                }
                mIsFirstLoad = false;
            }
        });

        // Discover is the active tab at start, matching mSearchType false.
        mLeftCb.setActivated(true);
        // A tap on the tab already shown returns early. Otherwise the tap recolors both buttons,
        // resets paging, requests page one with an empty cursor and then flips mSearchType.
        // mChangeTabTv relies on this early return.
        mLeftCb.setOnClickListener(view -> {
            if (!mSearchType) {
                return;
            }
            mLeftCb.setTextColor(mContext.getResources().getColor(R.color.blue_559DF1));
            mRightCb.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            mRightCb.setActivated(false);
            mLeftCb.setActivated(true);
            isLoadingMore = false;
            mPageNum = 1;
            mPresenter.loadDataByTopic(mCurrTopicId, "");
            mSearchType = !mSearchType;
            mIsFirstLoad = true;
            // The same event key, with an empty map, is recorded for a real switch to either tab.
            HashMap<String, String> eventMap = new HashMap<>(1);
            HuaWeiASTools.putEvent("karry_app_dynamicPage_topClick", eventMap);
        });
        mRightCb.setOnClickListener(view -> {
            if (mSearchType) {
                return;
            }
            mRightCb.setTextColor(mContext.getResources().getColor(R.color.blue_559DF1));
            mLeftCb.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            mLeftCb.setActivated(false);
            mRightCb.setActivated(true);
            isLoadingMore = false;
            mPageNum = 1;
            mPresenter.loadFollowPostList(mPageNum);
            mSearchType = !mSearchType;
            mIsFirstLoad = true;
            HashMap<String, String> eventMap = new HashMap<>(1);
            HuaWeiASTools.putEvent("karry_app_dynamicPage_topClick", eventMap);
        });
        // Requires login first. After the location permission request, the create-post page opens
        // whether permission is granted or rejected; a rejection also shows a toast.
        mAddIb.setOnClickListener(view -> {
            if (!AccountAgent.getInstance().isLogin()) {
                TransactionUtil.goTo(this, LoginActivity.class);
                return;
            }
            //请求定位权限
            DevicePermissionCenter.Companion.request(
                    new LocationPermissionRequest(getActivity(),
                            new DevicePermissionResultListener() {
                                @Override
                                public void onRequestPermissionsGranted(int requestCode) {
                                    gotoCreatePost();
                                }

                                @Override
                                public void onRequestPermissionsRejected(int requestCode) {
                                    gotoCreatePost();
                                    ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作");
                                }
                            })
            );


        });
        // Switches to whichever tab is not active by simulating a click on its button, so the full
        // tab-switch logic runs.
        mChangeTabTv.setOnClickListener(view -> {
            if (mRightCb.isActivated()) {
                mLeftCb.performClick();
            } else {
                mRightCb.performClick();
            }
        });
    }

    private void gotoCreatePost() {
        // Opens the web upload page with a title, its page address and NEED_VIDEO_CAPTURE set to
        // true.
        Bundle bundle = new Bundle();
        bundle.putString("title", "发帖");
        bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/sub_pages_topic_name/post_updates/post_updates");
        bundle.putBoolean("NEED_VIDEO_CAPTURE", true);
        TransactionUtil.goToWithBundle(mContext,
                WebViewUploadActivity.class,
                bundle);
    }

    /**
     * Reloads the current tab from the first page. The request is sent even when offline.
     * The no-network view retries from here and is hidden by the next successful load.
     */
    @Override
    protected void initData() {
        // Only the followed tab uses this reset. The discover tab restarts through its empty
        // cursor.
        mPageNum = 1;
        if (mSearchType) {
            mPresenter.loadFollowPostList(mPageNum);
        } else {
            mPresenter.loadDataByTopic(mCurrTopicId, "");
        }
        // The connectivity check runs after the request is sent. Each offline call sets the retry
        // listener again, replacing the previous one.
        if (!NetworkUtils.networkState(mContext)) {
            mNoNetworkView.setVisibility(View.VISIBLE);
            mNoNetworkView.findViewById(R.id.btn_refresh).setOnClickListener(v -> {
                initData();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; CommunityPresenter.subscribe has an empty body.
        mPresenter.subscribe();
    }

    @Override
    public void setPresenter(CommunityContract.Presenter presenter) {

    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
    }

    @Override
    public void loadArticleSuccess(List<ArticleDetailEntity> data) {
        // data must not be null, because the presenter passes the list or followListEntity.data
        // straight through. An empty first page shows the empty view, hides the list, slides the
        // menu down and flips the header flag.
        if (mIsFirstLoad && data.isEmpty()) {
            mEmptyLl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mMenuLl.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mMenuLl, View.TRANSLATION_Y, 0f, DensityUtil.dip2px(getContext(), 60f)).setDuration(150).start();
            mHeaderViewIsHide = !mHeaderViewIsHide;
        } else {
            mEmptyLl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (!isLoadingMore) {
            // A fresh load, tab switch or reload replaces the rows; load-more appends to them.
            mAdapter.setDataList(data);
        } else {
            mAdapter.addMoreData(data);
        }
        // A short page marks the end. For example, 12 items disable load-more, while 20 items keep
        // it enabled for the next page.
        refreshLayout.setEnableLoadMore(data.size() < CAN_LOAD_MORE_LEAST_DATA_SIZE ? false : true);
        mPosition = 0;
        isLoadingMore = false;
        // Posted on the default EventBus after every feed result, whether it replaced or appended.
        EventBus.getDefault().post(new HomeFinishRefreshEvent());
        mNoNetworkView.setVisibility(View.GONE);
    }

    /**
     * isSuccess is taken as the new liked state. True sets like and adds one to the count. False
     * clears like and subtracts one, but at a count of 0 it shows a toast instead. pos must still
     * point to the same row it did when the request was made.
     */
    @Override
    public void setLikeResult(int pos, boolean isSuccess) {
        mAdapter.getDataList().get(pos).like = isSuccess;
        if (isSuccess) {
            mAdapter.getDataList().get(pos).likeCount += 1L;
        } else {
            if (mAdapter.getDataList().get(pos).likeCount >= 1) {
                mAdapter.getDataList().get(pos).likeCount -= 1L;
            } else {
                ToastMaster.showToastMsg("您已取消点赞过了");
            }
        }
        // Passing a payload makes RecyclerView hand it to the adapter's payload bind rather than
        // an empty payload list.
        mAdapter.notifyItemChanged(pos, 100);
        if (isSuccess) {
            View view = mAnimationView.findViewById(R.id.iv_like);
            // Posting defers the measurement until after the pending layout, so the screen
            // coordinates read are current.
            mAnimationView.post(() -> {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // At density 2 this is 120/2 − 36/2 = 42 px. The overlay is placed 42 px left of
                // the icon and 42 px plus 132dp above it.
                int rightMargin = (DensityUtil.dip2px(getContext(), 60) / 2) - (DensityUtil.dip2px(getContext(), 18) / 2);
                mMyLottieView.setX(location[0] - rightMargin);
                mMyLottieView.setY(location[1] - rightMargin - DensityUtil.dip2px(getContext(), 132));
                mMyLottieView.setVisibility(View.VISIBLE);
                mMyLottieView.playAnimation();
                // A listener is added for each play and removes itself when the animation ends.
                mMyLottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mMyLottieView.setVisibility(View.GONE);
                        mMyLottieView.removeAnimatorListener(this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            });
        }
    }

    @Override
    public void setFollow(int position, boolean result) {
        // The presenter also calls this with false on a request error. The row is then marked not
        // followed and the cancel message is shown.
        mAdapter.getDataList().get(position).follow = result;
        ToastMaster.showToastMsg(getString(result ? R.string.follow_success : R.string.follow_cancel));
        mAdapter.notifyItemChanged(position, 100);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_communicate;
    }

    @Override
    public void onResume() {
        super.onResume();
        UMTools.INSTANCE.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMTools.INSTANCE.onPause(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(HomeRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Index 1 is this fragment's home tab. Other indices are ignored.
        if (event.currentIndex == 1) { //home 第二个tab 社区
            mPageNum = 1;
            initData();
            mIsFirstLoad = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only a login reloads the feed; a logout event does nothing here.
        if (event.isLogin) {
            mPageNum = 1;
            initData();
            mIsFirstLoad = true;
        }
    }

    @Override
    public void showLottieProgressBar() {
        // The full-screen Lottie progress appears only when no rows are shown, so paging and
        // reloads do not cover an existing list. Dismissal always runs.
        if (mAdapter == null || mAdapter.getDataList().isEmpty()) {
            super.showLottieProgressBar();
        }

    }

    @Override
    public void dismissLottieProgressBar() {
        super.dismissLottieProgressBar();
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Receives BROADCAST_ACTION_NEED_REFRESH and reloads the current tab without resetting
     * isLoadingMore.
     */
    class MyReceiver extends BroadcastReceiver {
        /**
         * Reloads the current tab from page one; an in-progress load-more flag is left as it is.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    }
}
