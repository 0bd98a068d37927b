/*
 * Finds the toolbar plus the amount, payment-type and amount-title text views for
 * PaySuccessActivity and assigns them to its fields; unbind nulls all four again.
 * PaySuccessActivity's initView writes to these views, so the binding must complete before it
 * runs.
 */
package com.evberex.karry.store.shoppingcart.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing or belongs to a view of another type.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.payreslut_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.payreslut_money_type, "field 'mTypeTv'", TextView.class);
    target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.payreslut_money_title, "field 'mMoneyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A repeated unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mMoneyTv = null;
    target.mTypeTv = null;
    target.mMoneyTitle = null;
  }
}
