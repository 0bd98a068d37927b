/*
 * Draws a thin light-grey line under each child of a RecyclerView, inset 15dp from both sides of
 * the parent's padded width. getItemOffsets reserves dividerHeight pixels below every item, and
 * onDraw paints a rectangle into that gap under each attached child except the last. The
 * constructor sets the height in dp, 0.5dp by default, after init has set up the paint and the
 * inset.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 画分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;//分割线的画笔
    private float dividerHeight;//分割线的粗细
    private int mPadding;//两边间距

    public DividerItemDecoration(Context context) {
        //初始化mPaint、mPadding
        init(context);
        // At density 3 the default 0.5dp becomes 1.5px, so the rectangle is drawn 1.5px tall while
        // getItemOffsets truncates the reserved gap to 1px.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    public DividerItemDecoration(Context context,float lineHigh) {
        //初始化mPaint、mPadding
        init(context);
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineHigh, context.getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Horizontal inset applied on each side of the line, inside the RecyclerView's own
        // padding.
        mPadding = DensityUtil.dp2px(15);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) dividerHeight;//设置item所占大小，给分割线留出高度
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Stopping at childCount - 1 leaves the last attached child without a line, although its
        // bottom offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            float top = view.getBottom();
            float bottom = view.getBottom() + dividerHeight;
            c.drawRect(left + mPadding, top, right - mPadding, bottom, mPaint);//再绘制分割线
        }
    }
}
