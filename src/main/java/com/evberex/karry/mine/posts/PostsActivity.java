/*
 * Lists the signed-in user's own posts with pull-to-refresh, paging and confirmed deletion. Screen
 * events go to a PostsPresenter built in onCreate, which answers through the PostsContract.View
 * callbacks. page and isLoadingMore track the paging. initData resets both and fetches page 1. A
 * load-more fetches page + 1, and refreshDataList either replaces or appends the list. The page
 * number moves forward only once the next page has arrived. After a deletion the activity sends a
 * local broadcast so that other receivers in the app can reload.
 */
package com.evberex.karry.mine.posts;

import android.app.AlertDialog;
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
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.adapter.MyCommunityRVAdapter;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PostsActivity extends BaseActivity implements PostsContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.place_holder)
    View placeHolder;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;


    /**
     * Last page shown so far, counted from 1.
     */
    private int page = 1;
    private MyCommunityRVAdapter mAdapter;

    private PostsContract.Presenter mPresenter;
    /**
     * True while the awaited response answers a load-more, so refreshDataList appends it and moves
     * page forward.
     */
    private boolean isLoadingMore = false;


    public static void start(Context context) {
        Intent starter = new Intent(context, PostsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_posts);
        ButterKnife.bind(this);
        mPresenter = new PostsPresenter(this);
        initView();
    }

    /**
     * Does nothing, because onCreate builds the presenter directly.
     */
    @Override
    public void setPresenter(PostsContract.Presenter presenter) {

    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "我的发布");
        ImageLoader.getInstance().show(this, R.drawable.bg_article_empty, ivTopBg);
        tvMsg.setText("暂无发布");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances only when the next page arrives, and isLoadingMore makes
                // refreshDataList append instead of replace.
                isLoadingMore = true;
                mPresenter.loadData(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and replaces the list.
                initData();
            }
        });
        mAdapter = new MyCommunityRVAdapter(this);
        mAdapter.setAction(new MyCommunityRVAdapter.ActionImpl() {
            @Override
            public void onDel(String postId, int position) {
                // Deletion happens only after the user confirms in this dialog; cancelling just
                // closes it.
                super.onDel(postId, position);
                new AlertDialog.Builder(PostsActivity.this)
                        .setTitle("确认")
                        .setMessage("请确认是否删除？")
                        .setPositiveButton("确认", (dialog, which) -> {
                            mPresenter.delPost(position, postId);
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        });
        // Turns on the adapter's delete action, which opens the dialog above.
        mAdapter.setCanDel(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build());
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes back to the front, including the first time
        // after onCreate, so the list reflects posts changed elsewhere.
        initData();
    }

    public void initData() {
        // Resets page and isLoadingMore before the request, so the response replaces the list even
        // if a load-more was under way.
        page = 1;
        isLoadingMore = false;
        mPresenter.loadData(page);
    }

    @Override
    public void showProgressBar() {
        // Shows the base progress bar only when the refresh layout is not already showing its own
        // refresh header or load-more footer.
        if (refreshLayout.getState() != RefreshState.Loading && refreshLayout.getState() != RefreshState.Refreshing) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // After hiding the base bar, this ends whichever refresh-layout animation is running, so
        // the header or footer does not keep spinning after a response.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void refreshDataList(ListData<ArticleDetailEntity> contentList) {
        if (isLoadingMore) {
            // Commits the page asked for in onLoadMore; for example, page 1 plus a load-more
            // request for 2 becomes page 2 only here.
            page += 1;
        }
        // The empty placeholder appears only when the first page comes back empty; an empty later
        // page leaves the list already shown in place.
        placeHolder.setVisibility(page == 1 && (contentList == null || contentList.data == null || contentList.data.isEmpty()) ? View.VISIBLE : View.GONE);
        if (!isLoadingMore) {
            mAdapter.setDataList(contentList.data);
        } else {
            mAdapter.addMoreData(contentList.data);
        }
        // When the server marks this page as the bottom, load-more is switched off until a later
        // response reports more.
        refreshLayout.setEnableLoadMore(!contentList.bottom);
    }

    @Override
    public void delPostSuccess(int position) {
        // Takes the position captured when the dialog opened and removes that row from the
        // adapter's own list before telling the view.
        mAdapter.getDataList().remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getDataList().isEmpty()) {
            placeHolder.setVisibility(View.VISIBLE);
        }
        //发送广播
        Intent intent = new Intent();
        intent.setAction("ACTION_NEED_REFRESH_DATA");
        // Broadcasts "ACTION_NEED_REFRESH_DATA" through LocalBroadcastManager, so it reaches only
        // receivers inside this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
