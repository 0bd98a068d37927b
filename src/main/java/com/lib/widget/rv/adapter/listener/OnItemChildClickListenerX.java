package com.lib.widget.rv.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * This library's name for the adapter library's OnItemChildClickListener.
 */
public interface OnItemChildClickListenerX extends OnItemChildClickListener {
}
