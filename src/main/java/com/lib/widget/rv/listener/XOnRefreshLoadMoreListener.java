/*
 * Joins the refresh and load-more listener types into one type and adds nothing.
 */
package com.lib.widget.rv.listener;

public interface XOnRefreshLoadMoreListener extends XOnRefreshListener, XOnLoadMoreListener {

}
