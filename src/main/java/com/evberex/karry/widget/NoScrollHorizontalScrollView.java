/*
 * Keeps a HorizontalScrollView from reacting to touch. It never intercepts its children's touches
 * and consumes none of its own, so drags do nothing and only scrolls made in code move it.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller the user can't drag; only code moves it (smoothScrollTo).
 */
public class NoScrollHorizontalScrollView extends HorizontalScrollView {

    public NoScrollHorizontalScrollView(Context context) {
        super(context);
    }

    public NoScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also refuses ACTION_DOWN, so the rest of that gesture goes to the parent
        // instead.
        return false;
    }
}
