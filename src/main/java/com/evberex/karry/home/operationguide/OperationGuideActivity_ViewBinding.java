/*
 * Puts the guide's pager into OperationGuideActivity.viewPager when constructed and clears it in
 * unbind(). A missing or wrongly typed view fails at construction. Calling unbind() a second time
 * throws.
 */
package com.evberex.karry.home.operationguide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.UntouchViewPager;

/**
 * Binds the guide's pager. The single-argument constructor looks it up in the window's decor view.
 */
public class OperationGuideActivity_ViewBinding implements Unbinder {
  private OperationGuideActivity target;

  public OperationGuideActivity_ViewBinding(OperationGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationGuideActivity_ViewBinding(OperationGuideActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if R.id.viewpager is absent or is not an UntouchViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", UntouchViewPager.class);
  }

  @Override
  public void unbind() {
    OperationGuideActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
