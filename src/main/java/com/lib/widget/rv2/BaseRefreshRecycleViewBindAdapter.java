/*
 * Sets up the same paging as the quick-adapter base, but on a BaseBinderAdapter. On attach it
 * creates the placeholder helper and a RefreshViewAdapterImpl that works on this adapter's data
 * list. The helper asks for pages through request(page, isLoadMore), and subclasses report back
 * with onLoadSuccess or onLoadFailure. Empty-view settings made earlier are held until attach.
 */
package com.lib.widget.rv2;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRefreshRecycleViewBindAdapter<T>
        extends BaseBinderAdapter
        implements IRefreshViewAdapter<T>, IAdapterPlaceHoldView, AdapterViewRequestListener {

    private RefreshViewAdapterImpl mRefreshViewAdapterImpl;
    private AdapterPlaceHoldViewImpl mAdapterPlaceHoldViewImpl;
    /**
     * These are used only while no placeholder helper exists; null means the value was never set.
     */
    private Integer mPendingEmptyIcon;
    private String mPendingEmptyTitle;
    private String mPendingEmptyTip;

    /**
     * Called only from attach, so every method below needs the adapter attached first, except the
     * empty-view setters: settings made before that are kept and applied here.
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
        // The helper writes loaded rows into this adapter. It calls back into this adapter's
        // request method when the refresh layout asks for a page, or at attach itself when there
        // is no refresh layout.
        mRefreshViewAdapterImpl = new RefreshViewAdapterImpl<T>(context, this, mAdapterPlaceHoldViewImpl, new AdapterViewRequestListener() {
            @Override
            public void request(int page, boolean isLoadMore) {
                BaseRefreshRecycleViewBindAdapter.this.request(page, isLoadMore);
            }
        });
        // This runs after the helper is assigned. Without a refresh layout it requests page 1 at
        // once, and a result reported synchronously must find mRefreshViewAdapterImpl already set.
        mRefreshViewAdapterImpl.setRefreshListener(recyclerView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        init(recyclerView);
    }

    @Override
    public final int getCurrentPage() {
        // Starts at 0. A refresh sets it to 1 and each load-more adds 1.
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
        // Until attach the value is only stored; once the helper exists it is passed straight on.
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
        // The same store-or-forward rule applies to each of the three values.
        setEmptyIcon(iconResId);
        setEmptyTitle(title);
        setEmptyTipStr(tip);
    }
}
