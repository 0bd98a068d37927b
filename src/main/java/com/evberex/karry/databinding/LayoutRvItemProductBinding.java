/*
 * Binds the layout_rv_item_product item, a ConstraintLayout root with one AppCompatImageView and
 * four text views. Each field keeps the view class that bind requests for its id. inflate passes
 * the new root to bind, which either finds all five children by id or throws.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so text calls apply to it; bind finds it under R.id.iv_price_sign.
   */
  @NonNull
  public final TextView ivPriceSign;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvBeginQi;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private; bind passes in the root, already cast to ConstraintLayout, and five non-null
   * children.
   */
  private LayoutRvItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivPriceSign, @NonNull AppCompatImageView ivProduct,
      @NonNull TextView tvBeginQi, @NonNull AppCompatTextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivPriceSign = ivPriceSign;
    this.ivProduct = ivProduct;
    this.tvBeginQi = tvBeginQi;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params during inflation. The root is attached to it
    // separately when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the value left after a break is the first missing
    // id in the order iv_price_sign, iv_product, tv_begin_qi, tv_product_name, tv_product_price.
    missingId: {
      id = R.id.iv_price_sign;
      TextView ivPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSign == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_begin_qi;
      TextView tvBeginQi = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginQi == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new LayoutRvItemProductBinding((ConstraintLayout) rootView, ivPriceSign, ivProduct,
          tvBeginQi, tvProductName, tvProductPrice);
    }
    // Produces text such as a name ending in id/tv_begin_qi, which is appended to the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
