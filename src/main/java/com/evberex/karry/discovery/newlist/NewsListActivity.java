/*
 * Lists news articles of one category, chosen by an int extra, in a vertical list with dividers,
 * pull-to-refresh and load-more. The activity acts as the view for NewsListPresenter: it asks the
 * presenter for a page, and the presenter calls back showProgressBar, getNewsListSuccess and
 * dismissProgressBar. The isLoadMore flag is set just before each request and decides whether a
 * returned page replaces or extends the adapter's data.
 */
package com.evberex.karry.discovery.newlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.discovery.news.NewsRVAdapter;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class NewsListActivity extends BaseActivity implements NewsListContract.View {

    private static final int CAN_LOAD_MORE_SIZE = 20;
    public static final int DATA_TYPE_PRIROVIO_NEWS = 3;              //开瑞资讯
    public static final int DATA_TYPE_INDUSTRY_NEWS = 2;            //行业资讯
    /**
     * Intent extra key that carries the category; start writes it and onCreate reads it, with 0 as
     * the default when it is absent.
     */
    public static final String NEWS_TYPE = "news_type";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewsListPresenter mPresenter;
    private NewsRVAdapter mAdapter;

    private boolean isLoadMore = false;
    private int newsType;

    public static void start(Context context, int newType) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra(NEWS_TYPE, newType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        ButterKnife.bind(this);
        mPresenter = new NewsListPresenter(this);
        initView();
        // newsType is read after initView. This works because the listeners read it only when a
        // gesture fires, after onCreate has returned.
        newsType = getIntent().getIntExtra(NEWS_TYPE, 0);
        String title = "";
        // Only the two known categories get a title; any other value, including the default 0,
        // leaves the toolbar title empty.
        if (newsType == DATA_TYPE_PRIROVIO_NEWS) {
            title = "开瑞资讯";
        } else if (newsType == DATA_TYPE_INDUSTRY_NEWS) {
            title = "行业资讯";
        }
        setToolbarTitleCenterDrak(toolbar, title);
    }

    private void initView() {
        mAdapter = new NewsRVAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_97)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .sizeResId(R.dimen.tb_divider_height)
                .showLastDivider()
                .build());
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The adapter's last article id is the cursor for the next page.
                mPresenter.getNewsList(newsType, mAdapter.getLastNewId());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate reloads the first page each time the activity
        // returns to the foreground, and that replaces any pages that had been appended.
        initData();
    }

    void initData() {
        isLoadMore = false;
        mPresenter.getNewsList(newsType, "");
    }

    @Override
    public void setPresenter(NewsListContract.Presenter presenter) {

    }

    @Override
    public void getNewsListSuccess(int type, List<ArticleDetailEntity> dataList) {
        // A null list leaves both the adapter and the load-more setting unchanged.
        if (dataList == null) return;
        if (!isLoadMore) {
            mAdapter.setData(dataList);
        } else {
            mAdapter.addMore(dataList);
        }
        // With CAN_LOAD_MORE_SIZE at 20, a page of 20 or more keeps load-more on, and a shorter
        // page, such as 12, marks the end of the list.
        refreshLayout.setEnableLoadMore(dataList.size() >= CAN_LOAD_MORE_SIZE);
    }

    @Override
    public void getNewsListFailed() {

    }

    @Override
    public void showProgressBar() {
        // 刷新或者加载更多只显示刷新组件加载条,否则重复显示
        if (refreshLayout.getState() != RefreshState.Loading && refreshLayout.getState() != RefreshState.Refreshing) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Finishing whichever gesture is active returns the refresh layout to idle. A first load
        // started from onStart is in neither state, so only the base progress bar is dismissed.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }
}
