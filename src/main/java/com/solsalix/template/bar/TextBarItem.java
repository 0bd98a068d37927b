/*
 * Title-bar item made of a single text view and nothing else.
 */
package com.solsalix.template.bar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextBarItem extends TitleBarItem {

    public TextBarItem(@NonNull Context context) {
        super(context);
    }

    public TextBarItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor in place of the base init, so no ImageView is made and the
     * styled title, tint and icon are not applied; mIconImg stays null.
     */
    @Override
    protected void init(Context context) {
        mTitleTv = buildTextView(context);
        addView(mTitleTv);
    }
}
