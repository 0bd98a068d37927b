package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A radio group laid out as a flow: the new post screen's tag choice.
 */
public class RadioFlowLayout extends FlowLayout {

    public RadioFlowLayout(Context context) {
        super(context);
    }

    public RadioFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
