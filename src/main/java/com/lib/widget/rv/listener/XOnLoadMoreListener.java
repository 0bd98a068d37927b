/*
 * Load-more listener type that adds no members to OnLoadMoreListener.
 */
package com.lib.widget.rv.listener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface XOnLoadMoreListener extends OnLoadMoreListener {


}
