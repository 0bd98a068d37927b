package com.nortanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel that picks one of a list of texts.
 */
public class TextWheelPicker extends NumberPicker {

    public TextWheelPicker(Context context) {
        super(context);
    }

    public TextWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
