package com.lib.widget.rv.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * This library's name for the adapter library's OnItemClickListener.
 */
public interface OnItemClickListenerX extends OnItemClickListener {
}
