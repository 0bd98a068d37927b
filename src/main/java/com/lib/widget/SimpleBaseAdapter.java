/*
 * Builds each row once and reuses it: getView creates a view and its holder only when the list
 * offers no view to recycle, keeps the holder in the view's tag, and calls bindData for every row.
 * updateData swaps in a new list and asks the list to redraw.
 */
package com.lib.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over {@code mData}: a subclass makes the item view and its holder, and binds an item.
 */
public abstract class SimpleBaseAdapter<T, H> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;

    public SimpleBaseAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public SimpleBaseAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    public void updateData(List<T> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list asks for no views.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = getItemView();
            holder = initHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag is the holder stored when this view was first built, so a subclass must not
            // put anything else in it.
            holder = (H) convertView.getTag();
        }
        // For three items, position 0 gets isTop true and position 2 gets isBottom true; a single
        // item gets both.
        bindData(holder, getItem(position), position, position == 0, position == getCount() - 1);
        return convertView;
    }

    protected abstract View getItemView();

    protected abstract H initHolder(View view);

    protected abstract void bindData(H holder, T bean, int position, boolean isTop, boolean isBottom);
}
