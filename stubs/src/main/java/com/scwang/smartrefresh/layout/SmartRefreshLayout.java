// Stand-in for SmartRefreshLayout v1's SmartRefreshLayout (v1 not served): a frame that holds the served
// v2 SmartRefreshLayout, moves its XML children (header, content, footer) into it and hands every call on
// to it, so the v2 library does the refreshing; v1 listeners and states are mapped to and from v2.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** The served v2 layout; onFinishInflate is opened so children moved in later are sorted as in XML. */
    private static class Kernel extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
        Kernel(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        void sortChildren() {
            onFinishInflate();
        }
    }

    private final Kernel kernel;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The kernel reads the same srl* attributes; id, padding and background stay on this frame.
        kernel = new Kernel(context, attrs);
        kernel.setId(View.NO_ID);
        kernel.setPadding(0, 0, 0, 0);
        kernel.setBackground(null);
        addView(kernel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            removeViewAt(1);
            MarginLayoutParams lp2 = new com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height);
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                lp2.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            kernel.addView(child, lp2);
        }
        kernel.sortChildren();
    }

    /** The v1 layout that holds the given v2 layout (the v2 layout itself is no v1 RefreshLayout). */
    public static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return layout != null && layout.getLayout().getParent() instanceof RefreshLayout
                ? (RefreshLayout) layout.getLayout().getParent() : null;
    }

    @Override public ViewGroup getLayout() { return this; }
    @Override public RefreshState getState() { return RefreshState.of(kernel.getState()); }
    @Override public boolean isRefreshing() { return kernel.isRefreshing(); }
    @Override public boolean isLoading() { return kernel.isLoading(); }
    @Override public RefreshLayout setEnableRefresh(boolean enabled) { kernel.setEnableRefresh(enabled); return this; }
    @Override public RefreshLayout setEnableLoadMore(boolean enabled) { kernel.setEnableLoadMore(enabled); return this; }
    @Override public RefreshLayout setEnableAutoLoadMore(boolean enabled) { kernel.setEnableAutoLoadMore(enabled); return this; }
    @Override public RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header) { kernel.setRefreshHeader(header); return this; }
    @Override public RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer) { kernel.setRefreshFooter(footer); return this; }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        kernel.setOnRefreshListener(listener == null ? null : l -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        kernel.setOnLoadMoreListener(listener == null ? null : l -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** The main version's screens hand v2 listeners to this layout; they hear the v2 layout inside. */
    public RefreshLayout setOnRefreshLoadMoreListener(
            com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener listener) {
        kernel.setOnRefreshLoadMoreListener(listener);
        return this;
    }

    @Override public RefreshLayout setNoMoreData(boolean noMoreData) { kernel.setNoMoreData(noMoreData); return this; }
    @Override public RefreshLayout resetNoMoreData() { kernel.resetNoMoreData(); return this; }
    @Override public RefreshLayout finishRefresh() { kernel.finishRefresh(); return this; }
    @Override public RefreshLayout finishRefresh(int delayed) { kernel.finishRefresh(delayed); return this; }
    @Override public RefreshLayout finishRefresh(boolean success) { kernel.finishRefresh(success); return this; }
    @Override public RefreshLayout finishRefreshWithNoMoreData() { kernel.finishRefreshWithNoMoreData(); return this; }
    @Override public RefreshLayout finishLoadMore() { kernel.finishLoadMore(); return this; }
    @Override public RefreshLayout finishLoadMore(int delayed) { kernel.finishLoadMore(delayed); return this; }
    @Override public RefreshLayout finishLoadMore(boolean success) { kernel.finishLoadMore(success); return this; }
    @Override public RefreshLayout finishLoadMoreWithNoMoreData() { kernel.finishLoadMoreWithNoMoreData(); return this; }
    @Override public boolean autoRefresh() { return kernel.autoRefresh(); }
    @Override public boolean autoLoadMore() { return kernel.autoLoadMore(); }
}
