/*
 * Keeps the end compound drawable in step with focus and text. The focus listener and the text
 * watcher both call updateClearIcon, which shows the stored clear drawable only while the field is
 * focused and not empty. onTouchEvent empties the text when a finger lifts over that drawable.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evberex.karry.R;

/**
 * An edit text with a clear icon at its end, shown while the field has focus and text; a tap
 * on the icon empties the field. The start drawable the layout or code sets is kept.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    /**
     * Written only by the focus listener, and false until the first focus, so the icon starts
     * hidden.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout becomes the clear icon; otherwise ic_clear is used.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, R.drawable.ic_clear);
        if (clearDrawable != null) {
            // Relative compound drawables need bounds before they are drawn, and onTouchEvent
            // reads this width.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            updateClearIcon();
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged, so only the end slot
        // changes.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // A null end drawable means the icon is hidden, and taps fall through to normal editing.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In right-to-left layouts the end slot is on the left. Left-to-right example: width
            // 400, end padding 16 and icon width 48 make any lift at x 336 or more clear the text.
            boolean onIcon = rtl
                    ? x <= getPaddingStart() + end.getBounds().width()
                    : x >= getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                setText("");
                // Consuming the event keeps the editor from handling this tap any further.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
