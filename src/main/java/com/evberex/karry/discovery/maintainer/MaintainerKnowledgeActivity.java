/*
 * Shows maintenance-tip articles in a two-column grid with pull-to-refresh and load-more paging.
 * The first load and every pull-to-refresh go through initData, which resets the paging cursor and
 * fetches the first page. Load-more reads the last id from the adapter and fetches the next page.
 * Every fetch goes through loadData, and its result lands in refreshData. showProgressBar and
 * dismissProgressBar keep the full-screen spinner in step with the refresh layout's own header and
 * footer.
 */
package com.evberex.karry.discovery.maintainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MaintainerKnowledgeActivity extends BaseActivity {
    /**
     * A page with fewer items than this is taken as the last one, so load-more is switched off.
     * For example, a page of 20 keeps it on and a page of 7 turns it off.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MaintainRvAdapter mAdapter;
    private DiscoveryLogic discoveryLogic;
    private String lastPostId;
    /**
     * Set before each fetch so refreshData can tell the adapter to append (true) or replace
     * (false). It must be set before loadData because it is read only when the result arrives.
     */
    private boolean isLoadMore;

    public static void start(Context context) {
        Intent intent = new Intent(context, MaintainerKnowledgeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_maintainer_knowledge);
        ButterKnife.bind(this);
        discoveryLogic = new DiscoveryLogic();
        initView();
        initData();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "保养小知识");
        mAdapter = new MaintainRvAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                lastPostId = mAdapter.getLastId();
                isLoadMore = true;
                loadData(lastPostId);
            }
        });
    }

    private void refreshData(List<ArticleDetailEntity> da) {
        mAdapter.setData(isLoadMore, da);
        refreshLayout.setEnableLoadMore(da.size() >= CAN_LOAD_MORE_SIZE);
    }

    private void initData() {
        // An empty cursor asks for the first page.
        lastPostId = "";
        isLoadMore = false;
        loadData("");
    }

    /**
     * The progress bar shows on subscribe and is dismissed after success or error, so a failed
     * request still ends the refresh or load-more animation. Only success reaches refreshData.
     */
    private void loadData(String lastId) {
        discoveryLogic.getMaintainerKnowledge(lastId)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(() -> dismissProgressBar())
                .doOnSuccess(this::refreshData)
                .subscribe(Subscriber.create());
    }

    @Override
    public void showProgressBar() {
        // 刷新或者加载更多只显示刷新组件加载条,否则重复显示
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Closing the header or footer ends the gesture that started the fetch; without this the
        // refresh layout would stay in its loading state.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
