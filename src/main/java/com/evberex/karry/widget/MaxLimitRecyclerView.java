/*
 * A RecyclerView whose measured height and width can be capped by layout attributes. inti reads
 * the caps from the MaxLimitRecyclerView styleable, taking index 0 as the height and index 1 as
 * the width. onMeasure lets normal measurement run first and then shrinks any dimension that
 * exceeds its cap. A value of -1 means no cap.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * 可以限制宽高的RecyclerView
 */
public class MaxLimitRecyclerView extends RecyclerView {

    // -1 表示不限制
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        inti(attr);
    }

    private void inti(AttributeSet attr) {
        // Without attributes, as with the one-argument constructor, both caps stay -1.
        if (getContext() == null || attr == null) {
            return;
        }
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attr, R.styleable.MaxLimitRecyclerView);
            if (typedArray.hasValue(0)) {
                // The value is truncated to whole pixels, and a missing value falls back to -1.
                mMaxHeight = typedArray.getDimensionPixelOffset(0, -1);
            }
            if (typedArray.hasValue(1)) {
                mMaxWidth = typedArray.getDimensionPixelOffset(1, -1);
            }
        } catch (Exception e) {
            // A failure while reading keeps whatever caps were already set before it.
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        boolean needReMeasure = false;
        if (mMaxHeight >= 0 || mMaxWidth >= 0) {
            needReMeasure = true;
        }

        if (needReMeasure) {
            int specHeight = getMeasuredHeight();
            int specWidth = getMeasuredWidth();
            // For example, a 300px cap turns a measured 500 into 300 but leaves 200 unchanged, and
            // a cap of 0 reduces any positive size to 0.
            int height = mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight ? mMaxHeight : specHeight;
            int width = mMaxWidth >= 0 && getMeasuredWidth() > mMaxWidth ? mMaxWidth : specWidth;
            setMeasuredDimension(width, height);
        }
    }
}
