/*
 * Draws section title bands and dividers for a vertically scrolling RecyclerView, plus a header
 * pinned at the top while scrolling. setKeys supplies a map from item position to section title,
 * and setmTitleHeight supplies the band height. getItemOffsets reserves a band above each keyed
 * item and a divider gap above every other item. onDraw fills those gaps with a white band and
 * title, or with the divider drawable, and onDrawOver paints the pinned header for the first
 * visible item's section, sliding it up as the next section arrives. mTitleHeight starts at 0, so
 * keyed items get no band until it is set.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "FloatingItemDecoration";

    /**
     * 当前设置好的Key的集合（position -> 标题）
     */
    private Map<Integer, String> keys = new HashMap<>();

    private Context mContext;


    private Paint mTextPaint;

    private Paint mBackgroundPaint;

    private int mTitleHeight;

    private float mTextHeight, mTextBaselineOffset;

    /**
     * Item Divider的资源
     */
    private Drawable mDivider;

    /**
     * ATTRS
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider,
    };

    /**
     * Item Divider的高度，即设置为RecyclerView的ItemDecoration的高度
     */
    private int dividerHeight;

    /**
     * Item Divider的宽度，和dividerHeight保持一致性
     */
    private int dividerWidth;

    /**
     * 设置是否显示悬浮的Header，默认为true
     */
    private boolean showFloatingHeaderOnScrolling = true;

    public FloatingItemDecoration(Context context) {
        // Pulls android:listDivider from the context's theme; that drawable's intrinsic height
        // then sizes the divider gap.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);

        a.recycle();

        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();

        init(context);
    }

    public FloatingItemDecoration(Context context, @DrawableRes int resourceId) {
        mDivider = ContextCompat.getDrawable(context, resourceId);

        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();

        init(context);
    }

    /**
     * @param context        context
     * @param color          color
     * @param dividerWidth   dp
     * @param dividerHeight1 dp
     */
    public FloatingItemDecoration(Context context, int color, float dividerWidth, float dividerHeight1) {
        mDivider = new ColorDrawable(color);

        // The dp sizes are converted to pixels and truncated, so 0.5dp at density 3 gives 1px.
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight1, context.getResources().getDisplayMetrics());

        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.BLACK);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Full text height from the lowest to the highest glyph extent; mTextBaselineOffset is the
        // depth below the baseline and is used to place the baseline when centering.
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
        mTextBaselineOffset = fontMetrics.bottom;

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.WHITE);
    }

    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        drawVertical(c, parent);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            if (keys.containsKey(params.getViewLayoutPosition())) {
                // The band fills the gap that getItemOffsets reserved directly above the child and
                // its top margin.
                int top = child.getTop() - params.topMargin - mTitleHeight;
                int bottom = top + mTitleHeight;

                c.drawRect(left, top, right, bottom, mBackgroundPaint);

                // Text starts 10dp from the canvas's left edge, and its baseline is set so the
                // full text height is centered in the band. For example, a 100px band with 50px
                // text and a 12px descent puts the baseline 37px above the band bottom.
                float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());

                // 居中显示相关
                float y = bottom - (mTitleHeight - mTextHeight) / 2.0f - mTextBaselineOffset;
                c.drawText(keys.get(params.getViewLayoutPosition()), x, y, mTextPaint);
            } else {
                // Non-keyed items get the divider drawn across the dividerHeight gap above them.
                int top = child.getTop() - params.topMargin - dividerHeight;
                int bottom = top + dividerHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
        // The resource must be a BitmapDrawable for this cast. The icon is drawn once per frame,
        // its left edge twice its width in from the right edge, and it is centered in the first
        // mTitleHeight pixels of the canvas, so a 100px band and a 40px icon give a top of 30.
        Bitmap bmp_more = (((BitmapDrawable) parent.getContext().getResources()
                .getDrawable(R.drawable.video_more_icon)).getBitmap());
        c.drawBitmap(bmp_more, right - bmp_more.getWidth() * 2, mTitleHeight / 2 - bmp_more.getHeight() / 2, mBackgroundPaint);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!showFloatingHeaderOnScrolling) {
            return;
        }

        // The cast requires a LinearLayoutManager; any other layout manager fails here.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());

        int position = layoutManager.findFirstVisibleItemPosition();

        // -1 means no item is laid out, so there is nothing to pin.
        if (position == -1) {
            return;
        }

        // The first visible item's section title is found by scanning back to the nearest keyed
        // position; it is null before the first key, which isEmpty also rejects.
        String title = getTitle(position);

        if (TextUtils.isEmpty(title)) {
            return;
        }

        boolean flag = false;

        // When the next item starts a different section, the pinned header is pushed up once the
        // first item's bottom rises above the band height. For example, a 100px band with the
        // bottom at 60px shifts the canvas by -40px.
        if (getTitle(position + 1) != null && !title.equals(getTitle(position + 1))) {
            // 当前为线性布局
            View child = parent.findViewHolderForAdapterPosition(position).itemView;

            if (child.getTop() + child.getMeasuredHeight() < mTitleHeight) {
                // This save is matched by the restore guarded by flag, so the shift never carries
                // into later drawing.
                c.save();

                flag = true;

                c.translate(0, child.getTop() + child.getMeasuredHeight() - mTitleHeight);
            }
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The pinned band starts at the RecyclerView's top padding, not at any child's position.
        final int top = parent.getPaddingTop();
        final int bottom = top + mTitleHeight;

        c.drawRect(left, top, right, bottom, mBackgroundPaint);

        Bitmap bmp_more = (((BitmapDrawable) parent.getContext().getResources()
                .getDrawable(R.drawable.video_more_icon)).getBitmap());
        c.drawBitmap(bmp_more, right - bmp_more.getWidth() * 2, mTitleHeight / 2 - bmp_more.getHeight() / 2, mBackgroundPaint);
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());

        // 居中显示相关
        float y = bottom - (mTitleHeight - mTextHeight) / 2.0f - mTextBaselineOffset;
        c.drawText(title, x, y, mTextPaint);

        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position, so keys must be indexed the same way as the adapter's items.
        int position = parent.getChildViewHolder(view).getAdapterPosition();

        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    private String getTitle(int position) {
        // Walks backwards from position to 0 and returns the first title found, so every position
        // after a key inherits that key's title.
        for (int i = position; i >= 0; i--) {
            if (keys.containsKey(i)) {
                return keys.get(i);
            }
        }

        return null;
    }

    public void setKeys(Map<Integer, String> newKeys) {
        // Entries are copied into the existing map, so later edits to newKeys do not reach the
        // decoration.
        this.keys.clear();
        this.keys.putAll(newKeys);
    }

    public void setmTitleHeight(int height) {
        // Height in pixels of both the in-list title bands and the pinned header; it must be set
        // before layout for the bands to get space.
        this.mTitleHeight = height;
    }
}
