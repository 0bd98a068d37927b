/*
 * XSmartRefreshLayout passes itself as the argument, typed as XRefreshLayout.
 */
package com.lib.widget.rv.listener;

import androidx.annotation.NonNull;

import com.lib.widget.rv.XRefreshLayout;

/**
 * Pull-to-refresh callback of {@link com.lib.widget.rv.XSmartRefreshLayout}.
 */
public interface XOnRefreshListener {

    void onRefresh(@NonNull XRefreshLayout refreshLayout);
}
