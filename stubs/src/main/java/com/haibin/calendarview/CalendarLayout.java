// Stand-in for CalendarView's CalendarLayout (com.haibin:calendarview not served): the vertical frame
// holding the calendar and the content under it (no collapsing to a week).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
