/*
 * Wraps the view tree of the product_dialog layout so callers reach its eighteen identified
 * children through final fields instead of repeated id lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up every required id beneath that root and only then
 * creates the instance through the private constructor. A missing id aborts binding with an
 * exception naming that id, so a finished instance never holds a null view. getRoot returns the
 * top-level ConstraintLayout that is placed into a window or parent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ProductDialogBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private so callers reach it through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bound to the id of matching name in product_dialog; bind
   * reaches the constructor only after every lookup succeeded, so none of these fields is null.
   */
  @NonNull
  public final TextView itemCountAdd;

  @NonNull
  public final TextView itemCountSub;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final ImageView productClose;

  @NonNull
  public final LinearLayout productDialogBtnLayout;

  @NonNull
  public final LinearLayout productDialogBtnLayoutEnd;

  /**
   * Declared as ScrollView, so the view carrying this id in the layout must be a ScrollView or a
   * subclass, otherwise the generic lookup's assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView productDialogDiyLayout;

  @NonNull
  public final ImageView productDialogImage;

  @NonNull
  public final TextView productDialogIntegraltv;

  @NonNull
  public final TextView productDialogInventoryTv;

  @NonNull
  public final TextView productDialogMoneyTv;

  @NonNull
  public final TextView productDialogSelectSkuTv;

  @NonNull
  public final TextView productDialogSkuTv;

  @NonNull
  public final TextView productDialogTitle;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView tvAddShopcar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvShopcarEnd;

  /**
   * Only bind calls this, after checking each view, so the stored references are exactly the views
   * found there; arguments follow the order in which the fields are declared.
   */
  private ProductDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCountAdd,
      @NonNull TextView itemCountSub, @NonNull TextView itemCountTv,
      @NonNull ImageView productClose, @NonNull LinearLayout productDialogBtnLayout,
      @NonNull LinearLayout productDialogBtnLayoutEnd, @NonNull ScrollView productDialogDiyLayout,
      @NonNull ImageView productDialogImage, @NonNull TextView productDialogIntegraltv,
      @NonNull TextView productDialogInventoryTv, @NonNull TextView productDialogMoneyTv,
      @NonNull TextView productDialogSelectSkuTv, @NonNull TextView productDialogSkuTv,
      @NonNull TextView productDialogTitle, @NonNull LinearLayout skuLayout,
      @NonNull TextView tvAddShopcar, @NonNull TextView tvExchange, @NonNull TextView tvShopcarEnd) {
    this.rootView = rootView;
    this.itemCountAdd = itemCountAdd;
    this.itemCountSub = itemCountSub;
    this.itemCountTv = itemCountTv;
    this.productClose = productClose;
    this.productDialogBtnLayout = productDialogBtnLayout;
    this.productDialogBtnLayoutEnd = productDialogBtnLayoutEnd;
    this.productDialogDiyLayout = productDialogDiyLayout;
    this.productDialogImage = productDialogImage;
    this.productDialogIntegraltv = productDialogIntegraltv;
    this.productDialogInventoryTv = productDialogInventoryTv;
    this.productDialogMoneyTv = productDialogMoneyTv;
    this.productDialogSelectSkuTv = productDialogSelectSkuTv;
    this.productDialogSkuTv = productDialogSkuTv;
    this.productDialogTitle = productDialogTitle;
    this.skuLayout = skuLayout;
    this.tvAddShopcar = tvAddShopcar;
    this.tvExchange = tvExchange;
    this.tvShopcarEnd = tvShopcarEnd;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view that gets added to a window
   * or parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent the inflater has no container type to build layout
   * params from, so the root's layout attributes are not turned into params until it is added
   * somewhere.
   */
  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching so the root gets layout params suited
   * to that container, while false makes the inflater return the inflated root itself rather than
   * the parent. When attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, such as a root inflated elsewhere
   * from product_dialog; the root itself must be a ConstraintLayout because of the cast at the
   * end.
   */
  @NonNull
  public static ProductDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null leaves the labeled block, so when several
    // ids are missing only the earliest in this order is reported, and the views after it are
    // never searched.
    missingId: {
      id = R.id.item_count_add;
      TextView itemCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemCountAdd == null) {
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

      id = R.id.product_close;
      ImageView productClose = ViewBindings.findChildViewById(rootView, id);
      if (productClose == null) {
        break missingId;
      }

      id = R.id.product_dialog_btn_layout;
      LinearLayout productDialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDialogBtnLayout == null) {
        break missingId;
      }

      id = R.id.product_dialog_btn_layout_end;
      LinearLayout productDialogBtnLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (productDialogBtnLayoutEnd == null) {
        break missingId;
      }

      id = R.id.product_dialog_diy_layout;
      ScrollView productDialogDiyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDialogDiyLayout == null) {
        break missingId;
      }

      id = R.id.product_dialog_image;
      ImageView productDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (productDialogImage == null) {
        break missingId;
      }

      id = R.id.product_dialog_integraltv;
      TextView productDialogIntegraltv = ViewBindings.findChildViewById(rootView, id);
      if (productDialogIntegraltv == null) {
        break missingId;
      }

      id = R.id.product_dialog_inventory_tv;
      TextView productDialogInventoryTv = ViewBindings.findChildViewById(rootView, id);
      if (productDialogInventoryTv == null) {
        break missingId;
      }

      id = R.id.product_dialog_money_tv;
      TextView productDialogMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (productDialogMoneyTv == null) {
        break missingId;
      }

      id = R.id.product_dialog_select_sku_tv;
      TextView productDialogSelectSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (productDialogSelectSkuTv == null) {
        break missingId;
      }

      id = R.id.product_dialog_sku_tv;
      TextView productDialogSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (productDialogSkuTv == null) {
        break missingId;
      }

      id = R.id.product_dialog_title;
      TextView productDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDialogTitle == null) {
        break missingId;
      }

      id = R.id.sku_layout;
      LinearLayout skuLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_shopcar;
      TextView tvAddShopcar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopcar == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_shopcar_end;
      TextView tvShopcarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcarEnd == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ProductDialogBinding((ConstraintLayout) rootView, itemCountAdd, itemCountSub,
          itemCountTv, productClose, productDialogBtnLayout, productDialogBtnLayoutEnd,
          productDialogDiyLayout, productDialogImage, productDialogIntegraltv,
          productDialogInventoryTv, productDialogMoneyTv, productDialogSelectSkuTv,
          productDialogSkuTv, productDialogTitle, skuLayout, tvAddShopcar, tvExchange, tvShopcarEnd);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into the
    // package:type/entry form, so a missing tv_exchange yields a name ending in id/tv_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, so the message text is the only way to
    // tell which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
