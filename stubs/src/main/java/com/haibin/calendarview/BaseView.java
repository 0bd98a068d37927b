// Stand-in for CalendarView's BaseView (com.haibin:calendarview not served): a grid of days, 7 columns,
// with the paints and cell sizes the month and week views draw with; a tap picks a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses paint each day through one drawCell call, where the library's month and week views
 * split drawing into separate selected, scheme and text hooks.
 */
public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = textPaint(Color.WHITE);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight, mItemWidth;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF046CEA);
        mSchemePaint.setColor(0xFFFF7800);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        return paint;
    }

    /** Called once the cell sizes are known, before drawing. */
    protected void onPreviewHook() {
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    private int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        // Height follows the item count, (n + 6) / 7 rows, so 35 days give 5 rows, whereas the
        // library's default month mode always shows six rows.
        setMeasuredDimension(width, rows() * mItemHeight);
        onPreviewHook();
    }

    /** Draws one day at the cell whose top-left corner is (x, y). */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            drawCell(canvas, calendar, (i % 7) * mItemWidth, (i / 7) * mItemHeight, calendar.hasScheme(),
                    owner != null && calendar.equals(owner.getSelectedCalendar()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (index >= 0 && index < mItems.size() && owner != null) owner.select(mItems.get(index), true);
        }
        return true;
    }
}
