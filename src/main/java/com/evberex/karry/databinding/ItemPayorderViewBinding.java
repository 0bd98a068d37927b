/*
 * Maps the item_payorder_view layout, a ConstraintLayout root, to six typed views: count,
 * description, name and money text, plus a main image and a money icon. Callers get a binding
 * either from inflate, which builds the view tree and delegates to bind, or from bind on a view
 * they already hold. bind finds the six children one after another and constructs the holder only
 * if all are present, so a returned binding never has a null field. The first child not found
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemPayorderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payOrderItemCount;

  @NonNull
  public final TextView payOrderItemDesc;

  @NonNull
  public final ImageView payOrderItemImage;

  @NonNull
  public final TextView payOrderItemMoney;

  @NonNull
  public final ImageView payOrderItemMoneyIcon;

  @NonNull
  public final TextView payOrderItemName;

  private ItemPayorderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payOrderItemCount, @NonNull TextView payOrderItemDesc,
      @NonNull ImageView payOrderItemImage, @NonNull TextView payOrderItemMoney,
      @NonNull ImageView payOrderItemMoneyIcon, @NonNull TextView payOrderItemName) {
    this.rootView = rootView;
    this.payOrderItemCount = payOrderItemCount;
    this.payOrderItemDesc = payOrderItemDesc;
    this.payOrderItemImage = payOrderItemImage;
    this.payOrderItemMoney = payOrderItemMoney;
    this.payOrderItemMoneyIcon = payOrderItemMoneyIcon;
    this.payOrderItemName = payOrderItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root for bind; the parent, if given,
    // only supplies layout params. Attaching is done by addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payorder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayorderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run count, desc, image, money, money icon, name. Example: if the first three are
    // found and pay_order_item_money is not, the block breaks with id set to that ID; the icon and
    // name are never searched and the exception names pay_order_item_money.
    missingId: {
      id = R.id.pay_order_item_count;
      TextView payOrderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemCount == null) {
        break missingId;
      }

      id = R.id.pay_order_item_desc;
      TextView payOrderItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemDesc == null) {
        break missingId;
      }

      id = R.id.pay_order_item_image;
      ImageView payOrderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemImage == null) {
        break missingId;
      }

      id = R.id.pay_order_item_money;
      TextView payOrderItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemMoney == null) {
        break missingId;
      }

      id = R.id.pay_order_item_money_icon;
      ImageView payOrderItemMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemMoneyIcon == null) {
        break missingId;
      }

      id = R.id.pay_order_item_name;
      TextView payOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemName == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a ConstraintLayout.
      return new ItemPayorderViewBinding((ConstraintLayout) rootView, payOrderItemCount,
          payOrderItemDesc, payOrderItemImage, payOrderItemMoney, payOrderItemMoneyIcon,
          payOrderItemName);
    }
    // Turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
