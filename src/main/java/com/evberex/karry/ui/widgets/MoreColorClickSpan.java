/*
 * Clickable span whose draw state skips the base ClickableSpan styling, so its text keeps its
 * normal colour and shows no underline.
 */
package com.evberex.karry.ui.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MoreColorClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {

    }
}
