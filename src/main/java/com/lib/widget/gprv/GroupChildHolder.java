/*
 * RecyclerView holder for a child row; subclasses refill their view from the data at the given
 * group and child position.
 */
package com.lib.widget.gprv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupChildHolder<T> extends RecyclerView.ViewHolder {

    public GroupChildHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void update(int groupPosition, int childPosition, T data);
}
