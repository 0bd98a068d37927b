/*
 * Draws each day cell of the calendar library's one-row week strip: a blurred rounded background
 * for the selected day, the day number, and scheme text a quarter of a cell lower. It follows the
 * month renderer but has no vertical cell offset, because the row starts at the top of the view.
 * The selected background is inset by mPaddingVertical at top and bottom, which onPreviewHook sets
 * to 0dp. Unselected days outside the current month are coloured differently in the scheme and
 * no-scheme branches.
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
import com.haibin.calendarview.WeekView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：简单的周视图
 */
@Keep
public class SimpleWeekView extends WeekView {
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

    public SimpleWeekView(Context context) {
        super(context);
        // Software rendering is needed because hardware-accelerated canvases skip the
        // BlurMaskFilter set on the selected paint just below.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID));
        // Bold 10dp paints for scheme text: mSelectKMTextPaint for the selected day and
        // mKMTextPaint, a translucent grey, for the other days.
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

        // Bold 16dp paint for days of the current month that fall on or before the stored date.
        mPastDateTextPaint = new Paint();
        mPastDateTextPaint.setAntiAlias(true);
        mPastDateTextPaint.setStyle(Paint.Style.FILL);
        mPastDateTextPaint.setTextAlign(Paint.Align.CENTER);
        mPastDateTextPaint.setColor(Color.parseColor("#FF666666"));
        mPastDateTextPaint.setFakeBoldText(true);
        mPastDateTextPaint.setTextSize(dipToPx(getContext(), 16));

        // Reference date for the past/future colouring; it is read from the clock once and not
        // updated afterwards.
        mCurrentDate = new Calendar();
        Date date = new Date();
        mCurrentDate.setYear(getDate("yyyy", date));
        mCurrentDate.setMonth(getDate("MM", date));
        mCurrentDate.setDay(getDate("dd", date));
    }

    @Override
    protected void onPreviewHook() {
        mRadius = dipToPx(getContext(), 6);
        // Zero vertical padding, so the selected background fills the full row height.
        mPaddingVertical = dipToPx(getContext(), 0);
        mPaddingHorizontal = dipToPx(getContext(), 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // With mPaddingVertical at 0 this spans from 0 to mItemHeight; only the sides are inset,
        // by mPaddingHorizontal.
        canvas.drawRoundRect(x + mPaddingHorizontal, mPaddingVertical,
                x + mItemWidth - mPaddingHorizontal, mItemHeight - mPaddingVertical,
                mRadius,
                mRadius,
                mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The week row has no y argument, so the baseline comes straight from mTextBaseLine.
        final float baseLine = mTextBaseLine;
        final int cx = x + mItemWidth / 2;

        // Scheme text is drawn at mTextBaseLine + mItemHeight / 4; with a 120px row that is 30px
        // below the day number.
        final int cy = mItemHeight / 4;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    mSelectTextPaint);
            if (hasScheme) {
                canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + cy,
                        mSelectKMTextPaint);
            }

        } else if (hasScheme) {
            // Uses the current-day paint for today. Days of the current month after today get the
            // current-month paint, and earlier days get the past-date paint. Days from other
            // months get mSchemeTextPaint in this branch.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,

                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0 ? mCurMonthTextPaint : mPastDateTextPaint) : mSchemeTextPaint
            );
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + cy,
                    mKMTextPaint);

        } else {
            // Same choice without a scheme, except that days from other months fall back to the
            // current-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0 ? mCurMonthTextPaint : mPastDateTextPaint) : mCurMonthTextPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    private static int dipToPx(Context context, float dpValue) {
        // Rounded to the nearest pixel: 2dp at density 1.5 is 3.0, plus 0.5, truncated to 3.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressLint("SimpleDateFormat")
    static int getDate(String pattern, Date date) {
        // Parses the digits of one formatted field; for example "dd" gives "07" and then 7.
        return Integer.parseInt(new SimpleDateFormat(pattern).format(date));
    }
}
