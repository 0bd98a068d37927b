/*
 * Row widget that inflates a title, a tip, an arrow and a divider into itself and configures them
 * once from XML attributes in the constructor. Afterwards the public methods set or read the title
 * and tip text.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evberex.karry.R;

public class TitleLayout extends RelativeLayout {

    TextView tvTitle, tvTip;
    View divider;
    ImageView arrow;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Defaults when an attribute is absent: arrow visible, divider hidden, divider end margin
        // 0, tip size 42 raw pixels, tip colour from a colour resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        String title = array.getString(R.styleable.TitleLayout_tl_title);
        String tip = array.getString(R.styleable.TitleLayout_tl_tip);
        boolean isShowArrow = array.getBoolean(R.styleable.TitleLayout_tl_arrow_visibility, true);
        boolean isShowDivider = array.getBoolean(R.styleable.TitleLayout_tl_divider_visibility, false);
        int dividerPadding = array.getDimensionPixelSize(R.styleable.TitleLayout_tl_divider_padding, 0);
        int tipSize = array.getDimensionPixelSize(R.styleable.TitleLayout_tl_tip_font_size, 42);
        // Read as a resource id, so the attribute has to reference a colour resource; a literal
        // colour value falls back to the default id.
        int tipColor = array.getResourceId(R.styleable.TitleLayout_tl_tip_font_color, R.color.black_666666);
        // Recycled before inflating; every value needed later has already been copied into locals.
        array.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_title_layout, this);
        tvTitle = findViewById(R.id.title);
        tvTip = findViewById(R.id.tip);
        divider = findViewById(R.id.divider);
        // The cast requires the divider's parent to be a RelativeLayout; the padding value becomes
        // only its end margin.
        LayoutParams lp = (LayoutParams) divider.getLayoutParams();
        lp.setMarginEnd(dividerPadding);
        arrow = findViewById(R.id.ph_arrow);
        // INVISIBLE keeps the hidden views' space, so hiding the arrow or divider leaves the rest
        // of the row where it is.
        arrow.setVisibility(isShowArrow ? VISIBLE : INVISIBLE);
        divider.setVisibility(isShowDivider ? VISIBLE : INVISIBLE);
        tvTitle.setText(title);
        tvTip.setText(tip);
        // Applied in pixels, matching getDimensionPixelSize.
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipSize);
        tvTip.setTextColor(context.getResources().getColor(tipColor));
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public String getTip() {
        return tvTip.getText().toString();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }
}
