/*
 * Paged list of the user's saved posts, with pull-to-refresh and load-more through
 * SmartRefreshLayout. Each request goes through FavouritePresenter, which calls back
 * showProgressBar, refreshDataList and dismissProgressBar. The page and isLoadingMore fields
 * decide whether a result replaces the list or is appended to it. Every onResume reloads page 1,
 * and onDestroy has the presenter dispose its requests.
 */
package com.evberex.karry.mine.favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends BaseActivity implements FavouriteContract.View {

    @BindView(R.id.toolbar)
    Toolbar  toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView          recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout    refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout          emptyView;
    private List<ArticleDetailEntity> mDataList;
    private FavouriteRVAdapter        mAdapter;
    /**
     * Number of the last page already shown; it starts at 1, initData resets it, and it advances
     * only when a load-more result arrives.
     */
    private int                       page                            = 1;
    private boolean                   isLoadingMore                   = false;
    private static int                CAN_LOAD_MORE_LEAST_DATA_SIZE   = 10;
    private FavouriteContract.Presenter mPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, FavouriteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_favourite);
        ButterKnife.bind(this);
        // The presenter is built here rather than arriving through setPresenter, which is empty.
        mPresenter = new FavouritePresenter(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "帖子收藏");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances once the next page has arrived, and isLoadingMore makes refreshDataList
                // append the result instead of replacing the list.
                isLoadingMore = true;
                mPresenter.loadData(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mDataList = new ArrayList<>();
        mAdapter = new FavouriteRVAdapter(this, mDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    /**
     * Resets paging so the next result replaces the list; called on every resume and every
     * pull-to-refresh.
     */
    public void initData() {
        page = 1;
        isLoadingMore = false;
        mPresenter.loadData(1);
    }

    @Override
    public void refreshDataList(ListData<ArticleDetailEntity> listData) {

        // isLoadingMore is not cleared after an append; only initData resets it, and onLoadMore
        // sets it again before each request.
        if (!isLoadingMore) {
            mDataList.clear();
            mDataList.addAll(listData.data);
            mAdapter.notifyDataSetChanged();
        } else {
            // Example: with page 1 showing 10 items, a load-more result of 10 makes page 2 and
            // inserts 10 rows starting at position 10, so only the new rows are bound.
            page++;
            int lastDataSize = mDataList.size();
            mDataList.addAll(listData.data);
            mAdapter.notifyItemRangeInserted(lastDataSize, listData.data.size());
        }

        // When bottom is true, load-more is disabled; otherwise it stays available for the next
        // page.
        refreshLayout.setEnableLoadMore(!listData.bottom);

        // The empty view and its image are updated only for a fresh first page, so an empty
        // load-more result leaves the existing list visible.
        if (!isLoadingMore) {
            int visibily = listData.data.size() == 0 ? View.VISIBLE : View.INVISIBLE;
            emptyView.setVisibility(visibily);
            ImageView  emptyImageView  = emptyView.findViewById(R.id.iv_empty_view);
            emptyImageView.setImageResource(R.drawable.ic_no_collections_new);
        }
    }

    @Override
    public void showProgressBar() {
        // The refresh header/footer already shows progress while refreshing or loading more
        if (!(refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading)) {
            super.showProgressBar();
        }
    }

    @Override
    public void dismissProgressBar() {
        // Ends whichever refresh animation is running, so the header or footer stops once the
        // presenter reports that the request has ended.
        super.dismissProgressBar();
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(FavouriteContract.Presenter presenter) {

    }
}
