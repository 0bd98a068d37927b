/*
 * Shows the boutique feed: a header plus a pageable list of articles in a RecyclerView inside a
 * pull layout. initData asks the presenter for the first page and the header. Paging passes the
 * last item's id, and refreshArticleSuccess either replaces or appends rows depending on
 * isLoadingMore. Likes and follows go through the presenter and come back with a list position,
 * which is mapped to a data index before the row is updated. Scroll movement is summed and
 * reported to the host's onShowOrHideSearch, and an EventBus refresh event for index 0 reloads
 * everything.
 */
package com.evberex.karry.discovery.boutique;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.discovery.DiscoveryBaseFragment;
import com.evberex.karry.discovery.OnChangeHeaderListener;
import com.evberex.karry.discovery.adapter.BoutiqueRVAdapter;
import com.evberex.karry.home.event.HomeFinishRefreshEvent;
import com.evberex.karry.home.event.HomeRefreshEvent;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.HomeHeaderEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.NetworkUtils;
import com.evberex.karry.util.ToastMaster;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BoutiqueFragment extends DiscoveryBaseFragment implements BoutiqueContract.View, BoutiqueRVAdapter.ActionImpl {
    /**
     * A page shorter than this is taken as the last page, and load-more is switched off after it.
     */
    private static final int CAN_LOAD_MORE_LEAST_DATA_SIZE = 20;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.home_a_view)
    LottieAnimationView mLottieView;
    @BindView(R.id.view_no_network)
    View mNoNetworkView;
    private BoutiqueRVAdapter mAdapter;
    private View mAnimationView;
    private OnChangeHeaderListener mOnChangeHeader;
    /**
     * Holds the negative running sum of vertical scroll: scrolling the content down by 300px
     * leaves -300.
     */
    private int mTotalDy = 0;
    /**
     * Chooses between replacing and appending rows in refreshArticleSuccess. onLoadMore sets it
     * and initData clears it, each before sending the request.
     */
    private boolean isLoadingMore = false;
    /**
     * Created with the fragment and passed this view. setPresenter ignores its argument, so this
     * is the only presenter.
     */
    private final BoutiqueContract.BoutiquePresenter mPresenter = new BoutiquePresenter(this);

    /**
     * The listener is kept only in a field, so it is null after the fragment is recreated. onScrolled
     * skips the call in that case.
     */
    public static BoutiqueFragment newInstance(OnChangeHeaderListener l) {
        BoutiqueFragment fragment = new BoutiqueFragment();
        fragment.mOnChangeHeader = l;
        return fragment;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragmeng_boutique;
    }

    @Override
    protected void initView() {
        final Context context = getContext();
        // initView can run again on the same fragment, and EventBus throws when one subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new BoutiqueRVAdapter(this.getActivity());
        mAdapter.setAction(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The provider returns whether to hide a divider, so positions 0 to 3 get none and every
        // later row gets one.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.tb_color_grey_97)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.text_pd_top, R.dimen.text_pd_top)
                .showLastDivider()
                .visibilityProvider((position, parent) -> position < 4)
                .build());
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Left empty; reloads run through initData instead, which refreshData calls.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // The last item's id is the paging cursor; the presenter turns a null id into an
                // empty one.
                mPresenter.getArticleData(mAdapter.getLastItemId());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll hides a like animation that may still be playing.
                mLottieView.setVisibility(View.GONE);

                mTotalDy -= dy;

                // With 200dp at 600px, scrolling down 300px and then back up 50px gives mTotalDy
                // -250, which is not below -600, so deltaUp stays false. Scrolling down 700px and
                // then up 50px gives -650, which makes it true.
                boolean deltaUp = dy > 0 ||
                        (dy < 0 && mTotalDy < -(DensityUtil.dip2px(getActivity(), 200)));   //手指向上滑动，或向下滑动且累计滑动超过指定距离
                if (mOnChangeHeader != null) {
                    mOnChangeHeader.onShowOrHideSearch(deltaUp,
                            mTotalDy, !recyclerView.canScrollVertically(-1));//canScrollVertically(-1)：能否向上滑动，取反即是否已滑动到顶部
                }
            }
        });
        // With no network the overlay is shown, and tapping its animation retries initData; the
        // next successful article load hides it.
        if (!NetworkUtils.networkState(context)) {
            mNoNetworkView.setVisibility(View.VISIBLE);
            mNoNetworkView.findViewById(R.id.iv_anim).setOnClickListener(view -> initData());
        }
    }

    @Override
    protected void initData() {
        // Clearing the flag makes the reply replace the whole list instead of appending to it.
        isLoadingMore = false;
        mPresenter.getArticleData("");
        mPresenter.loadHeaderData();
    }

    @Override
    public void setPresenter(BoutiqueContract.BoutiquePresenter presenter) {
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void refreshArticleSuccess(List<ArticleDetailEntity> dataList) {
        // mAdapter is null until initView runs; the finish event below is posted either way.
        if (mAdapter != null) {
            if (!isLoadingMore) {
                mAdapter.setDataList(dataList);
            } else {
                mAdapter.addMoreData(dataList);

            }
            mNoNetworkView.setVisibility(View.GONE);
            // A 12-item page disables load-more, while a 20-item page keeps it on.
            refreshLayout.setEnableLoadMore(dataList.size() >= CAN_LOAD_MORE_LEAST_DATA_SIZE);
        }
        // Posted after every successful article load, and again after header data in
        // showHeaderData.
        EventBus.getDefault().post(new HomeFinishRefreshEvent());
    }

    @Override
    public void onLike(int pos, String postId) {

    }

    @Override
    public void onLike(int pos, String postId, View root, boolean isLike) {
        // Remembers the tapped row so setLikeResult can place the animation over that row's like
        // icon.
        if (AccountAgent.getInstance().isLogin()) {
            mAnimationView = root;
            mPresenter.setLike(pos, postId);
        } else {
            // A logged-out user is sent to login with request code 101, and no like is sent.
            TransactionUtil.goToForResult(this, LoginActivity.class, 101);
        }

    }

    @Override
    public void onAttention(int position, String userId) {
        mPresenter.setFollow(position, userId);
    }

    @Override
    public void setLikeResult(int pos, boolean result) {
        // Maps an adapter position to a data index: 2 gives 0, 4 gives 1, and 7 gives 3. The
        // mapping must match the rows the adapter places before the articles.
        int i = pos == 2 ? 0 : pos == 4 ? 1 : pos - 4;
        mAdapter.getDataList().get(i).like = result;
        if (result) {
            mAdapter.getDataList().get(i).likeCount += 1;
        } else {
            // The count never drops below zero; an unlike at zero only shows a toast.
            if (mAdapter.getDataList().get(i).likeCount >= 1) {
                mAdapter.getDataList().get(i).likeCount -= 1;
            } else {
                ToastMaster.showToastMsg("您已取消点赞过了");
            }
        }
        // Payload 100 goes to the adapter's bind call so it can refresh the row partially.
        mAdapter.notifyItemChanged(pos, 100);
        if (result) {
            View view = mAnimationView.findViewById(R.id.iv_like);
            // Posted so the icon's screen position is read after the rebind has been laid out.
            mAnimationView.post(() -> {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // A zero or negative coordinate skips the animation entirely.
                if (location[0] > 0 && location[1] > 0) {//view已渲染
                    int mSize = DensityUtil.dip2px(getContext(), 60);
                    int lottieSize = DensityUtil.dip2px(getContext(), 18);
                    // lp is half the gap between the two sizes: at 3px per dp, 90 - 27 = 63px, so
                    // the animation view sits 63px up and to the left of the icon's corner.
                    int lp = mSize / 2 - lottieSize / 2;
                    mLottieView.setX(location[0] - lp);
                    mLottieView.setY(location[1] - lp);
                    mLottieView.setVisibility(View.VISIBLE);
                    mLottieView.playAnimation();
                    mLottieView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mLottieView.setVisibility(View.GONE);
                            // Each like adds a new listener, so the listener removes itself here
                            // to keep them from piling up.
                            mLottieView.removeAnimatorListener(this);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void showHeaderData(HomeHeaderEntity data) {
        mAdapter.setHomeHeaderEntity(data);
        EventBus.getDefault().post(new HomeFinishRefreshEvent());
    }

    @Override
    public void setFollow(int pos, boolean result) {

        // Uses the same position-to-index mapping as setLikeResult.
        int i = pos == 2 ? 0 : pos == 4 ? 1 : pos - 4;
        mAdapter.getDataList().get(i).follow = result;
        // A failed follow request also arrives here as false and shows the cancel message.
        ToastMaster.showToastMsg(getString(result ? R.string.follow_success : R.string.follow_cancel));
        mAdapter.notifyItemChanged(pos, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(HomeRefreshEvent event) {
        // Only index 0 reloads this feed; a null event or any other index does nothing.
        if (event != null && event.currentIndex == 0) {
            initData();
        }
    }

    @Override
    public void showLottieProgressBar() {
        // The full-screen progress shows only while the list is empty, so paging and reloads do
        // not cover rows already shown.
        if (mAdapter == null || mAdapter.getDataList().isEmpty()) {
            super.showLottieProgressBar();
        }
    }

    @Override
    public void dismissLottieProgressBar() {
        super.dismissLottieProgressBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is stopped while the fragment is paused and restarted in onResume.
        if (mAdapter != null) {
            mAdapter.stopBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.startBanner();
        }
    }
}
