package com.lib.widget.rv.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * This library's name for the adapter library's OnItemLongClickListener.
 */
public interface OnItemLongClickListenerX extends OnItemLongClickListener {
}
