/*
 * Paged list of the user's saved goods, built like the saved-posts screen and reusing its layout.
 * ShopFavouritePresenter fetches pages from StoreLogic and calls back showProgressBar,
 * refreshDataList and dismissProgressBar. The page and isLoadingMore fields decide whether a
 * result replaces the list or is appended to it. Each onResume reloads page 1, and onDestroy has
 * the presenter dispose its requests.
 */
package com.evberex.karry.mine.favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.mine.favourite.bean.FavoriteListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFavouriteActivity extends BaseActivity implements ShopFavouriteContract.View {

    @BindView(R.id.toolbar)
    Toolbar  toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView          recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout    refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout          emptyView;
    private List<FavoriteListBean.DataBean> mDataList;
    private ShopFavouriteRVAdapter          mAdapter;
    /**
     * Last page already shown; it starts at 1, initData resets it, and it advances only when a
     * load-more result arrives.
     */
    private int                             page                            = 1;
    private boolean                         isLoadingMore                   = false;
    private static  int                       CAN_LOAD_MORE_LEAST_DATA_SIZE   = 10;
    private         ShopFavouriteContract.Presenter mPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ShopFavouriteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_favourite);
        ButterKnife.bind(this);
        // Built directly here, so nothing depends on setPresenter, which is empty.
        mPresenter = new ShopFavouritePresenter(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "商品收藏");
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
        mAdapter = new ShopFavouriteRVAdapter(this, mDataList);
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
     * Resets paging so the next result replaces the list instead of being appended to it.
     */
    public void initData() {
        page = 1;
        isLoadingMore = false;
        mPresenter.loadData(1);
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
        super.dismissProgressBar();
        // Stops whichever refresh animation is running once the presenter reports that the request
        // has ended.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshDataList(FavoriteListBean listData) {

        // isLoadingMore is not cleared after an append; only initData resets it, and onLoadMore
        // sets it again before each request.
        if (!isLoadingMore) {
            mDataList.clear();
            mDataList.addAll(listData.getData());
            mAdapter.notifyDataSetChanged();
        } else {
            // Example: with 10 rows shown from page 1, a load-more result of 10 more makes page 2
            // and inserts rows 10 to 19 without rebinding the first ten.
            page++;
            int lastDataSize = mDataList.size();
            mDataList.addAll(listData.getData());
            mAdapter.notifyItemRangeInserted(lastDataSize, listData.getData().size());
        }

        // Load-more stays enabled only while isNext() returns false; a true value turns it off.
        refreshLayout.setEnableLoadMore(!listData.isNext());

        // Only a fresh first page decides the empty view, so an empty appended page keeps the
        // current rows visible. Unlike the saved-posts screen, the empty image is left as the
        // layout defines it.
        if (!isLoadingMore) {
            int visibily = listData.getData().size() == 0 ? View.VISIBLE : View.INVISIBLE;
            emptyView.setVisibility(visibily);
        }
    }

    @Override
    public void setPresenter(ShopFavouriteContract.Presenter presenter) {

    }
}
