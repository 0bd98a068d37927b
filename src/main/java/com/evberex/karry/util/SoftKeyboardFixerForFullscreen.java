/*
 * After each layout, a global-layout listener on the content view's first child compares the
 * bottom of the visible display frame with the root view's height. While the keyboard covers
 * enough of the window, it sets the child's layout height to the visible part.
 * usableHeightPrevious ensures a resize happens only when the visible bottom moves.
 */
package com.evberex.karry.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In full-screen windows adjustResize does not work; this resizes the content view to the part of
 * the window the soft keyboard leaves visible.
 */
public class SoftKeyboardFixerForFullscreen {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftKeyboardFixerForFullscreen(activity);
    }

    private SoftKeyboardFixerForFullscreen(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // With an empty content view there is nothing to resize, so no listener is registered.
        if (childOfContent == null) {
            layoutParams = null;
            return;
        }
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The keyboard pulls the bottom of the visible frame up.
        int usableHeightNow = r.bottom;
        // Skipping an unchanged bottom stops a requestLayout loop, since every layout fires this
        // listener again.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Only a drop larger than a quarter of the root counts as a keyboard. For a 2000 px
            // root, a bottom of 1200 gives 800 > 500, so the height becomes 1200. A bottom of 1900
            // gives 100, so the height is restored to 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
