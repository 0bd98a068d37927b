/*
 * A TextView subclass that adds no behavior of its own; its three constructors pass their
 * arguments straight to the matching TextView constructors.
 */
package com.evberex.karry.widget.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PortraitCheckView extends TextView {
    public PortraitCheckView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation uses, so the view can be declared in XML.
     */
    public PortraitCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
