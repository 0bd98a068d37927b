/*
 * Binds the views of the item_shoppingcart_view layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each of the eleven required children under the root and only then creates the
 * instance through the private constructor. Callers who already hold an inflated root call bind
 * directly. The root must be a ConstraintLayout, and every field is final, so a returned instance
 * never holds a missing view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Instances come only from bind, so each public field refers to a view already confirmed to be
 * present under the root.
 */
public final class ItemShoppingcartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCountAdd;

  @NonNull
  public final LinearLayout itemCountLayout;

  @NonNull
  public final TextView itemCountSub;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final ImageView shoppingcarItemCheckin;

  @NonNull
  public final TextView shoppingcarItemDesc;

  @NonNull
  public final ImageView shoppingcarItemImage;

  @NonNull
  public final TextView shoppingcarItemMoney;

  @NonNull
  public final ImageView shoppingcarItemMoneyIcon;

  @NonNull
  public final TextView shoppingcarItemName;

  @NonNull
  public final TextView shoppingcarItemStock;

  private ItemShoppingcartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCountAdd, @NonNull LinearLayout itemCountLayout,
      @NonNull TextView itemCountSub, @NonNull TextView itemCountTv,
      @NonNull ImageView shoppingcarItemCheckin, @NonNull TextView shoppingcarItemDesc,
      @NonNull ImageView shoppingcarItemImage, @NonNull TextView shoppingcarItemMoney,
      @NonNull ImageView shoppingcarItemMoneyIcon, @NonNull TextView shoppingcarItemName,
      @NonNull TextView shoppingcarItemStock) {
    this.rootView = rootView;
    this.itemCountAdd = itemCountAdd;
    this.itemCountLayout = itemCountLayout;
    this.itemCountSub = itemCountSub;
    this.itemCountTv = itemCountTv;
    this.shoppingcarItemCheckin = shoppingcarItemCheckin;
    this.shoppingcarItemDesc = shoppingcarItemDesc;
    this.shoppingcarItemImage = shoppingcarItemImage;
    this.shoppingcarItemMoney = shoppingcarItemMoney;
    this.shoppingcarItemMoneyIcon = shoppingcarItemMoneyIcon;
    this.shoppingcarItemName = shoppingcarItemName;
    this.shoppingcarItemStock = shoppingcarItemStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the row will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_shoppingcart_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcartViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step sets id before searching, so on a break the variable holds the id of the view that
    // was not found; when several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.item_count_add;
      TextView itemCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemCountAdd == null) {
        break missingId;
      }

      id = R.id.item_count_layout;
      LinearLayout itemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCountLayout == null) {
        break missingId;
      }

      id = R.id.item_count_sub;
      TextView itemCountSub = ViewBindings.findChildViewById(rootView, id);
      if (itemCountSub == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_checkin;
      ImageView shoppingcarItemCheckin = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemCheckin == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_desc;
      TextView shoppingcarItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemDesc == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_image;
      ImageView shoppingcarItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemImage == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_money;
      TextView shoppingcarItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemMoney == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_money_icon;
      ImageView shoppingcarItemMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemMoneyIcon == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_name;
      TextView shoppingcarItemName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemName == null) {
        break missingId;
      }

      id = R.id.shoppingcar_item_stock;
      TextView shoppingcarItemStock = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarItemStock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than a missing-view error.
      return new ItemShoppingcartViewBinding((ConstraintLayout) rootView, itemCountAdd,
          itemCountLayout, itemCountSub, itemCountTv, shoppingcarItemCheckin, shoppingcarItemDesc,
          shoppingcarItemImage, shoppingcarItemMoney, shoppingcarItemMoneyIcon, shoppingcarItemName,
          shoppingcarItemStock);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing
    // item_count_add yields a message ending in "com.evberex.karry:id/item_count_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
