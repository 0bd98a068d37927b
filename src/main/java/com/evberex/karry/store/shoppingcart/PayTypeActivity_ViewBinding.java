/*
 * Binds the five view fields of PayTypeActivity to their layout ids and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup is required and fails on a missing id or a view of another
 * class. unbind nulls the same fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.evberex.karry.store.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(PayTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAliPayImage = Utils.findRequiredViewAsType(source, R.id.paytype_type_alipay_image, "field 'mAliPayImage'", ImageView.class);
    target.mWXPayImage = Utils.findRequiredViewAsType(source, R.id.paytype_type_wx_image, "field 'mWXPayImage'", ImageView.class);
    target.mMoneyTvTop = Utils.findRequiredViewAsType(source, R.id.paytype_money_count_top, "field 'mMoneyTvTop'", TextView.class);
    target.mMoneyTvBtm = Utils.findRequiredViewAsType(source, R.id.paytype_money_count_btm, "field 'mMoneyTvBtm'", TextView.class);
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAliPayImage = null;
    target.mWXPayImage = null;
    target.mMoneyTvTop = null;
    target.mMoneyTvBtm = null;
  }
}
