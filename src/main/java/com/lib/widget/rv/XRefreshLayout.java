package com.lib.widget.rv;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The refresh layout handed to {@link com.lib.widget.rv.listener.XOnRefreshListener}.
 */
public interface XRefreshLayout extends RefreshLayout {
}
