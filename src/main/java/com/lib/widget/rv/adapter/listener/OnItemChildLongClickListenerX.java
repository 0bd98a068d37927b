package com.lib.widget.rv.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

/**
 * This library's name for the adapter library's OnItemChildLongClickListener.
 */
public interface OnItemChildLongClickListenerX extends OnItemChildLongClickListener {
}
