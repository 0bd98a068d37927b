/*
 * Finds the toolbar view for PayErrorActivity and assigns it to the activity's toolbar field, then
 * clears that field again on unbind.
 */
package com.evberex.karry.store.shoppingcart.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class PayErrorActivity_ViewBinding implements Unbinder {
  private PayErrorActivity target;

  @UiThread
  public PayErrorActivity_ViewBinding(PayErrorActivity target) {
    // With no explicit root, the search starts from the window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayErrorActivity_ViewBinding(PayErrorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayErrorActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
