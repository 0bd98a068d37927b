// Stand-in for SmartRefreshLayout v1's OnRefreshLoadMoreListener (v1 not served).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
