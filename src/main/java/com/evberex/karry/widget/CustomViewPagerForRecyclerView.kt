/*
 * Makes a ViewPager's height follow either a stored list height or, when that is zero, its tallest
 * child. resetHeight looks inside the child view at the given index for the first RecyclerView,
 * stores its full content height in listHeight and writes it into the layout params. It then
 * attaches a scroll listener that repeats that update whenever the list's scroll state changes.
 * onMeasure reads listHeight on each pass, so resetHeight must run after the pages are attached.
 */
package com.evberex.karry.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class CustomViewPagerForRecyclerView : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * A nonzero value fixes the pager height; 0 makes onMeasure measure the children instead.
     */
    var listHeight = 0
    private var heightListener: RecyclerView.OnScrollListener? = null
    private var listenedList: RecyclerView? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: with listHeight 0 and children measuring 300 and 450, the loop leaves height at
        // 450.
        var height = listHeight
        if (listHeight == 0) {
            val count = this.childCount
            for (i in 0 until count) {
                // Measuring with an UNSPECIFIED height lets each child report its full content
                // height rather than a clipped one.
                val child = this.getChildAt(i)
                // 显式测量完整子项
                child.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // 取最大高度
                val h = child.measuredHeight
                if (h > height) height = h
            }
        }
        Log.i("CustomView", "childHeight$height")
        // EXACTLY forces the chosen height onto the ViewPager whatever height spec the parent
        // passed.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    fun resetHeight(position: Int) {
        // Cleared first so that, if no RecyclerView is found, onMeasure falls back to measuring
        // the children.
        listHeight = 0
        // position is used as an index into the pager's current child views.
        val child = getChildAt(position)
        if (child is ViewGroup) {
            val count = child.childCount
            for (i in 0 until count) {
                val childView = child.getChildAt(i)
                if (childView is RecyclerView) {
                    Log.i(
                        "CustomView",
                        "recyclerview height out${childView.computeVerticalScrollRange()}"
                    )
                    // The scroll range is the list's total content height, not its visible height.
                    listHeight = childView.computeVerticalScrollRange()
                    layoutParams.run {
                        height = listHeight
                    }
                    // Reassigning layoutParams requests a new layout, so the new height takes
                    // effect.
                    layoutParams = layoutParams
                    // Only the most recently found list keeps a listener, so an old page cannot
                    // resize the pager.
                    heightListener?.let { listenedList?.removeOnScrollListener(it) }
                    listenedList = childView
                    val listener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            Log.i(
                                "CustomView",
                                "recyclerview height${recyclerView.computeVerticalScrollRange()}"
                            )
                            // Layout is requested again only when the content height has actually
                            // changed.
                            if (listHeight != recyclerView.computeVerticalScrollRange()) {
                                listHeight = recyclerView.computeVerticalScrollRange()
                                layoutParams.run {
                                    height = listHeight
                                }
                                layoutParams = layoutParams
                            }
                        }
                    }
                    heightListener = listener
                    childView.addOnScrollListener(listener)
                    // Only the first RecyclerView inside the page is tracked.
                    break
                }
            }
        }
    }
}
