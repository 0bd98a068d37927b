/*
 * Runs page-based refresh and load-more for a BaseQuickAdapter. setRefreshListener checks the
 * RecyclerView's direct parent. If it is a SmartRefreshLayout, the loading placeholder is
 * installed, and the layout's refresh and load-more callbacks set the page and ask the request
 * listener for it. Otherwise page 1 is requested at once. The owner then reports with
 * onLoadSuccess or onLoadFailure. These edit the adapter's data, close the layout's refresh or
 * load-more state and choose the empty view, while mCurrPage tracks the page in play.
 */
package com.lib.widget.rv2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.widget.rv.XSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RefreshViewAdapterImpl<T> implements IRefreshViewAdapter<T> {


    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOAD_MORE = 2;
    /**
     * Page size used by the four-argument constructor. A non-empty page shorter than the page size
     * ends load-more.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    private Context mContext;
    private int mPageSize;     //分页加载时 每页显示最大条数
    private BaseQuickAdapter mQuickAdapter;
    private IAdapterPlaceHoldView mAdapterPlaceHoldView;       //Loading view & Empty view
    /**
     * It is 0 until the first request. A refresh sets it to 1, a load-more adds 1, and an empty or
     * failed result takes 1 away.
     */
    private volatile int mCurrPage = 0;
    private AdapterViewRequestListener mAdapterViewRequestListener;
    private SmartRefreshLayout mRefreshLayout;

    public RefreshViewAdapterImpl(@NotNull Context context,
                                  @NotNull BaseQuickAdapter quickAdapter,
                                  @NotNull IAdapterPlaceHoldView aph,
                                  @NotNull AdapterViewRequestListener adapterViewRequestListener) {
        this(context, quickAdapter, aph, DEFAULT_PAGE_SIZE, adapterViewRequestListener);
    }

    public RefreshViewAdapterImpl(@NotNull Context context,
                                  @NotNull BaseQuickAdapter quickAdapter,
                                  @NotNull IAdapterPlaceHoldView aph,
                                  int pageSize,
                                  @NotNull AdapterViewRequestListener adapterViewRequestListener) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("page size must be > 0!");
        }
        mContext = context;
        mQuickAdapter = quickAdapter;
        mAdapterPlaceHoldView = aph;
        mCurrPage = 0;
        mPageSize = pageSize;
        mAdapterViewRequestListener = adapterViewRequestListener;
    }

    public void setRefreshListener(@NonNull RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (isSmartRefreshLayout(parent)) {
            mRefreshLayout = (SmartRefreshLayout) parent;
            setLoadingHoldLayout();
            if (isEnableRefreshOrLoadMore(mRefreshLayout, TYPE_REFRESH)) {
                mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh always restarts at page 1, which onLoadSuccess treats as the
                        // signal to clear the old rows.
                        mCurrPage = 1;
                        mAdapterViewRequestListener.request(mCurrPage, false);
                    }
                });
            }
            if (isEnableRefreshOrLoadMore(mRefreshLayout, TYPE_LOAD_MORE)) {
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        incrementCurrentPage();
                        mAdapterViewRequestListener.request(mCurrPage, true);
                    }
                });
            }
        } else {
            // Without a refresh layout mRefreshLayout stays null. Only page 1 is ever requested,
            // and later callbacks skip every layout call.
            Log.e("RecycleView", "RefreshViewAdapterImpl:please set SmartRefreshLayout or subclass!!!");
            mCurrPage = 1;
            mAdapterViewRequestListener.request(mCurrPage, false);
        }
    }


    @Override
    public int getCurrentPage() {
        return mCurrPage;
    }

    private void incrementCurrentPage() {
        ++mCurrPage;
    }

    private void decrementCurrentPage() {
        --mCurrPage;
    }

    @Override
    public void onLoadSuccess(List<T> resultData) {
        int itemSize = resultData == null ? 0 : resultData.size();
        // Page 1 replaces the list: the old rows are cleared and the refresh is closed before the
        // new rows are added. Later pages only close load-more.
        if (mCurrPage == 1) {
            mQuickAdapter.getData().clear();
            mQuickAdapter.notifyDataSetChanged();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        } else {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }
        }

        // An empty page does not count, so the page steps back and the next load-more asks for the
        // same number again. For example, page 3 returning nothing leaves mCurrPage at 2.
        if (itemSize > 0) {
            mQuickAdapter.addData(resultData);
        } else {
            decrementCurrentPage();
        }
        // With no rows at all, the empty view replaces the loading view. Otherwise a short page
        // ends paging: with a size of 10, a page of 4 rows calls finishLoadMoreWithNoMoreData,
        // while a full page of 10 turns load-more back on.
        if (mQuickAdapter.getData().isEmpty()) {
            mQuickAdapter.setEmptyView(getEmptyDataView(null));
        } else {
            if (mRefreshLayout != null) {
                if (itemSize < mPageSize) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void onLoadFailure(String e) {
        // A failed refresh shows the empty view with the error text and turns load-more off. A
        // failed load-more only closes with failure. Either way the page steps back, so a failed
        // page 1 leaves 0, and a failed page 3 leaves 2 so the next load-more asks for 3 again.
        if (mCurrPage == 1) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(false);
            }
            mQuickAdapter.setEmptyView(getEmptyDataView(e));
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore(false);
            }
        }
        decrementCurrentPage();
    }

    private View getEmptyDataView(String errMsg) {
        if (mAdapterPlaceHoldView == null) {
            return null;
        }
        // A non-empty message becomes the tip. With AdapterPlaceHoldViewImpl it stays for later
        // empty views until the tip is set again.
        if (!TextUtils.isEmpty(errMsg)) {
            mAdapterPlaceHoldView.setEmptyTipStr(errMsg);
        }
        return mAdapterPlaceHoldView.getEmptyView();
    }


    private void setLoadingHoldLayout() {
        // The loading view fills the adapter's empty slot until a result puts rows or the empty
        // view in its place.
        View loadingView = mAdapterPlaceHoldView != null ? mAdapterPlaceHoldView.getLoadingView() : null;
        if (loadingView != null) {
            mQuickAdapter.setEmptyView(loadingView);
        }
    }


    private boolean isEnableRefreshOrLoadMore(View layout, int action) {
        // An XSmartRefreshLayout decides through its own check, given enableRefresh() or
        // enableAutoLoadMore(). Any other SmartRefreshLayout allows both actions, and any other
        // view allows neither.
        if (layout instanceof XSmartRefreshLayout) {
            XSmartRefreshLayout xSmartRefreshLayout = (XSmartRefreshLayout) layout;
            return xSmartRefreshLayout.isEnableRefreshOrLoadMore(
                    action == TYPE_REFRESH ? xSmartRefreshLayout.enableRefresh() : xSmartRefreshLayout.enableAutoLoadMore());
        }
        return layout instanceof SmartRefreshLayout;
    }

    private boolean isSmartRefreshLayout(View layout) {
        return layout != null && layout instanceof SmartRefreshLayout;
    }
}
