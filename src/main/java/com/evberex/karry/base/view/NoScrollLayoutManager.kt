/*
 * Grid layout manager that reports no vertical scrolling, so its RecyclerView never scrolls
 * vertically itself.
 */
package com.evberex.karry.base.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollLayoutManager(context: Context, spanCount:Int): GridLayoutManager(context,spanCount) {
    override fun canScrollVertically(): Boolean {
        // 直接禁止垂直滑动
        return false
    }
}
