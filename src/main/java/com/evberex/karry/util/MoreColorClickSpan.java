/*
 * Clickable span with an empty click action that draws text without underline and without the
 * default link colour.
 */
package com.evberex.karry.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 无下划线的可点击span
 */
public class MoreColorClickSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
