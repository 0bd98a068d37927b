/*
 * Shows a paged list of videos for one category id passed in the launch intent. onCreate binds the
 * views, attaches a VideoRVAdapter, installs the refresh listener and starts a refresh. The
 * refresh listener resets page to 1 and load-more increments it, and both then call initData.
 * initData requests that page from DiscoveryLogic and passes the result to reData, which replaces
 * the list on page 1 and appends to it on later pages. The page field is shared by the listener,
 * the success path and the error path, so each request reads the value set just before it.
 */
package com.evberex.karry.discovery.video;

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
import com.evberex.karry.logic.DiscoveryLogic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoTypeListActivity extends BaseActivity {

    public static final String VIDEO_CATEGOR_ID = "VIDEO_CATEGOR_ID";

    private VideoRVAdapter mNewsRVAdapter;

    private String id;
    private int page = 1;

    @BindView(R.id.shop_comment_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The id is carried under VIDEO_CATEGOR_ID and read back in onCreate.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, VideoTypeListActivity.class);
        starter.putExtra(VIDEO_CATEGOR_ID, id);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment_list);
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "更多");
        id = getIntent().getStringExtra(VIDEO_CATEGOR_ID);
        mNewsRVAdapter = new VideoRVAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mNewsRVAdapter);
        // initView has to run before autoRefresh so the listener that sets page and calls initData
        // is already attached when the first refresh fires.
        initView();
        mSmartRefreshLayout.autoRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A refresh turns load-more back on, because a short page from an earlier load may
                // have switched it off in reData.
                mSmartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }

    public void reData(VideoTypesBean data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (data != null) {
            // Exactly 20 items is treated as a full page that may have more after it: 20 items
            // keep load-more on, while 7 turn it off. A null result leaves the load-more setting
            // unchanged.
            if (data.getPostResponses().size() == 20) {
                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
            // Page 1 replaces the adapter contents so a refresh does not duplicate rows, and later
            // pages append.
            if (page == 1) {
                mNewsRVAdapter.setData(data.getPostResponses());
            } else {
                mNewsRVAdapter.addMore(data.getPostResponses());
            }
        }
    }

    public void initData() {
        // reData runs only on success; an error ends the indicators and restores the page.
        new DiscoveryLogic().getVideoTypeList(id, page)
                .doOnSuccess(bean -> {
                    reData(bean);
                })
                .doOnError(e -> {
                    mSmartRefreshLayout.finishRefresh(false);
                    mSmartRefreshLayout.finishLoadMore(false);
                    // Only load-more requests step back: a failed page 3 returns page to 2, so the
                    // next pull-up asks for page 3 again. A failed refresh stays at 1.
                    if (page > 1) {
                        page--;
                    }
                })
                .subscribe();
    }

}
