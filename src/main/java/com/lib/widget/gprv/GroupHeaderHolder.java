/*
 * RecyclerView holder for a group header row; subclasses refill it from a GroupItem at a given
 * group position.
 */
package com.lib.widget.gprv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupHeaderHolder<T extends GroupItem> extends RecyclerView.ViewHolder {

    public GroupHeaderHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void update(int groupPosition,T data);
}
