/*
 * Week-row counterpart of the month cell renderer for com.haibin.calendarview, with the same
 * paints, today snapshot and dp conversion. Here x is the only cell offset, so the selection
 * background and text baselines are measured from the top of the row. The selection fills the
 * whole row height, and scheme text sits a quarter row below the day number. The fallback paint
 * for days outside the shown month differs from the month view.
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
import com.haibin.calendarview.WeekView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义日历的WeekView
 */
@Keep
public class SimpleWeekView extends WeekView {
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
     * Today's date, fixed at construction; days of the shown month that do not compare greater
     * than it use mPastDateTextPaint.
     */
    private Calendar mCurrentDate;

    public SimpleWeekView(Context context) {
        super(context);
        // Hardware-accelerated drawing does not apply blur mask filters, so a software layer is
        // needed for the solid BlurMaskFilter on mSelectedPaint.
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

        mCurrentDate = new Calendar();
        Date date = new Date();
        mCurrentDate.setYear(getDate("yyyy", date));
        mCurrentDate.setMonth(getDate("MM", date));
        mCurrentDate.setDay(getDate("dd", date));
    }

    @Override
    protected void onPreviewHook() {
        mRadius = dipToPx(getContext(), 6);
        // Zero vertical padding makes the selected background run from the top to the bottom of
        // the row.
        mPaddingVertical = dipToPx(getContext(), 0);
        mPaddingHorizontal = dipToPx(getContext(), 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // With 2 dp padding at density 2, a 100-pixel cell gets a background from x+4 to x+96.
        float left = x + mPaddingHorizontal;
        float right = x + mItemWidth - mPaddingHorizontal;
        float top = mPaddingVertical;
        float bottom = mItemHeight - mPaddingVertical;
        canvas.drawRoundRect(left, top, right, bottom, mRadius, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Local copy of the inherited baseline. The scheme lines read the field through this,
        // which holds the same value.
        final float mTextBaseLine = this.mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Scheme text goes a quarter of the row height below the day baseline, so it is 15 pixels
        // lower for a 60-pixel row.
        int kmY = mItemHeight / 4;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);

            if (hasScheme) {
                canvas.drawText(calendar.getScheme(), cx,
                        this.mTextBaseLine + kmY, mSelectKMTextPaint);
            }
        } else if (hasScheme) {
            // Scheme days outside the shown month use mSchemeTextPaint here. Other days follow the
            // order: today, then greater than today, then past date.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0) ? mCurMonthTextPaint : mPastDateTextPaint : mSchemeTextPaint);
            canvas.drawText(calendar.getScheme(), cx, this.mTextBaseLine + kmY, mKMTextPaint);
        } else {
            // Without a scheme, days outside the shown month fall back to mCurMonthTextPaint, the
            // same paint as later days of the month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? (calendar.compareTo(mCurrentDate) > 0) ? mCurMonthTextPaint : mPastDateTextPaint : mCurMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; 6 dp at density
        // 1.5 gives 9.5, truncated to 9.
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
        // Builds the formatter on each call with the default locale and time zone, and parses the
        // digits so "07" becomes 7.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return Integer.parseInt(dateFormat.format(date));
    }
}
