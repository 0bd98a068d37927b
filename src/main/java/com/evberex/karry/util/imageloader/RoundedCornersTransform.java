package com.evberex.karry.util.imageloader;

import android.content.Context;

/**
 * The rounded-corner transform of {@link ImageLoader}; its corner flags go clockwise from the
 * top left.
 */
public class RoundedCornersTransform extends com.evberex.karry.agent.imageloader.RoundedCornersTransform {

    public RoundedCornersTransform(Context context, int radius) {
        super(context, radius);
    }

    /** Corners in clockwise order: top left, top right, bottom right, bottom left. */
    @Override
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        super.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
    }
}
