// Stand-in for Android-PickerView's TimePickerView (not served): one wheel for each of year, month, day,
// hour, minute and second that the type flags show, within the range; confirm reports the date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheelViews = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Months always run 1 to 12 and days 1 to 31 whatever the year, month or range. The
        // library narrows the month and day wheels to the range and to the month's length. Here an
        // impossible or out-of-range pick is only clamped when the date is reported.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int f = 0; f < 6; f++) {
            List<Integer> list = new ArrayList<>();
            for (int v = ranges[f][0]; v <= ranges[f][1]; v++) list.add(v);
            values.add(list);
            if (!options.type[f]) continue;
            wheelViews[f] = addWheel(options.labels[f]);
            wheelViews[f].setAdapter(new ArrayWheelAdapter<>(list));
            int current = selected.get(FIELDS[f]) + (f == 1 ? 1 : 0);
            wheelViews[f].setCurrentItem(Math.max(0, list.indexOf(current)));
        }
    }

    /** The date the wheels show, kept within the range. */
    private Calendar pickedDate() {
        Calendar picked = (Calendar) selected.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int f = 0; f < 6; f++) {
            if (wheelViews[f] == null || f == 2) continue;
            int value = values.get(f).get(wheelViews[f].getCurrentItem());
            picked.set(FIELDS[f], f == 1 ? value - 1 : value);
        }
        int day = wheelViews[2] != null ? values.get(2).get(wheelViews[2].getCurrentItem()) : selected.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mPickerOptions.startDate != null && picked.before(mPickerOptions.startDate)) picked = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && picked.after(mPickerOptions.endDate)) picked = (Calendar) mPickerOptions.endDate.clone();
        return picked;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(pickedDate().getTime(), clickView);
        }
    }
}
