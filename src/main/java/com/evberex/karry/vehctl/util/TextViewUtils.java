package com.evberex.karry.vehctl.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class TextViewUtils {

    /** A value followed by its unit, each in its own text size (dp). */
    public static SpannableStringBuilder getUnitTextStyle(String value, int valueSize, String unit, int unitSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(value, new AbsoluteSizeSpan(valueSize, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(unit, new AbsoluteSizeSpan(unitSize, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
