/*
 * Callback for an item click that reports only the item's position.
 */
package com.evberex.karry.adapter;

public interface OnItemListener {
    void onItemClick(int position);
}
