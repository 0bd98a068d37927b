/*
 * Abstract multi-type list adapter built on the library's binder adapter, with the same paging and
 * empty-view flow as the single-layout adapter. On attach it wires refresh and load-more on a
 * parent XSmartRefreshLayout to mPage and the subclass's request(). The subclass reports each
 * result through onLoadSuccess or onLoadFailure, which close the refresh state, update items and
 * mPage, and show the empty view when nothing remains.
 */
package com.lib.widget.rv.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.lib.widget.R;
import com.lib.widget.rv.XRefreshLayout;
import com.lib.widget.rv.XSmartRefreshLayout;
import com.lib.widget.rv.adapter.listener.OnItemChildClickListenerX;
import com.lib.widget.rv.adapter.listener.OnItemChildLongClickListenerX;
import com.lib.widget.rv.adapter.listener.OnItemClickListenerX;
import com.lib.widget.rv.adapter.listener.OnItemLongClickListenerX;
import com.lib.widget.rv.listener.XOnLoadMoreListener;
import com.lib.widget.rv.listener.XOnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 -----------------------------------------------------------------
 | 适配多种Item的列表
 -----------------------------------------------------------------
 */
public abstract class XBaseBindAdapter extends BaseBinderAdapter {
    /**
     * Assigned in onAttachedToRecyclerView and read for its parent.
     */
    public RecyclerView mRView;

    /**
     * Null unless the RecyclerView's direct parent is an XSmartRefreshLayout, yet the load
     * callbacks call it directly.
     */
    public XSmartRefreshLayout refreshLayout;

    /**
     * Threshold for the last page: fewer items returned than this ends load-more.
     */
    public int mPageSize = 20;
    /**
     * 当前页数
     */
    public int mPage;
    /**
     * 空视图布局
     */
    public View mEmptyView;
    /**
     * 空view的图标
     */
    @DrawableRes
    public int mEmptyIcon;
    /**
     * 空view的标题
     */
    @StringRes
    public int mEmptyTitle;
    /**
     * 空view的提示语
     */
    public String mEmptyTipStr;

    /**
     * The adapter must be set after the RecyclerView is placed inside the refresh layout, or
     * nothing gets wired.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRView = recyclerView;
        setRvListener();
    }

    private void setRvListener() {
        // Any parent other than XSmartRefreshLayout, including none, skips all wiring.
        ViewGroup viewGroup = (ViewGroup) this.mRView.getParent();
        if (viewGroup instanceof XSmartRefreshLayout) {
            refreshLayout = (XSmartRefreshLayout) viewGroup;
            // Loading layout stays as the empty view until a result arrives.
            setEmptyView(getLoadingLayoutId());
            // A refresh listener set elsewhere is left alone; otherwise refresh restarts at page
            // 1.
            if (refreshLayout.isEnableRefresh() && refreshLayout.getXOnRefreshListener() == null) {//下拉刷新
                refreshLayout.setOnRefreshListener(new XOnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull XRefreshLayout refreshLayout) {
                        mPage = 1;
                        request();
                    }
                });
            }
            // Installed if either mode is enabled, because onLoadSuccess may enable load-more
            // later.
            if ((refreshLayout.isEnableRefresh() || refreshLayout.isEnableLoadMore()) && refreshLayout.getXOnLoadMoreListener() == null) {//上拉加载
                refreshLayout.setOnLoadMoreListener(new XOnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Incremented before request(), which reads mPage to know which page to
                        // fetch.
                        mPage++;
                        request();
                    }
                });
            }
        }
    }

    //请求
    public abstract void request();

    /**
     * Takes a raw List because the items may be of mixed types. Example with mPageSize 20: page 1
     * with 20 items replaces the list and keeps load-more; page 2 with 5 appends and stops
     * load-more; an empty or null page steps mPage back by one.
     */
    public void onLoadSuccess(List data) {
        int dataSize;
        if (data == null) {
            dataSize = 0;
        } else {
            dataSize = data.size();
        }
        //结束刷新和加载更多的回调
        if (mPage == 1) {
            //下拉刷新完成
            getData().clear();
            // The clear is published before the new items are added, so page 1 always replaces the
            // list.
            notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            //上拉加载更多完成
            refreshLayout.finishLoadMore();
        }
        // Zero items undo the page increment, so the same page is requested next time.
        if (dataSize > 0) {
            addData(data);
        } else {
            //数据长度为0直接恢复上一页
            mPage--;
        }
        //没有更多数据了
        if (dataSize < mPageSize) {
            // Also reached when zero items arrive.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //继续加载更多
            refreshLayout.setEnableLoadMore(true);
        }
        //空布局
        if (getData().size() == 0) {
            // Checked against the full list, so a short later page never shows the empty view.
            setEmptyView(getEmptyView());
        }
    }

    /**
     * A failed first page puts the tip into the empty view and disables load-more. Every failure
     * steps mPage back, so failing page 4 leaves 3 and a retry requests 4.
     */
    public void onLoadFailure(String tip) {
        if (mPage == 1) {
            //下拉刷新失败
            refreshLayout.finishRefresh(false);
            mEmptyTipStr = tip;
            setEmptyView(getEmptyView());
            //禁止加载更多
            refreshLayout.setEnableLoadMore(false);
        } else {
            //上拉加载更多失败
            refreshLayout.finishLoadMore(false);
        }
        mPage--;
    }

    /**
     * 空视图，可重写
     */
    public View getEmptyView() {
        // The view is created once and reused afterwards.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_rv_empty_view, null);
        }

        ImageView emptyIcon_iv = mEmptyView.findViewById(R.id.empty_icon);
        TextView emptyTitle_tv = mEmptyView.findViewById(R.id.empty_title);
        TextView emptyTip_tv = mEmptyView.findViewById(R.id.empty_tip);

        // Reset to visible because the reused view keeps whatever a previous call hid.
        emptyIcon_iv.setVisibility(View.VISIBLE);
        emptyTitle_tv.setVisibility(View.VISIBLE);
        emptyTip_tv.setVisibility(View.VISIBLE);

        // An icon of -1 makes it invisible but keeps its space; 0 leaves the layout's default
        // image.
        if (mEmptyIcon > 0) {
            emptyIcon_iv.setImageResource(mEmptyIcon);
        } else if (mEmptyIcon == -1) {
            emptyIcon_iv.setVisibility(View.INVISIBLE);
        }

        // A title of -1 removes the title line; 0 keeps the layout's default text.
        if (mEmptyTitle == -1) {
            emptyTitle_tv.setVisibility(View.GONE);
        } else if (mEmptyTitle > 0) {
            emptyTitle_tv.setText(mEmptyTitle);
        }

        // With no tip set, the tip line is removed.
        if (!TextUtils.isEmpty(mEmptyTipStr)) {
            emptyTip_tv.setText(mEmptyTipStr);
        } else {
            emptyTip_tv.setVisibility(View.GONE);
        }
        return mEmptyView;
    }

    /**
     * 加载提示布局，可重写
     */
    @LayoutRes
    public int getLoadingLayoutId() {
        // Used as the placeholder while the first page loads.
        return R.layout.layout_rv_loading_view;
    }

    /**
     * 设置分页量
     */
    public void setPageSize(int pageSize) {
        // Read by onLoadSuccess on each result.
        this.mPageSize = pageSize;
    }

    /**
     * 设置空view的图标
     */
    public void setEmptyIcon(@DrawableRes int emptyIcon) {
        this.mEmptyIcon = emptyIcon;
    }

    /**
     * 设置空view的标题
     */
    public void setEmptyTitle(@StringRes int emptyTitle) {
        this.mEmptyTitle = emptyTitle;
    }

    /**
     * 设置空view的提示语
     */
    public void setEmptyTipStr(String emptyTipStr) {
        this.mEmptyTipStr = emptyTipStr;
    }

    /**
     * 方便一次性设置空view的内容
     */
    public void setEmptyInfo(@DrawableRes int emptyIcon, @StringRes int emptyTitle, String emptyTip) {
        // The icon and title accept the -1 sentinel that getEmptyView uses to hide them.
        this.mEmptyIcon = emptyIcon;
        this.mEmptyTitle = emptyTitle;
        this.mEmptyTipStr = emptyTip;
    }

    /**
     * Typed overloads that pass straight to the library setters.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListenerX listener) {
        super.setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListenerX listener) {
        super.setOnItemChildClickListener(listener);
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListenerX listener) {
        super.setOnItemLongClickListener(listener);
    }

    public void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListenerX listener) {
        super.setOnItemChildLongClickListener(listener);
    }
}
