package com.evberex.karry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evberex.karry.R;

/**
 * A row of star images (attribute starCount, default 5) showing a rating in whole or half stars.
 * When clickable, a tap on the n-th star rates n and tells the listener the value and its word.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);

        void onRatingResult(String result);
    }

    private static final String[] RESULTS = {"非常差", "差", "一般", "好", "非常好"};

    private final boolean clickable;
    private final Drawable starEmpty;
    private final Drawable starFill;
    private final Drawable starHalf;
    private float rating;
    private OnRatingChangeListener listener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        clickable = a.getBoolean(R.styleable.RatingBar_clickable, true);
        int total = a.getInt(R.styleable.RatingBar_starCount, 5);
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFill = a.getDrawable(R.styleable.RatingBar_starFill);
        starHalf = a.getDrawable(R.styleable.RatingBar_starHalf);
        int size = (int) a.getDimension(R.styleable.RatingBar_starImageSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = (int) a.getDimension(R.styleable.RatingBar_starPadding, 0);
        a.recycle();
        for (int i = 0; i < total; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = i < total - 1 ? padding : 0;
            star.setImageDrawable(starEmpty);
            final int value = i + 1;
            star.setOnClickListener(v -> {
                if (this.clickable) {
                    setStar(value);
                    if (listener != null) {
                        listener.onRatingChange(value);
                        listener.onRatingResult(RESULTS[Math.min(value, RESULTS.length) - 1]);
                    }
                }
            });
            addView(star, params);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the rating: full stars up to its whole part, a half star for a fraction, the rest
     * empty.
     */
    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(rating, getChildCount()));
        int full = (int) this.rating;
        for (int i = 0; i < getChildCount(); i++) {
            Drawable d = i < full ? starFill : (i == full && this.rating > full && starHalf != null) ? starHalf : starEmpty;
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }

    /**
     * The rating shown, in whole stars (a half star counts up).
     */
    public int getStarCount() {
        return (int) Math.ceil(rating);
    }
}
