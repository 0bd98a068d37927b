/*
 * Creates a group header's view binding for a view type, then fills that binding from the group's
 * data at a group position.
 */
package com.lib.widget.gprv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class GroupHeaderBindingItem<GVB extends ViewBinding, T> {

    protected abstract GVB onCreateGroupHeaderViewBinding(LayoutInflater layoutInflater,
        ViewGroup viewGroup, int viewType);

    public abstract void update(GVB binding, T data, int groupPosition);
}
