package com.evberex.karry.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds a text with one highlighted range (the "clip"): its colour, bold style and size.
 */
public class TextUtils {

    public static class Builder {
        private SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;
        private int end;

        public Builder setText(CharSequence text) {
            this.text = new SpannableStringBuilder(text);
            return this;
        }

        /** Colours the characters from start (inclusive) to end (exclusive); later spans use this range. */
        public Builder setClipText(int color, int start, int end) {
            this.start = start;
            this.end = Math.min(end, text.length());
            text.setSpan(new ForegroundColorSpan(color), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Makes the range bold, with the given span flags. */
        public Builder setStyleSpan(int flags) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
            return this;
        }

        /** Sets the range's text size, in pixels or (dip true) in dp. */
        public Builder setAbsoluteTextSize(int size, boolean dip) {
            text.setSpan(new AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void create(TextView textView) {
            textView.setText(text);
        }
    }
}
