/*
 * Draws each day cell of the calendar library's month grid: a blurred rounded rectangle behind the
 * selected day, the day number, and, for days that carry a scheme, the scheme text a quarter of a
 * cell lower. The constructor builds three extra paints and records today's date once.
 * onPreviewHook turns the dp sizes into pixels before any cell is drawn, and onDrawSelected and
 * onDrawText then read those sizes. Days of the shown month are coloured by comparing each one
 * with the stored date, so days up to today get the past-date paint.
 */
package com.evberex.karry.ui.widgets.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：简单的月视图
 */
@Keep
public class SimpleMonthView extends MonthView {

    /**
     * 点击区域背景填充矩形的高度内边距
     */
    private int mPaddingVertical;
    /**
     * 点击区域背景填充矩形的宽度内边距
     */
    private int mPaddingHorizontal;
    /**
     * 点击区域背景填充矩形的半径
     */
    private int mRadius;

    private Paint mSelectKMTextPaint;
    private Paint mKMTextPaint;
    private Paint mPastDateTextPaint;
    private Calendar mCurrentDate;

    public SimpleMonthView(Context context) {
        super(context);

        // Hardware-accelerated canvases do not draw BlurMaskFilter, so the view renders in
        // software and the SOLID blur on the selected background shows.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID));

        // Bold 10dp paint for scheme text under a selected day; mKMTextPaint below has the same
        // size in a translucent grey for unselected days.
        mSelectKMTextPaint = new Paint();
        mSelectKMTextPaint.setAntiAlias(true);
        mSelectKMTextPaint.setStyle(Paint.Style.FILL);
        mSelectKMTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectKMTextPaint.setColor(Color.parseColor("#FFFFFFFF"));
        mSelectKMTextPaint.setFakeBoldText(true);
        mSelectKMTextPaint.setTextSize(dipToPx(getContext(), 10));
        mKMTextPaint = new Paint();
        mKMTextPaint.setAntiAlias(true);
        mKMTextPaint.setStyle(Paint.Style.FILL);
        mKMTextPaint.setTextAlign(Paint.Align.CENTER);
        mKMTextPaint.setColor(Color.parseColor("#A4666666"));
        mKMTextPaint.setFakeBoldText(true);
        mKMTextPaint.setTextSize(dipToPx(getContext(), 10));

        // Larger 16dp bold paint for day numbers of the shown month that are not after today.
        mPastDateTextPaint = new Paint();
        mPastDateTextPaint.setAntiAlias(true);
        mPastDateTextPaint.setStyle(Paint.Style.FILL);
        mPastDateTextPaint.setTextAlign(Paint.Align.CENTER);
        mPastDateTextPaint.setColor(Color.parseColor("#FF666666"));
        mPastDateTextPaint.setFakeBoldText(true);
        mPastDateTextPaint.setTextSize(dipToPx(getContext(), 16));

        // Today's year, month and day, set once at construction and never refreshed, so a view
        // kept past midnight still compares against the earlier day.
        mCurrentDate = new Calendar();
        Date date = new Date();
        mCurrentDate.setYear(getDate("yyyy", date));
        mCurrentDate.setMonth(getDate("MM", date));
        mCurrentDate.setDay(getDate("dd", date));
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected void onPreviewHook() {
        // Pixel values depend on screen density; at density 3.0, 6dp gives an 18px corner radius
        // and 2dp gives a 6px side inset.
        mRadius = dipToPx(getContext(), 6);
        mPaddingVertical = dipToPx(getContext(), 4);
        mPaddingHorizontal = dipToPx(getContext(), 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle covers the whole cell height, from y to y + mItemHeight, and is inset by
        // mPaddingHorizontal on the left and right.
        canvas.drawRoundRect(x + mPaddingHorizontal, y,
                x + mItemWidth - mPaddingHorizontal, y + mItemHeight,
                mRadius,
                mRadius,
                mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;

        // cy is a quarter cell below the top, so adding mTextBaseLine to it puts the scheme text
        // mItemHeight / 4 below the day number; in a 160px cell that is 40px lower.
        final int cy = y + mItemHeight / 4;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    mSelectTextPaint);
            if (hasScheme) {
                canvas.drawText(calendar.getScheme(),
                        cx,
                        mTextBaseLine + cy,
                        mSelectKMTextPaint);
            }

        } else if (hasScheme) {
            // Today always gets the current-day paint. Other days of the shown month get the
            // current-month paint only when compareTo puts them after today, and the past-date
            // paint otherwise. Days from neighbouring months get the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0 ? mCurMonthTextPaint : mPastDateTextPaint) : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + cy,
                    mKMTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0 ? mCurMonthTextPaint : mPastDateTextPaint) : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, and adding 0.5 before the int
        // cast gives 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressLint("SimpleDateFormat")
    static int getDate(String pattern, Date date) {
        // Formats the date with a single-field pattern and parses the result, so "MM" on a March
        // date gives "03" and then 3. A pattern that yields non-digits would throw
        // NumberFormatException.
        return Integer.parseInt(new SimpleDateFormat(pattern).format(date));
    }
}
