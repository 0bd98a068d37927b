/*
 * Renders month grid cells for the com.haibin.calendarview library. onPreviewHook fixes pixel
 * sizes. For each cell, onDrawSelected paints a rounded, solid-blurred background for the chosen
 * day, and onDrawText writes the day number. When the day has a scheme, its scheme string goes
 * beneath in smaller text. Days of the shown month are coloured by comparing them with today's
 * date, which the constructor captures once.
 */
package com.evberex.karry.widget.calendar;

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
 * 自定义日历的MonthView
 */
@Keep
public class SimpleMonthView extends MonthView {
    /**
     * 选中状态的标记文字画笔
     */
    private Paint mSelectKMTextPaint;
    /**
     * 标记文字画笔
     */
    private Paint mKMTextPaint;
    private Paint mPastDateTextPaint;

    private int mRadius;

    private int mPaddingVertical;
    private int mPaddingHorizontal;

    /**
     * Today's year, month and day, built at construction and compared with each drawn day to
     * choose the past-date paint.
     */
    private Calendar mCurrentDate;

    public SimpleMonthView(Context context) {
        super(context);
        // Hardware-accelerated drawing does not apply BlurMaskFilter, so the view uses a software
        // layer for the solid blur on the selection paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));


        mSelectKMTextPaint = new Paint();
        //抗锯齿
        mSelectKMTextPaint.setAntiAlias(true);
        //填充
        mSelectKMTextPaint.setStyle(Paint.Style.FILL);
        //文本居中
        mSelectKMTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectKMTextPaint.setColor(Color.parseColor("#FFFFFFFF"));
        mSelectKMTextPaint.setFakeBoldText(true);

        mSelectKMTextPaint.setTextSize(dipToPx(getContext(), 10));


        mKMTextPaint = new Paint();
        //抗锯齿
        mKMTextPaint.setAntiAlias(true);
        //填充
        mKMTextPaint.setStyle(Paint.Style.FILL);
        //文本居中
        mKMTextPaint.setTextAlign(Paint.Align.CENTER);
        mKMTextPaint.setColor(Color.parseColor("#A4666666"));
        mKMTextPaint.setFakeBoldText(true);

        mKMTextPaint.setTextSize(dipToPx(getContext(), 10));


        mPastDateTextPaint = new Paint();
        //抗锯齿
        mPastDateTextPaint.setAntiAlias(true);
        //填充
        mPastDateTextPaint.setStyle(Paint.Style.FILL);
        //文本居中
        mPastDateTextPaint.setTextAlign(Paint.Align.CENTER);
        mPastDateTextPaint.setColor(Color.parseColor("#FF666666"));
        mPastDateTextPaint.setFakeBoldText(true);

        mPastDateTextPaint.setTextSize(dipToPx(getContext(), 16));

        // getDate parses each formatted field to an int, so a date in May gives month 5 from "05".
        mCurrentDate = new Calendar();
        Date date = new Date();
        mCurrentDate.setYear(getDate("yyyy", date));
        mCurrentDate.setMonth(getDate("MM", date));
        mCurrentDate.setDay(getDate("dd", date));
    }

    @Override
    protected void onPreviewHook() {
        // Converted with dipToPx. mRadius rounds the selection corners, and mPaddingHorizontal
        // insets the selection from the cell edges.
        mRadius = dipToPx(getContext(), 6);
        mPaddingVertical = dipToPx(getContext(), 4);
        mPaddingHorizontal = dipToPx(getContext(), 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle spans the full cell height from y and is inset on both sides, leaving a
        // gap of twice the padding to the next cell.
        float left = x + mPaddingHorizontal;
        float right = x + mItemWidth - mPaddingHorizontal;
        float top = y;
        float bottom = y + mItemHeight;
        canvas.drawRoundRect(left, top, right, bottom, mRadius, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                              boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // The scheme baseline sits a quarter of the item height below the day baseline; with
        // mItemHeight 80 it is 20 pixels lower.
        int kmY = y + mItemHeight / 4;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, mSelectTextPaint);
            if (hasScheme) {
                canvas.drawText(calendar.getScheme(), cx,
                        mTextBaseLine + kmY, mSelectKMTextPaint);
            }
        } else if (hasScheme) {
            // isCurrentDay is tested first. Other days of the shown month use mCurMonthTextPaint
            // if they compare greater than mCurrentDate, and mPastDateTextPaint otherwise. Days
            // from adjacent months use mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0) ? mCurMonthTextPaint : mPastDateTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx,
                    mTextBaseLine + kmY, mKMTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0) ? mCurMonthTextPaint : mPastDateTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取日期的年、月或日
     *
     * @param format 格式
     * @param date   时间
     * @return 格式后的时间
     */
    @SuppressLint("SimpleDateFormat")
    static int getDate(String format, Date date) {
        // Makes a new formatter on each call, using the default locale and time zone.
        // Integer.parseInt drops leading zeros and throws NumberFormatException if the text is not
        // plain digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return Integer.parseInt(dateFormat.format(date));
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }
}
