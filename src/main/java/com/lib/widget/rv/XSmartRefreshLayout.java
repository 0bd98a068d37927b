/*
 * Remembers the listeners it is given so they can be read back, and adapts this library's refresh
 * listener to the base layout's own by wrapping it in a lambda. Its public getters expose the base
 * class's enable flags.
 */
package com.lib.widget.rv;

import android.content.Context;
import android.util.AttributeSet;

import com.lib.widget.rv.listener.XOnLoadMoreListener;
import com.lib.widget.rv.listener.XOnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * A SmartRefreshLayout that takes this library's listener types and tells which are set.
 */
public class XSmartRefreshLayout extends SmartRefreshLayout implements XRefreshLayout {

    private XOnRefreshListener mXOnRefreshListener;
    private XOnLoadMoreListener mXOnLoadMoreListener;

    public XSmartRefreshLayout(Context context) {
        super(context);
    }

    public XSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(XOnRefreshListener listener) {
        mXOnRefreshListener = listener;
        // Null clears the base listener; otherwise the wrapper drops the layout argument it
        // receives and passes this object, typed as XRefreshLayout.
        return super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Any listener still reaches the base layout, but getXOnLoadMoreListener returns null
        // unless it is an XOnLoadMoreListener.
        mXOnLoadMoreListener = listener instanceof XOnLoadMoreListener ? (XOnLoadMoreListener) listener : null;
        return super.setOnLoadMoreListener(listener);
    }

    public XOnRefreshListener getXOnRefreshListener() {
        return mXOnRefreshListener;
    }

    public XOnLoadMoreListener getXOnLoadMoreListener() {
        return mXOnLoadMoreListener;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    /**
     * Returns the same flag as isEnableRefresh.
     */
    public boolean enableRefresh() {
        return mEnableRefresh;
    }

    public boolean enableAutoLoadMore() {
        return mEnableAutoLoadMore;
    }

    @Override
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        // Only delegates to the base class, with public access.
        return super.isEnableRefreshOrLoadMore(enable);
    }
}
