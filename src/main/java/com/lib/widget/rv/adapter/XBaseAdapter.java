/*
 * Abstract single-layout list adapter that drives paging through a surrounding
 * XSmartRefreshLayout. When attached to a RecyclerView it checks the RecyclerView's parent; if
 * that parent is an XSmartRefreshLayout, it shows a loading layout and installs refresh and
 * load-more listeners that set or advance mPage and then call the subclass's request(). The
 * subclass fetches that page and reports back through onLoadSuccess or onLoadFailure. Those
 * methods close the refresh or load-more state, replace or append items, adjust mPage, and switch
 * to the configurable empty view when no items remain.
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
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/**
 -----------------------------------------------------------------
 | 普通列表
 -----------------------------------------------------------------
 */
public abstract class XBaseAdapter<T, Holder extends XBaseViewHolder> extends BaseQuickAdapter<T, Holder> {
    /**
     * Set on attach, and its parent decides whether paging is wired at all.
     */
    public RecyclerView mRView;
    /**
     * Stays null unless the RecyclerView's direct parent is an XSmartRefreshLayout; onLoadSuccess
     * and onLoadFailure use it without a null check, so they rely on that layout being present.
     */
    public XSmartRefreshLayout refreshLayout;

    /**
     * A page that returns fewer items than this is taken as the last one.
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

    public XBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public XBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public XBaseAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    /**
     * Paging is wired here, so the RecyclerView must already sit inside the refresh layout when
     * this adapter is set on it.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRView = recyclerView;
        setRvListener();
    }

    private void setRvListener() {
        // Only the direct parent is checked; any other parent, or none, leaves refreshLayout null
        // and installs nothing.
        ViewGroup viewGroup = (ViewGroup) this.mRView.getParent();
        if (viewGroup instanceof XSmartRefreshLayout) {
            refreshLayout = (XSmartRefreshLayout) viewGroup;
            // The loading layout serves as the empty view until the first result replaces it.
            setEmptyView(getLoadingLayoutId());
            // A refresh listener that is already set is kept; only when none exists does
            // pull-to-refresh reset mPage to 1.
            if (refreshLayout.isEnableRefresh() && refreshLayout.getXOnRefreshListener() == null) {//下拉刷新
                refreshLayout.setOnRefreshListener(new XOnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull XRefreshLayout refreshLayout) {
                        mPage = 1;
                        request();
                    }
                });
            }
            // Load-more is installed when either refresh or load-more is enabled, so the listener
            // is already in place when onLoadSuccess later turns load-more on.
            if ((refreshLayout.isEnableRefresh() || refreshLayout.isEnableLoadMore()) && refreshLayout.getXOnLoadMoreListener() == null) {//上拉加载
                refreshLayout.setOnLoadMoreListener(new XOnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // mPage is advanced before request(), so the subclass reads the page to
                        // fetch from mPage.
                        mPage++;
                        request();
                    }
                });
            }
        }
    }

    /**
     * With mPageSize 20, a refresh (mPage 1) that returns 20 items clears the list, adds them and
     * keeps load-more on. Page 2 returning 7 items appends them and marks no more data. Page 3
     * returning none leaves the list unchanged, steps mPage back to 2 and marks no more data. Null
     * data counts as zero items.
     */
    public void onLoadSuccess(List<T> data) {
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
            // On page 1 the old items are cleared and the change is published before any new ones
            // are appended.
            notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            //上拉加载更多完成
            refreshLayout.finishLoadMore();
        }
        // An empty page undoes the increment, so the next load-more asks for the same page again.
        if (dataSize > 0) {
            addData(data);
        } else {
            //数据长度为0直接恢复上一页
            mPage--;
        }
        //没有更多数据了
        if (dataSize < mPageSize) {
            // Fewer items than mPageSize, including zero, ends load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //继续加载更多
            refreshLayout.setEnableLoadMore(true);
        }
        //空布局
        if (getData().size() == 0) {
            // The empty view is shown only when the whole list is empty, not merely this page.
            setEmptyView(getEmptyView());
        }
    }

    /**
     * When the first page fails, the tip becomes the empty view's message and load-more is
     * switched off. On any page mPage then steps back; for example, a failed page 3 leaves mPage
     * at 2, so a retry asks for 3 again.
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

    //请求
    public abstract void request();

    /**
     * 空视图，可重写
     */
    public View getEmptyView() {
        // Inflated once and reused on every later call.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_rv_empty_view, null);
        }

        ImageView emptyIcon_iv = mEmptyView.findViewById(R.id.empty_icon);
        TextView emptyTitle_tv = mEmptyView.findViewById(R.id.empty_title);
        TextView emptyTip_tv = mEmptyView.findViewById(R.id.empty_tip);

        // Visibilities are reset first because the cached view keeps whatever an earlier call hid.
        emptyIcon_iv.setVisibility(View.VISIBLE);
        emptyTitle_tv.setVisibility(View.VISIBLE);
        emptyTip_tv.setVisibility(View.VISIBLE);

        // An icon of 0 keeps the layout's own image, while -1 hides it but keeps its space.
        if (mEmptyIcon > 0) {
            emptyIcon_iv.setImageResource(mEmptyIcon);
        } else if (mEmptyIcon == -1) {
            emptyIcon_iv.setVisibility(View.INVISIBLE);
        }

        // A title of -1 removes the title line, and 0 keeps the layout's own text.
        if (mEmptyTitle == -1) {
            emptyTitle_tv.setVisibility(View.GONE);
        } else if (mEmptyTitle > 0) {
            emptyTitle_tv.setText(mEmptyTitle);
        }

        // An empty or null tip hides the tip line entirely.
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
        // setRvListener shows this layout while the first page loads.
        return R.layout.layout_rv_loading_view;
    }

    /**
     * 设置分页量
     */
    public void setPageSize(int pageSize) {
        // The new size takes effect at the next onLoadSuccess check.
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
        // The same sentinels apply here as in getEmptyView: -1 hides the icon or title.
        this.mEmptyIcon = emptyIcon;
        this.mEmptyTitle = emptyTitle;
        this.mEmptyTipStr = emptyTip;
    }

    /**
     * Typed overload that forwards to the library's setter; the three setters below do the same.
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

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected Holder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The library already types the created holder as Holder.
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
