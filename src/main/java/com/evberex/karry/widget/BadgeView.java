/*
 * Draws a text badge on an oval GradientDrawable that starts red with white text, and lets the
 * caller set the fill, the width of a white ring and a cap on text length. setText replaces any
 * text longer than the cap with that many nines and a plus. show can scale the badge in when it
 * was not visible.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round count badge: shown or hidden by the caller, filled with the badge colour, with an
 * optional white ring. setTextLength caps the digits shown (a longer count shows as "9+", "99+", ...).
 */
public class BadgeView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private int textLength = Integer.MAX_VALUE;
    /**
     * The superclass constructor may call setText before field initializers run. At that point
     * fieldsReady is still false, so the cap is skipped.
     */
    private boolean fieldsReady = true;
    private int strokeWidth;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public void setStrokWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        background.setStroke(strokeWidth, Color.WHITE);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        // The ring is reapplied with the stored width after the fill changes; a width of 0 draws
        // no ring.
        background.setStroke(strokeWidth, Color.WHITE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (fieldsReady && text != null && text.length() > textLength) {
            // Example: a cap of 2 turns "150" into "99+". A cap of 0 turns any non-empty text into
            // "+".
            text = new String(new char[textLength]).replace('\0', '9') + "+";
        }
        super.setText(text, type);
    }

    public void show(boolean animate) {
        if (animate && getVisibility() != VISIBLE) {
            // The scale runs only when the badge was hidden, and it pivots on the current size. A
            // badge that has never been laid out has width 0, so it grows from its top-left
            // corner.
            ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, getWidth() / 2f, getHeight() / 2f);
            scale.setDuration(150);
            startAnimation(scale);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
