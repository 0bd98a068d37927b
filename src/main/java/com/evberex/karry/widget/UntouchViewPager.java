/*
 * Returns false from both touch hooks, so the pager neither takes a gesture away from its children
 * nor handles one itself.
 */
package com.evberex.karry.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user cannot swipe; pages change only through setCurrentItem.
 */
public class UntouchViewPager extends ViewPager {

    public UntouchViewPager(Context context) {
        super(context);
    }

    public UntouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False means a drag on a child page is never claimed by the pager.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False also lets touches the children leave unhandled pass on to the parent.
        return false;
    }
}
