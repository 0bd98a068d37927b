/*
 * Inflates item_shop_double_comment_list and binds four of its child views, the pay_order_item_*
 * image, name, description and button, to public final fields. inflate builds the tree and passes
 * the root to bind. bind resolves the ids in a fixed order and constructs the holder only when
 * every view is present.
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

public final class ItemShopDoubleCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout may use any TextView subclass for this id. Only TextView
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView payOrderItemBtn;

  @NonNull
  public final TextView payOrderItemDesc;

  @NonNull
  public final ImageView payOrderItemImage;

  @NonNull
  public final TextView payOrderItemName;

  private ItemShopDoubleCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payOrderItemBtn, @NonNull TextView payOrderItemDesc,
      @NonNull ImageView payOrderItemImage, @NonNull TextView payOrderItemName) {
    this.rootView = rootView;
    this.payOrderItemBtn = payOrderItemBtn;
    this.payOrderItemDesc = payOrderItemDesc;
    this.payOrderItemImage = payOrderItemImage;
    this.payOrderItemName = payOrderItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDoubleCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout params are unresolved until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDoubleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so that the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_shop_double_comment_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDoubleCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The order is btn, desc, image, name. If pay_order_item_image and pay_order_item_name are
    // both absent, only pay_order_item_image is reported, because the block exits at the first
    // missing view.
    missingId: {
      id = R.id.pay_order_item_btn;
      TextView payOrderItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemBtn == null) {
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

      id = R.id.pay_order_item_name;
      TextView payOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (payOrderItemName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all four lookups, so a different root type
      // surfaces as ClassCastException.
      return new ItemShopDoubleCommentListBinding((ConstraintLayout) rootView, payOrderItemBtn,
          payOrderItemDesc, payOrderItemImage, payOrderItemName);
    }
    // Converts the failing id into its full resource name so that the exception message names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
