/*
 * Connects the three views of an order-product row to its holder and releases them on unbind. Each
 * lookup throws IllegalStateException when its id is absent under source.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ShopCommentDoubleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCommentDoubleAdapter.ViewHolder target;

  public ShopCommentDoubleAdapter$ViewHolder_ViewBinding(ShopCommentDoubleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivComment = Utils.findRequiredViewAsType(source, R.id.pay_order_item_image, "field 'ivComment'", ImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.pay_order_item_name, "field 'tvCommentName'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.pay_order_item_btn, "field 'mBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCommentDoubleAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComment = null;
    target.tvCommentName = null;
    target.mBtn = null;
  }
}
