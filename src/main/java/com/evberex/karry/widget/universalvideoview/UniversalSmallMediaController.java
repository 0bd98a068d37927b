/*
 * A compact variant of UniversalMediaController that changes only which layout the controller
 * shows, keeping the parent's constructors and everything else as inherited.
 */
package com.evberex.karry.widget.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.evberex.karry.R;

public class UniversalSmallMediaController extends UniversalMediaController {

    public UniversalSmallMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalSmallMediaController(Context context) {
        super(context);
    }

    /**
     * Inflates small_player_controller with this view as the parent, so the layout is attached
     * here and the returned View is this controller itself, not the layout's own root.
     */
    protected View initViewLayout() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return mLayoutInflater.inflate(R.layout.small_player_controller, this);
    }
}
