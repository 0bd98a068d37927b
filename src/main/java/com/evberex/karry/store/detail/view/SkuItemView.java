/*
 * Builds one SKU attribute block. setData adds a title with the attribute name, then one bordered
 * TextView per value, packed left to right into horizontal rows that wrap when the estimated width
 * would pass the screen width. Tapping a value makes it the only highlighted one, writes the
 * attribute name and tapped text into mResult, and reports the same pair to the OnSkuReslut
 * listener if one is set.
 */
package com.evberex.karry.store.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberex.karry.R;
import com.evberex.karry.store.detail.SkuGet;
import com.evberex.karry.store.detail.SkuPost;

import java.util.ArrayList;
import java.util.List;

public class SkuItemView extends LinearLayout {

    SkuGet.AttrValuesBean mData;

    /**
     * getResult returns this same instance every time; its key and value stay null until the first
     * tap.
     */
    private SkuPost.SkuParamsBean mResult = new SkuPost.SkuParamsBean();


    /**
     * Holds every value view for this attribute across all rows, so a tap can reset them all
     * before highlighting one.
     */
    private ArrayList<TextView> mTextViews = new ArrayList<>();
    private int selectColor = Color.parseColor("#20A1FF");
    private int dftColor=  Color.parseColor("#717376");

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkuItemView(Context context) {
        super(context);
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(SkuGet.AttrValuesBean name) {
        mTextViews.clear();
        mData = name;
        TextView titleView = new TextView(getContext());
        titleView.setText(mData.getName());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        setOrientation(LinearLayout.VERTICAL);
        // The text-size dimension is reused here as horizontal padding; the vertical padding of 10
        // is in raw pixels.
        int pd_center = (int) getResources().getDimension(R.dimen.text_size_normal);
        setPadding(pd_center, 10, pd_center, 10);
        addView(titleView);
        List<String> values = mData.getValues();
        for (String value : values) {
            addItem(value);
        }
    }

    public SkuPost.SkuParamsBean getResult() {
        return mResult;
    }

    private LinearLayout mIndexLinlayout;

    public void addLine() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.text_pd_top);
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);
        mIndexLinlayout = linearLayout;
    }

    public void addItem(String value) {
        if (mIndexLinlayout == null) {
            addLine();
        }

        final TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // This 12-pixel margin matches the widthAllMargin that isAddLine adds per child, so the
        // width estimate follows the real layout.
        textViewParams.leftMargin = 12;
        textView.setLayoutParams(textViewParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12f);
        textView.setText(value);

        textView.setBackgroundResource(R.drawable.shape_sku_dialog_item_11);
        textView.setTextColor(dftColor);
        textView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.text_pd),
                getResources().getDimensionPixelSize(R.dimen.text_pd_top),
                getResources().getDimensionPixelSize(R.dimen.text_pd),
                getResources().getDimensionPixelSize(R.dimen.text_pd_top));

        mTextViews.add(textView);

        // The check runs before the view is added to any row, so when it returns true the new row
        // is created first and this value becomes that row's first item.
        if (isAddLine(textView)) {
            addLine();
        }
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改状态
                for (TextView item : mTextViews) {
                    item.setBackgroundResource(R.drawable.shape_sku_dialog_item_11);
                    item.setTextColor(dftColor);
                }

                // Highlighting after the reset loop leaves exactly one value selected in this
                // attribute.
                textView.setBackgroundResource(R.drawable.shape_sku_dialog_item_10);
                textView.setTextColor(selectColor);

                mResult.setKey(mData.getName());
                mResult.setValue(textView.getText().toString());

                // mResult is updated before the listener runs, so a listener that reads getResult
                // sees the new pair.
                if(mOnSkuReslut!=null){
                    mOnSkuReslut.onChage(mData.getName(),textView.getText().toString());
                }
            }

        });
        mIndexLinlayout.addView(textView);
    }


    /**
     * Estimates the current row's width by summing, for each child, its measured text width, twice
     * text_pd and the 12-pixel margin. It then adds the new text's width plus four text_pd and
     * compares the total with the full screen width, not this view's width. For example, with
     * text_pd at 10 px, two children whose text measures 100 px give 2×132 = 264; a new 80 px text
     * gives 264 + 80 + 40 = 384, so on a 1080 px screen the method returns false.
     */
    public boolean isAddLine(TextView textView) {
        int w = 0;
        for (int i = 0; i < mIndexLinlayout.getChildCount(); i++) {
            TextView child = (TextView) mIndexLinlayout.getChildAt(i);
            Paint paint = child.getPaint();
            String text = child.getText().toString();
            int textWidth = (int) paint.measureText(text);

            int widthAllPd = getResources().getDimensionPixelSize(R.dimen.text_pd);
            int widthAllMargin = 12;

            w += textWidth + widthAllPd * 2 + widthAllMargin;
        }
        int w2 = w
                + (int) textView.getPaint().measureText(textView.getText().toString())
                + 4 * getResources().getDimensionPixelSize(R.dimen.text_pd);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (w2 > dm.widthPixels) {
            Log.e(getClass().getName(), "w2=" + w2 + ",getWidth=" + dm.widthPixels);
            return true;
        }
        Log.e(getClass().getName(), "w2=" + w2 + ",getWidth=" + dm.widthPixels);


        return false;
    }

    /**
     * Optional; when it is null, taps still update mResult and the highlighting.
     */
    public OnSkuReslut mOnSkuReslut;

    public void setOnSkuReslut(OnSkuReslut onSkuReslut) {
        mOnSkuReslut = onSkuReslut;
    }

    public interface OnSkuReslut {
        void onChage(String key, String value);
    }

}
