package com.evberex.karry.vehctl;

import android.view.animation.AlphaAnimation;

/**
 * Makes a view flicker count times: each flicker fades it out and back in over duration ms.
 */
public class ViewFlickerAnim extends AlphaAnimation {

    public ViewFlickerAnim(int count, long duration, boolean fillAfter) {
        super(1f, 0f);
        setDuration(duration / 2);
        setRepeatMode(REVERSE);
        setRepeatCount(Math.max(count, 1) * 2 - 1);
        setFillAfter(fillAfter);
    }
}
