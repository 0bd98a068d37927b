/*
 * Title-bar item made of a single icon view and nothing else.
 */
package com.solsalix.template.bar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImgBarItem extends TitleBarItem {

    public ImgBarItem(@NonNull Context context) {
        super(context);
    }

    public ImgBarItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor in place of the base init, so no title TextView is built and
     * the styled title, tint and icon are not applied here.
     */
    @Override
    protected void init(Context context) {
        mIconImg = buildImageView(context);
        addView(mIconImg);
    }
}
