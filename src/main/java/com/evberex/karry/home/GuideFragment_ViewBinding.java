/*
 * Fills GuideFragment's view fields from an inflated layout and sends clicks on the skip text and
 * start button to GuideFragment.onClick; unbind nulls those fields and removes the listeners.
 */
package com.evberex.karry.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvJumpView;

  private View btnStartView;

  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.tvIndicatorFirst = Utils.findRequiredViewAsType(source, R.id.tv_first_indicator, "field 'tvIndicatorFirst'", TextView.class);
    target.tvIndicatorSecond = Utils.findRequiredViewAsType(source, R.id.tv_second_indicator, "field 'tvIndicatorSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind throws here, which is why GuideFragment nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.ivTop = null;
    target.ivMid = null;
    target.btnStart = null;
    target.llIndicator = null;
    target.tvIndicatorFirst = null;
    target.tvIndicatorSecond = null;

    // Removing the listeners stops the views from holding listeners that reference the fragment.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
