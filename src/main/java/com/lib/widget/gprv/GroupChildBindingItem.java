/*
 * Creates a child row's view binding for a view type, then fills that binding from one data item
 * at a group and child position.
 */
package com.lib.widget.gprv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class GroupChildBindingItem<CVB extends ViewBinding, T> {

    protected abstract CVB onCreateGroupChildViewBinding(LayoutInflater layoutInflater,
        ViewGroup viewGroup, int viewType);

    public abstract void update(CVB binding, T data, int groupPosition, int childPosition);
}
