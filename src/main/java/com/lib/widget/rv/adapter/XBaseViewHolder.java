/*
 * Thin subclass of the library's view holder that adds nothing yet, giving the adapters here one
 * shared holder type.
 */
package com.lib.widget.rv.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 -----------------------------------------------------------------
 | 可进行二次封装
 -----------------------------------------------------------------
 */
public class XBaseViewHolder extends BaseViewHolder {
    public XBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
