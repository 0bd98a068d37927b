// Stand-in for RangeSeekBar's SeekBar (com.jaygoo.widget:rangeseekbar not served): one thumb of a
// RangeSeekBar, its value and the formats of its indicator text.
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {
    float progress;
    private DecimalFormat indicatorTextDecimalFormat = new DecimalFormat("0.0");
    private String indicatorTextStringFormat = "%s";

    public float getProgress() {
        return progress;
    }

    public DecimalFormat getIndicatorTextDecimalFormat() {
        return indicatorTextDecimalFormat;
    }

    void setIndicatorTextDecimalFormat(String format) {
        indicatorTextDecimalFormat = new DecimalFormat(format);
    }

    void setIndicatorTextStringFormat(String format) {
        indicatorTextStringFormat = format;
    }

    String indicatorText() {
        return String.format(indicatorTextStringFormat, indicatorTextDecimalFormat.format(progress));
    }
}
