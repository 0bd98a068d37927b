package com.evberex.karry.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Horizontal slides that swap two panels: one slides in from a side while the other slides
 * out, each over its own width.
 */
public class AnimationUitls {

    private static final long DURATION = 300L;

    private static Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation makeRightInAnimation() {
        return slide(1f, 0f);
    }

    public static Animation makeRightOutAnimation() {
        return slide(0f, 1f);
    }

    public static Animation makeLeftInAnimation() {
        return slide(-1f, 0f);
    }

    public static Animation makeLeftOutAnimation() {
        return slide(0f, -1f);
    }
}
