/*
 * Item binder whose holder is built by inflating getLayoutId() into the parent without attaching
 * it, so subclasses supply only a layout and binding.
 */
package com.lib.widget.rv.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.binder.BaseItemBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 通过布局id创建ViewHolder的ItemBinder
 */
public abstract class XBaseItemBinder<T> extends BaseItemBinder<T, XBaseViewHolder> {
    @NotNull
    @Override
    public XBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new XBaseViewHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false));
    }

    @LayoutRes
    public abstract int getLayoutId();
}
