package com.evberex.karry.base.adapter;

/**
 * Click on a row of a {@link BaseRecyclerAdapter}: the row's item (null when the list has none
 * there) and its position.
 */
public interface AdapterItemListener<T> {
    void itemClick(T item, int position);
}
