/*
 * Screen listing either the users the account follows or its fans, chosen by an int extra, with
 * pull-to-refresh and paged loading. It is the view for FollowListPresenter: user actions call the
 * presenter, which later calls back refreshList, setFollow and the progress methods. Paging lives
 * in page and isLoadMore, which initData resets on every resume and refresh, and which refreshList
 * advances when a load-more result arrives. Toggling a follow marks the data as changed, and that
 * change is broadcast locally when the screen stops.
 */
package com.evberex.karry.mine.follow;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FollowListActivity extends BaseActivity implements FollowListContract.View {

    public static final String LIST_TYPE = "LIST_TYPE";
    public static final int TYPE_FANS_LIST = 101;
    public static final int TYPE_FOLLOW_LIST = 100;
    /**
     * A page returning fewer entries than this is treated as the last one, and load more is
     * switched off.
     */
    public static final int CAN_LOAD_MORE_DATA_SIZE = 20;

    /**
     * Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK because there
     * is no calling task to join; activity contexts launch normally.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FollowListActivity.class);
        intent.putExtra(LIST_TYPE, type);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder)
    View placeHolder;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private UserRVAdapter mAdapter;
    private int listType;

    private FollowListContract.Presenter mPresenter;

    private boolean isLoadMore = false;
    private int page = 1;
    /**
     * Set once any follow toggle is requested and never reset here, so onStop broadcasts on every
     * stop after that.
     */
    private boolean isDataChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_recycler_view);
        ButterKnife.bind(this);
        initView();
        mPresenter = new FollowListPresenter(this);
        // A missing extra falls back to the follow list; any other value matches neither branch,
        // leaving the title and empty text unset, and initData then makes no request.
        listType = getIntent().getIntExtra(LIST_TYPE, TYPE_FOLLOW_LIST);
        if (listType == TYPE_FANS_LIST) {
            setToolbarTitleCenterDrak(toolbar, "我的粉丝");
            ImageLoader.getInstance().show(this, R.drawable.iv_follow_empty, ivTopBg);
            tvMsg.setText("暂无粉丝");
        } else if (listType == TYPE_FOLLOW_LIST) {
            setToolbarTitleCenterDrak(toolbar, "我关注的");
            ImageLoader.getInstance().show(this, R.drawable.iv_follow_empty, ivTopBg);
            tvMsg.setText("暂无关注");
        }
    }

    private void initView() {
        mAdapter = new UserRVAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setAction(new UserRVAdapter.ActionImpl() {
            @Override
            public void onChangeFollowClick(int pos, String id) {
                mPresenter.setFollow(pos, id);
                isDataChanged = true;
            }

            @Override
            public void onItemClick(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("loadUrl", "https://manager.vendor.example/app/uni/h5/#/pages/sub_pages_topic_name/user_detail/user_detail?id=" + id);
                TransactionUtil.goToWithBundle(FollowListActivity.this, WebViewActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Setting the flag before the request makes refreshList append the result instead
                // of replacing the list; the page advances once the next page has arrived.
                isLoadMore = true;
                if (listType == TYPE_FOLLOW_LIST) {
                    mPresenter.getFollowList(page + 1);
                } else if (listType == TYPE_FANS_LIST) {
                    mPresenter.getFansList(page + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate loads nothing itself; this reload of page 1 covers both the first display and
        // each return to the screen.
        initData();
    }

    private void initData() {
        isLoadMore = false;
        page = 1;
        if (listType == TYPE_FOLLOW_LIST) {
            mPresenter.getFollowList(1);
        } else if (listType == TYPE_FANS_LIST) {
            mPresenter.getFansList(1);
        }
    }

    @Override
    public void refreshList(List<User> list) {
        if (isLoadMore) {
            // The page advances only when a load-more result arrives, so a failed load-more leaves
            // page unchanged and the next attempt asks for the same page + 1 again.
            page++;
        }
        // The empty placeholder only shows when the first page comes back empty
        placeHolder.setVisibility((isLoadMore || page != 1 || (list != null && !list.isEmpty())) ? View.GONE : View.VISIBLE);
        mAdapter.setData(isLoadMore, list);
        // With a page size of 20, a full page of 20 keeps load more on, while 19 turns it off
        // until the next refresh.
        refreshLayout.setEnableLoadMore(list.size() >= CAN_LOAD_MORE_DATA_SIZE);
    }

    @Override
    public void setFollow(boolean success, int pos, boolean follow) {
        if (success) {
            // pos is the adapter index captured at click time; on failure the row is only redrawn
            // with its old state.
            User model = mAdapter.getList().get(pos);
            model.follow = follow;
        }
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void showProgressBar() {
        // In these states the refresh layout shows its own header or footer animation, so the
        // blocking progress bar appears only for loads started elsewhere, such as onResume.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Ending whichever animation is running lets the layout accept the next pull or load.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Receivers listening for this action can reload their own data after follow changes made
        // on this screen.
        if (isDataChanged) {
            Intent it = new Intent();
            it.setAction("ACTION_NEED_REFRESH_DATA");
            LocalBroadcastManager.getInstance(this).sendBroadcast(it);
        }
    }
}
