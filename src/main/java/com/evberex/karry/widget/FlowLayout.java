/*
 * Lays out the visible children of a RadioGroup left to right and wraps to a new row when the next
 * child would pass the right padding edge. onMeasure and onLayout walk the children with the same
 * row-breaking rule and spacing, so the measured height matches the rows placed. GONE children
 * take no space.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A radio group whose buttons wrap onto new rows, with set gaps between buttons and rows.
 */
public class FlowLayout extends RadioGroup {
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width, every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A row never breaks before its first child, so a child wider than the limit sits on a
            // row of its own. Example: limit 100, widths 60 and 50, spacing 10: the second child
            // would start at 70, and 120 > 100, so it moves to a new row.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            // widest leaves out the gap that follows a row's last child.
            widest = Math.max(widest, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize clamps to an AT_MOST limit and returns the given size for EXACTLY.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Children keep their measured sizes, but this row test uses the laid-out width, not
            // the one given to onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
