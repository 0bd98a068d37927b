// Stand-in for SmartRefreshLayout v1's InternalAbstract (v1 not served): the served v2 SimpleComponent,
// whose v2 callbacks are handed on to the v1 forms (v1 layout and states) that subclasses override.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends SimpleComponent implements RefreshInternal {

    private com.scwang.smart.refresh.layout.api.RefreshLayout layout2;

    protected InternalAbstract(@NonNull View wrapped) {
        super(wrapped);
    }

    protected InternalAbstract(@NonNull View wrappedView, RefreshInternal wrappedInternal) {
        super(wrappedView, wrappedInternal);
    }

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        layout2 = refreshLayout;
        onStateChanged(SmartRefreshLayout.of(refreshLayout), RefreshState.of(oldState), RefreshState.of(newState));
    }

    /**
     * In v1 the layout calls this method directly. Here it is reached only through the v2 override
     * above, and its super call uses the v2 layout saved there, which is null before the first v2
     * callback.
     */
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(layout2, com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(oldState.name()),
                com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(newState.name()));
    }

    @Override
    public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        layout2 = refreshLayout;
        return onFinish(SmartRefreshLayout.of(refreshLayout), success);
    }

    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(layout2, success);
    }
}
