package com.evberex.karry.widget.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The platform video view, driven by a UniversalMediaController; with fit-XY set it fills its
 * bounds instead of keeping the video's aspect ratio.
 */
public class UniversalVideoView extends VideoView {
    private boolean mFitXY;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitXY(boolean fitXY) {
        mFitXY = fitXY;
        requestLayout();
    }

    public void setMediaController(UniversalMediaController controller) {
        controller.setMediaPlayer(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFitXY) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
