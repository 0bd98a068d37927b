/*
 * A horizontal LinearLayout that pairs an icon with a title and is set up from styled attributes:
 * order, gap, title, icon and tint. The constructor reads those attributes first and then calls
 * the overridable init, which builds the children and applies the values. Subclasses replace init
 * to build only one child. setOrder rebuilds the children in the other arrangement and carries
 * over the text, colours and icon.
 */
package com.solsalix.template.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalix.template.R;

public class TitleBarItem extends LinearLayout {

    /**
     * Spacer width in pixels from the gap attribute; a value of 0 or less adds no spacer.
     */
    protected int mGap;
    /**
     * ORDER_ICON_TITLE puts the icon first; any other value puts the title first.
     */
    private int mOrder = ORDER_ICON_TITLE;
    private String mTitle;
    private int mIcon;
    /**
     * Tint from the styled attributes. A value of 0, which is also the default when the attribute
     * is absent, leaves the text colour unchanged.
     */
    private int mColor;

    protected TextView mTitleTv;
    protected ImageView mIconImg;

    public static final int ORDER_ICON_TITLE = 0;
    public static final int ORDER_TITLE_ICON = 1;

    public TitleBarItem(@NonNull Context context) {
        this(context, null);
    }

    public TitleBarItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        // Attributes must be read before init runs, because init and the child-building step use
        // mOrder, mGap, mTitle, mIcon and mColor.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarItem);

        mOrder = a.getInt(R.styleable.TitleBarItem_orders, ORDER_ICON_TITLE);
        mGap = a.getDimensionPixelSize(R.styleable.TitleBarItem_gap, 0);

        mTitle = a.getString(R.styleable.TitleBarItem_title);

        mIcon = a.getResourceId(R.styleable.TitleBarItem_icon, 0);
        mColor = a.getColor(R.styleable.TitleBarItem_tint, 0);
        a.recycle();
        init(context);
    }

    protected TextView buildTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setFocusable(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end. setSelected(true) starts it without focus, so a long
        // title scrolls instead of being cut.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    protected ImageView buildImageView(Context context) {
        return new ImageView(context);
    }

    protected void init(Context context) {
        addView(context);

        mTitleTv.setText(mTitle);

        if (mColor != 0) {
            mTitleTv.setTextColor(mColor);
        }

        mIconImg.setImageResource(mIcon);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Creates a fresh TextView and ImageView and adds them in mOrder's arrangement. The old
     * children must already be gone, as setOrder ensures with removeAllViews.
     */
    private void addView(Context context) {
        mTitleTv = buildTextView(context);
        mIconImg = buildImageView(context);
        if (mOrder == ORDER_ICON_TITLE) {
            addView(mIconImg);
            addView(mTitleTv);
        } else {
            addView(mTitleTv);
            addView(mIconImg);
        }

        if (mGap > 0) {
            // Index 1 puts the spacer between the two children. A gap of 8px gives an 8px-wide,
            // full-height strip.
            addView(new View(context), 1, new LayoutParams(mGap, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only the text, text colours and drawable are copied to the new children. Anything else set
     * on the old views, such as a text size set through getTitleTv, returns to the buildTextView
     * defaults.
     */
    public void setOrder(int order) {
        mOrder = order;
        CharSequence title = mTitleTv.getText();
        ColorStateList colors = mTitleTv.getTextColors();
        Drawable icon = mIconImg.getDrawable();
        removeAllViews();
        addView(getContext());
        mTitleTv.setText(title);
        mTitleTv.setTextColor(colors);
        mIconImg.setImageDrawable(icon);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setTitle(int title) {
        mTitleTv.setText(title);
    }

    public void setIcon(int iconId) {
        mIconImg.setImageResource(iconId);
    }

    public void setIcon(Drawable icon) {
        mIconImg.setImageDrawable(icon);
    }

    public TextView getTitleTv() {
        return mTitleTv;
    }

    public ImageView getIconImg() {
        return mIconImg;
    }

}
