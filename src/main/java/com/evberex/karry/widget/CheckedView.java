/*
 * Seven-day check-in strip. The four-argument constructor inflates widget_check and keeps a label
 * view and a value view for each day. setCheckedDays stores a count and calls initView, which sets
 * the activated state of each day by its position within the current run of seven.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberex.karry.R;

public class CheckedView extends LinearLayout{

    /**
     * Label and value fields pair up by number, from day 1 to day 7.
     */
    private TextView d1,d2,d3,d4,d5,d6,d7;

    private TextView d1Value,d2Value,d3Value,d4Value,d5Value,d6Value,d7Value;

    /**
     * Zero means no count has been set; initView then leaves every view as it is.
     */
    private int checkedDays = 0;

    public CheckedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.widget_check, this);

        d1 = view.findViewById(R.id.check_days_1);
        d2 = view.findViewById(R.id.check_days_2);
        d3 = view.findViewById(R.id.check_days_3);
        d4 = view.findViewById(R.id.check_days_4);
        d5 = view.findViewById(R.id.check_days_5);
        d6 = view.findViewById(R.id.check_days_6);
        d7 = view.findViewById(R.id.check_days_7);

        d1Value = view.findViewById(R.id.check_day1_value);
        d2Value = view.findViewById(R.id.check_day2_value);
        d3Value = view.findViewById(R.id.check_day3_value);
        d4Value = view.findViewById(R.id.check_day4_value);
        d5Value = view.findViewById(R.id.check_day5_value);
        d6Value = view.findViewById(R.id.check_day6_value);
        d7Value = view.findViewById(R.id.check_day7_value);
    }

    public CheckedView(Context context) {
        this(context, null);
    }

    public CheckedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public void initView(){
        if (checkedDays != 0){
            // status is the position within the current week: 10 days gives 3, so days 1–3 are
            // activated and 4–7 cleared. An exact multiple of seven, such as 7 or 14, gives 0 and
            // activates all seven. A negative count gives a negative remainder, so no day is
            // activated.
            final int status = checkedDays % 7;
            d1.setActivated((status >= 1) || (status == 0));
            d1Value.setActivated((status >= 1) || (status == 0));
            d2.setActivated((status >= 2) || (status == 0));
            d2Value.setActivated((status >= 2) || (status == 0));
            d3.setActivated((status >= 3) || (status == 0));
            d3Value.setActivated((status >= 3) || (status == 0));
            d4.setActivated((status >= 4) || (status == 0));
            d4Value.setActivated((status >= 4) || (status == 0));
            d5.setActivated((status >= 5) || (status == 0));
            d5Value.setActivated((status >= 5) || (status == 0));
            d6.setActivated((status >= 6) || (status == 0));
            d6Value.setActivated((status >= 6) || (status == 0));
            // Day 7 is activated only for a full week, because status never reaches 7.
            d7.setActivated((status == 0));
            d7Value.setActivated((status == 0));

        }
    }

    public void setCheckedDays(int checkedDays) {
        this.checkedDays = checkedDays;
        initView();
    }
}
