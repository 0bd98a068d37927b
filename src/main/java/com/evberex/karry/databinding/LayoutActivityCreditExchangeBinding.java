/*
 * Wraps the credit-exchange screen layout, whose root is a FrameLayout, and exposes its sixteen
 * child views as typed final fields so callers avoid repeated lookups. The two inflate overloads
 * build the view tree from R.layout.layout_activity_credit_exchange and pass it to bind. bind
 * finds every child by id in a fixed order and only then calls the private constructor. A binding
 * object therefore exists only when all sixteen views were found; otherwise bind throws, and no
 * partial binding is returned.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActivityCreditExchangeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the incoming root to FrameLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction, because bind returns a binding only after finding this view and
   * every other public view.
   */
  @NonNull
  public final EditText deliveryAddress;

  @NonNull
  public final EditText deliveryContact;

  @NonNull
  public final EditText deliveryName;

  @NonNull
  public final ImageView ivCreditProduct;

  @NonNull
  public final ImageView ivCreditSign;

  @NonNull
  public final ImageView ivCreditSignWhite;

  @NonNull
  public final ConstraintLayout llBottomBar;

  @NonNull
  public final View phBorder;

  @NonNull
  public final View phBorder1;

  @NonNull
  public final TextView phDelivery;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, so the view with the toolbar id must
   * be that class or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNeedTitle;

  @NonNull
  public final TextView tvPriceWhite;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so bind is the only way to create a binding, and bind guarantees every argument is
   * non-null. The constructor only stores references and does no lookups.
   */
  private LayoutActivityCreditExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText deliveryAddress, @NonNull EditText deliveryContact,
      @NonNull EditText deliveryName, @NonNull ImageView ivCreditProduct,
      @NonNull ImageView ivCreditSign, @NonNull ImageView ivCreditSignWhite,
      @NonNull ConstraintLayout llBottomBar, @NonNull View phBorder, @NonNull View phBorder1,
      @NonNull TextView phDelivery, @NonNull Toolbar toolbar, @NonNull TextView tvCreditValue,
      @NonNull TextView tvExchange, @NonNull TextView tvNeedTitle, @NonNull TextView tvPriceWhite,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryContact = deliveryContact;
    this.deliveryName = deliveryName;
    this.ivCreditProduct = ivCreditProduct;
    this.ivCreditSign = ivCreditSign;
    this.ivCreditSignWhite = ivCreditSignWhite;
    this.llBottomBar = llBottomBar;
    this.phBorder = phBorder;
    this.phBorder1 = phBorder1;
    this.phDelivery = phDelivery;
    this.toolbar = toolbar;
    this.tvCreditValue = tvCreditValue;
    this.tvExchange = tvExchange;
    this.tvNeedTitle = tvNeedTitle;
    this.tvPriceWhite = tvPriceWhite;
    this.tvProductName = tvProductName;
  }

  /**
   * Returns the same FrameLayout the binding was built on, typed more narrowly than the View that
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to the hierarchy, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static LayoutActivityCreditExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutActivityCreditExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent
    // while still returning root itself. With true, the inflater would return the parent instead,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_activity_credit_exchange, parent, false);
    // Attaching after inflation leaves the bound tree the same as in the unattached case; the only
    // difference is membership in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a tree the caller already inflated from the same
   * layout. Lookups search only below rootView, never rootView itself.
   */
  @NonNull
  public static LayoutActivityCreditExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path while id still holds the id that failed. For example, if tv_exchange is absent, the
    // twelve earlier lookups succeed and id is left at R.id.tv_exchange.
    missingId: {
      id = R.id.delivery_address;
      EditText deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_contact;
      EditText deliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContact == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      EditText deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.iv_credit_product;
      ImageView ivCreditProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditProduct == null) {
        break missingId;
      }

      id = R.id.iv_credit_sign;
      ImageView ivCreditSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditSign == null) {
        break missingId;
      }

      id = R.id.iv_credit_sign_white;
      ImageView ivCreditSignWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditSignWhite == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      ConstraintLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ph_border;
      View phBorder = ViewBindings.findChildViewById(rootView, id);
      if (phBorder == null) {
        break missingId;
      }

      id = R.id.ph_border_1;
      View phBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (phBorder1 == null) {
        break missingId;
      }

      id = R.id.ph_delivery;
      TextView phDelivery = ViewBindings.findChildViewById(rootView, id);
      if (phDelivery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_credit_value;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_need_title;
      TextView tvNeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_white;
      TextView tvPriceWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWhite == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LayoutActivityCreditExchangeBinding((FrameLayout) rootView, deliveryAddress,
          deliveryContact, deliveryName, ivCreditProduct, ivCreditSign, ivCreditSignWhite,
          llBottomBar, phBorder, phBorder1, phDelivery, toolbar, tvCreditValue, tvExchange,
          tvNeedTitle, tvPriceWhite, tvProductName);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a layout that lacks a bound id at bind time, instead of letting it
    // surface later as a null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
