/*
 * Credit-score board that shows a number as a row of single-digit text tiles inside root_view.
 * initView rebuilds the tiles from creditNum, and setCreditNum reruns it. onMeasure then checks
 * whether the tiles fit. If they don't, it shrinks every tile and its text by a ratio rounded down
 * to a tenth.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberex.karry.R;
import com.evberex.karry.util.DensityUtil;

/**
 * 信用数字板
 */
public class CreditBoardView extends LinearLayout {
    private static final String TAG = CreditBoardView.class.getSimpleName();
    private long creditNum = 0L;
    private LinearLayout llRoot;

    public CreditBoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.widget_credit_board, this);
        llRoot = view.findViewById(R.id.root_view);
        initView();
    }

    public CreditBoardView(Context context) {
        this(context, null);
    }

    public CreditBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void initView() {
        // The do-while always adds at least one tile, so 0 shows "0". For 305 it adds 5, then 0,
        // then 3, each at index 0, giving 3 0 5. A negative number stops after one pass: -25 shows
        // only "-5".
        long tempNum = creditNum;
        llRoot.removeAllViews();
        do {
            TextView textView = initTextView();
            textView.setText(tempNum % 10 + "");
            tempNum = tempNum / 10;
            llRoot.addView(textView, 0);
        } while (tempNum > 0);
    }

    public TextView initTextView() {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.credit_text_color));
        textView.setBackground(getResources().getDrawable(R.drawable.credit_board));
        textView.setTextSize(35);
        return textView;
    }

    public void setCreditNum(long creditNum) {
        this.creditNum = creditNum;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every tile is taken to be as wide as the first. Index 0 exists because initView always
        // adds at least one tile.
        View child = llRoot.getChildAt(0);
        int allW = child.getMeasuredWidth() * llRoot.getChildCount();
        int canUseWidth = llRoot.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams;
        Log.d(TAG, "onMeasure: allW = " + allW + " --- canUseWidth = " + canUseWidth);
        if (allW > canUseWidth) {
            layoutParams = (LayoutParams) llRoot.getLayoutParams();
            layoutParams.weight = 1f;
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            llRoot.setLayoutParams(layoutParams);
            int newSize = llRoot.getMeasuredWidth();
            // rate is rounded down to one decimal: with 300 px of room for allW 400, 3000/400 =
            // 7.5 truncates to 7, so rate is 0.7. newSize is still this pass's measured width,
            // since setLayoutParams only requests a new layout.
            float rate = (int)(newSize * 10 / (float) allW) / (float)10;
            layoutParams = (LayoutParams) child.getLayoutParams();
            // The first tile's LayoutParams object is scaled once and then set on every tile, so
            // all of them share it.
            layoutParams.width = (int) Math.floor(child.getMeasuredWidth() * rate);
            layoutParams.height = (int) Math.floor(child.getMeasuredHeight() * rate);
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                View view = llRoot.getChildAt(i);
                view.setLayoutParams(layoutParams);
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(DensityUtil.px2dip(getContext(), (float) Math.floor(((TextView) view).getTextSize() * rate)));
                }
            }
        } else {
            // When the tiles fit, the row drops its weight and wraps its content.
            layoutParams = (LayoutParams) llRoot.getLayoutParams();
            layoutParams.weight = 0.f;
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            llRoot.setLayoutParams(layoutParams);
        }
    }
}
