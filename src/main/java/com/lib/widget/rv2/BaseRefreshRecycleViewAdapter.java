/*
 * Base for BaseQuickAdapter lists that page their data through a SmartRefreshLayout wrapped around
 * the RecyclerView. Attaching the adapter builds a placeholder helper and a
 * RefreshViewAdapterImpl. That helper calls the subclass's request(page, isLoadMore) when data is
 * wanted. The subclass hands the result back through onLoadSuccess or onLoadFailure, and the
 * helper turns it into data changes, finished refresh states and empty views. Empty-view settings
 * may be made before attach; they wait in the pending fields until the helpers exist.
 */
package com.lib.widget.rv2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseRefreshRecycleViewAdapter<T, Holder extends BaseViewHolder>
        extends BaseQuickAdapter<T, Holder>
        implements IRefreshViewAdapter<T>, IAdapterPlaceHoldView, AdapterViewRequestListener {

    private RefreshViewAdapterImpl mRefreshViewAdapterImpl;
    private AdapterPlaceHoldViewImpl mAdapterPlaceHoldViewImpl;
    /**
     * Null means the value was not set. Non-null values are pushed into the placeholder helper by
     * init and then cleared.
     */
    private Integer mPendingEmptyIcon;
    private String mPendingEmptyTitle;
    private String mPendingEmptyTip;

    public BaseRefreshRecycleViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseRefreshRecycleViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRefreshRecycleViewAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    /**
     * The helpers are created only here. getCurrentPage, the load callbacks and the placeholder
     * getters therefore need the adapter attached to a RecyclerView first. Empty-view settings made
     * before that are kept and applied here.
     */
    private void init(RecyclerView recyclerView) {
        Context context = getContext();
        mAdapterPlaceHoldViewImpl = new AdapterPlaceHoldViewImpl(context);
        if (mPendingEmptyIcon != null) mAdapterPlaceHoldViewImpl.setEmptyIcon(mPendingEmptyIcon);
        if (mPendingEmptyTitle != null) mAdapterPlaceHoldViewImpl.setEmptyTitle(mPendingEmptyTitle);
        if (mPendingEmptyTip != null) mAdapterPlaceHoldViewImpl.setEmptyTipStr(mPendingEmptyTip);
        mPendingEmptyIcon = null;
        mPendingEmptyTitle = null;
        mPendingEmptyTip = null;
        // The helper gets this adapter as its BaseQuickAdapter, so loaded rows land in this
        // adapter's data. Its requests are routed back to this adapter's own request method.
        mRefreshViewAdapterImpl = new RefreshViewAdapterImpl<T>(context, this, mAdapterPlaceHoldViewImpl, new AdapterViewRequestListener() {
            @Override
            public void request(int page, boolean isLoadMore) {
                BaseRefreshRecycleViewAdapter.this.request(page, isLoadMore);
            }
        });
        mRefreshViewAdapterImpl.setRefreshListener(recyclerView);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The base call runs first. Then the helpers are built for this RecyclerView, and its
        // parent decides whether paging goes through a refresh layout.
        super.onAttachedToRecyclerView(recyclerView);
        init(recyclerView);
    }

    @Override
    public final int getCurrentPage() {
        // Returns the page most recently requested; it drops back by one after an empty or failed
        // load.
        return mRefreshViewAdapterImpl.getCurrentPage();
    }

    @Override
    public final void onLoadSuccess(List<T> list) {
        mRefreshViewAdapterImpl.onLoadSuccess(list);
    }

    @Override
    public final void onLoadFailure(String e) {
        mRefreshViewAdapterImpl.onLoadFailure(e);
    }

    @Override
    public View getLoadingView() {
        return mAdapterPlaceHoldViewImpl.getLoadingView();
    }

    @Override
    public View getEmptyView() {
        return mAdapterPlaceHoldViewImpl.getEmptyView();
    }

    @Override
    public void setEmptyIcon(@DrawableRes int iconResId) {
        // Before attach there is no helper, so the value waits for init. After attach it is
        // forwarded and shows on the next getEmptyView call.
        if (mAdapterPlaceHoldViewImpl == null) {
            mPendingEmptyIcon = iconResId;
            return;
        }
        mAdapterPlaceHoldViewImpl.setEmptyIcon(iconResId);
    }

    @Override
    public void setEmptyTitle(String title) {
        if (mAdapterPlaceHoldViewImpl == null) {
            mPendingEmptyTitle = title;
            return;
        }
        mAdapterPlaceHoldViewImpl.setEmptyTitle(title);
    }

    @Override
    public void setEmptyTipStr(String tip) {
        if (mAdapterPlaceHoldViewImpl == null) {
            mPendingEmptyTip = tip;
            return;
        }
        mAdapterPlaceHoldViewImpl.setEmptyTipStr(tip);
    }

    /**
     * 设置空View数据
     */
    public final void setEmptyInfo(int iconResId, String title, String tip) {
        // Goes through the three setters, so it works before or after attach. An icon of 0 hides
        // the icon.
        setEmptyIcon(iconResId);
        setEmptyTitle(title);
        setEmptyTipStr(tip);
    }

    @Override
    @NonNull
    protected Holder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
