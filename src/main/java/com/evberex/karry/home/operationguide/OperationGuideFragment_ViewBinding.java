/*
 * Connects OperationGuideFragment to its layout for ButterKnife. The constructor looks up the
 * background image and six layouts by id into the fragment's fields, and gives each of six buttons
 * a listener that forwards to the fragment's onClick. The button views are kept in fields so
 * unbind can detach those listeners. unbind also nulls the fragment's view fields and drops the
 * target, and may be called only once.
 */
package com.evberex.karry.home.operationguide;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class OperationGuideFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OperationGuideFragment target;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  /**
   * source is the root view the ids are searched under.
   */
  public OperationGuideFragment_ViewBinding(final OperationGuideFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so the layout
    // must contain all seven of these views.
    target.background = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'background'", ImageView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
    target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
    target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_1, "method 'onClick'");
    btn1View = view;
    // A debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_2, "method 'onClick'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_3, "method 'onClick'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_4, "method 'onClick'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_5, "method 'onClick'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_6, "method 'onClick'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationGuideFragment target = this.target;
    // A second call fails here instead of touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's view fields stay null until a new binding is made.
    target.background = null;
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.cl4 = null;
    target.cl5 = null;
    target.cl6 = null;

    // Removing each listener stops later taps on a kept view from reaching the fragment.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
  }
}
