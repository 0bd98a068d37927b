/*
 * Binds the activity_pay_order layout, whose root is a LinearLayout, to one typed final field per
 * required child view, so callers reach those views without their own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called on a tree
 * that is already inflated. bind resolves each child by id in a fixed order and stops at the first
 * one that is absent, throwing NullPointerException with that id's resource name. A returned
 * binding therefore has every field set, and the fields are the live views of that tree, not
 * copies.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Instances come only from bind, through the private constructor, so no caller can hold a binding
 * with an unset view.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever root it is given to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressItemInfoTv;

  @NonNull
  public final ImageView addressItemIsStar;

  @NonNull
  public final TextView addressItemUserName;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final ConstraintLayout deleteBtn;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field; an EditText with
   * this id would still bind because it extends TextView.
   */
  @NonNull
  public final TextView lenthEdit;

  @NonNull
  public final LinearLayout llMoneyMixPay;

  @NonNull
  public final LinearLayout llMoneyPay;

  @NonNull
  public final ConstraintLayout orderAddressLayout;

  /**
   * Only located here; the caller must give it a layout manager and an adapter before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final ConstraintLayout orderSelectAddressLayout;

  @NonNull
  public final ImageView orderSumIntegralIv;

  @NonNull
  public final TextView orderSumIntegralTv;

  @NonNull
  public final TextView orderSumMoneyTv;

  @NonNull
  public final TextView orderSumSend;

  @NonNull
  public final TextView orderSumTv;

  @NonNull
  public final TextView payOrderExpressfeeIntegral;

  @NonNull
  public final TextView payOrderExpressfeeMoney;

  @NonNull
  public final TextView payOrderInfoIntegral;

  @NonNull
  public final TextView payOrderInfoIntegralCount;

  @NonNull
  public final TextView payOrderInfoIscountCount;

  @NonNull
  public final LinearLayout payOrderInfoIscountLayout;

  @NonNull
  public final TextView payOrderInfoMoney;

  @NonNull
  public final TextView payOrderInfoMoneyCount;

  /**
   * Holds the widget, not its text, so getText on it returns whatever the user has typed at the
   * moment of the call.
   */
  @NonNull
  public final EditText payOrderSelectCombinationEdit;

  @NonNull
  public final ImageView payOrderSelectCombinationImage;

  @NonNull
  public final TextView payOrderSelectCombinationText;

  @NonNull
  public final TextView payOrderSelectIntegralCount;

  @NonNull
  public final TextView payOrderSelectIntegralCountDiyJia;

  @NonNull
  public final TextView payOrderSelectIntegralCountDiyMoney;

  @NonNull
  public final ImageView payOrderSelectIntegralImage;

  @NonNull
  public final TextView payOrderSelectIntegralTisTv;

  @NonNull
  public final TextView payOrderSelectMoneyCount;

  @NonNull
  public final ImageView payOrderSelectMoneyImage;

  @NonNull
  public final EditText remokeEdit;

  /**
   * This is the androidx.appcompat Toolbar; a framework android.widget.Toolbar under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument unchanged. Many parameters share a type, so a swap in the call from bind
   * would still compile but would bind the wrong views; the argument order there must match this
   * list exactly.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressItemInfoTv, @NonNull ImageView addressItemIsStar,
      @NonNull TextView addressItemUserName, @NonNull TextView addressPhoneTv,
      @NonNull ConstraintLayout deleteBtn, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivAddressLogo, @NonNull ImageView ivRight, @NonNull TextView lenthEdit,
      @NonNull LinearLayout llMoneyMixPay, @NonNull LinearLayout llMoneyPay,
      @NonNull ConstraintLayout orderAddressLayout, @NonNull RecyclerView orderRv,
      @NonNull ConstraintLayout orderSelectAddressLayout, @NonNull ImageView orderSumIntegralIv,
      @NonNull TextView orderSumIntegralTv, @NonNull TextView orderSumMoneyTv,
      @NonNull TextView orderSumSend, @NonNull TextView orderSumTv,
      @NonNull TextView payOrderExpressfeeIntegral, @NonNull TextView payOrderExpressfeeMoney,
      @NonNull TextView payOrderInfoIntegral, @NonNull TextView payOrderInfoIntegralCount,
      @NonNull TextView payOrderInfoIscountCount, @NonNull LinearLayout payOrderInfoIscountLayout,
      @NonNull TextView payOrderInfoMoney, @NonNull TextView payOrderInfoMoneyCount,
      @NonNull EditText payOrderSelectCombinationEdit,
      @NonNull ImageView payOrderSelectCombinationImage,
      @NonNull TextView payOrderSelectCombinationText,
      @NonNull TextView payOrderSelectIntegralCount,
      @NonNull TextView payOrderSelectIntegralCountDiyJia,
      @NonNull TextView payOrderSelectIntegralCountDiyMoney,
      @NonNull ImageView payOrderSelectIntegralImage, @NonNull TextView payOrderSelectIntegralTisTv,
      @NonNull TextView payOrderSelectMoneyCount, @NonNull ImageView payOrderSelectMoneyImage,
      @NonNull EditText remokeEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressItemInfoTv = addressItemInfoTv;
    this.addressItemIsStar = addressItemIsStar;
    this.addressItemUserName = addressItemUserName;
    this.addressPhoneTv = addressPhoneTv;
    this.deleteBtn = deleteBtn;
    this.inputLayout = inputLayout;
    this.ivAddressLogo = ivAddressLogo;
    this.ivRight = ivRight;
    this.lenthEdit = lenthEdit;
    this.llMoneyMixPay = llMoneyMixPay;
    this.llMoneyPay = llMoneyPay;
    this.orderAddressLayout = orderAddressLayout;
    this.orderRv = orderRv;
    this.orderSelectAddressLayout = orderSelectAddressLayout;
    this.orderSumIntegralIv = orderSumIntegralIv;
    this.orderSumIntegralTv = orderSumIntegralTv;
    this.orderSumMoneyTv = orderSumMoneyTv;
    this.orderSumSend = orderSumSend;
    this.orderSumTv = orderSumTv;
    this.payOrderExpressfeeIntegral = payOrderExpressfeeIntegral;
    this.payOrderExpressfeeMoney = payOrderExpressfeeMoney;
    this.payOrderInfoIntegral = payOrderInfoIntegral;
    this.payOrderInfoIntegralCount = payOrderInfoIntegralCount;
    this.payOrderInfoIscountCount = payOrderInfoIscountCount;
    this.payOrderInfoIscountLayout = payOrderInfoIscountLayout;
    this.payOrderInfoMoney = payOrderInfoMoney;
    this.payOrderInfoMoneyCount = payOrderInfoMoneyCount;
    this.payOrderSelectCombinationEdit = payOrderSelectCombinationEdit;
    this.payOrderSelectCombinationImage = payOrderSelectCombinationImage;
    this.payOrderSelectCombinationText = payOrderSelectCombinationText;
    this.payOrderSelectIntegralCount = payOrderSelectIntegralCount;
    this.payOrderSelectIntegralCountDiyJia = payOrderSelectIntegralCountDiyJia;
    this.payOrderSelectIntegralCountDiyMoney = payOrderSelectIntegralCountDiyMoney;
    this.payOrderSelectIntegralImage = payOrderSelectIntegralImage;
    this.payOrderSelectIntegralTisTv = payOrderSelectIntegralTisTv;
    this.payOrderSelectMoneyCount = payOrderSelectMoneyCount;
    this.payOrderSelectMoneyImage = payOrderSelectMoneyImage;
    this.remokeEdit = remokeEdit;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * returned tree is attached to nothing until the caller adds it.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies the layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root becomes the last child of parent.
      parent.addView(root);
    }
    // Binding starts from the inflated root, not from parent, so every lookup stays inside this
    // layout's subtree.
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws; it never returns null.
   */
  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the throw below. The only normal exit is
    // the return at its end, so the throw runs only when a lookup found nothing.
    missingId: {
      id = R.id.address_item_info_tv;
      // findChildViewById searches below rootView. The assignment casts the result, so a view with
      // this id but of an unrelated class throws ClassCastException rather than taking the
      // missing-view path.
      TextView addressItemInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (addressItemInfoTv == null) {
        break missingId;
      }

      id = R.id.address_item_is_star;
      ImageView addressItemIsStar = ViewBindings.findChildViewById(rootView, id);
      if (addressItemIsStar == null) {
        break missingId;
      }

      id = R.id.address_item_user_name;
      TextView addressItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemUserName == null) {
        break missingId;
      }

      id = R.id.address_phone_tv;
      TextView addressPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ConstraintLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_address_logo;
      ImageView ivAddressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lenth_edit;
      TextView lenthEdit = ViewBindings.findChildViewById(rootView, id);
      if (lenthEdit == null) {
        break missingId;
      }

      id = R.id.ll_money_mix_pay;
      LinearLayout llMoneyMixPay = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyMixPay == null) {
        break missingId;
      }

      id = R.id.ll_money_pay;
      LinearLayout llMoneyPay = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyPay == null) {
        break missingId;
      }

      id = R.id.order_address_layout;
      ConstraintLayout orderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLayout == null) {
        break missingId;
      }

      id = R.id.order_rv;
      // For example, if the layout lacks order_rv, the twelve lookups above succeed, id becomes
      // R.id.order_rv, the null result breaks out, and the message ends with that id's name in
      // package:id/order_rv form.
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.order_select_address_layout;
      ConstraintLayout orderSelectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectAddressLayout == null) {
        break missingId;
      }

      id = R.id.order_sum_integral_iv;
      ImageView orderSumIntegralIv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumIntegralIv == null) {
        break missingId;
      }

      id = R.id.order_sum_integral_tv;
      TextView orderSumIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumIntegralTv == null) {
        break missingId;
      }

      id = R.id.order_sum_money_tv;
      TextView orderSumMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_sum_send;
      TextView orderSumSend = ViewBindings.findChildViewById(rootView, id);
      if (orderSumSend == null) {
        break missingId;
      }

      id = R.id.order_sum_tv;
      TextView orderSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTv == null) {
        break missingId;
      }

      id = R.id.pay_order_expressfee_integral;
      TextView payOrderExpressfeeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (payOrderExpressfeeIntegral == null) {
        break missingId;
      }

      id = R.id.pay_order_expressfee_money;
      TextView payOrderExpressfeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderExpressfeeMoney == null) {
        break missingId;
      }

      id = R.id.pay_order_info_integral;
      TextView payOrderInfoIntegral = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoIntegral == null) {
        break missingId;
      }

      id = R.id.pay_order_info_integral_count;
      TextView payOrderInfoIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoIntegralCount == null) {
        break missingId;
      }

      id = R.id.pay_order_info_iscount_count;
      TextView payOrderInfoIscountCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoIscountCount == null) {
        break missingId;
      }

      id = R.id.pay_order_info_iscount_layout;
      LinearLayout payOrderInfoIscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoIscountLayout == null) {
        break missingId;
      }

      id = R.id.pay_order_info_money;
      TextView payOrderInfoMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoMoney == null) {
        break missingId;
      }

      id = R.id.pay_order_info_money_count;
      TextView payOrderInfoMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoMoneyCount == null) {
        break missingId;
      }

      id = R.id.pay_order_select_combination_edit;
      EditText payOrderSelectCombinationEdit = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectCombinationEdit == null) {
        break missingId;
      }

      id = R.id.pay_order_select_combination_image;
      ImageView payOrderSelectCombinationImage = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectCombinationImage == null) {
        break missingId;
      }

      id = R.id.pay_order_select_combination_text;
      TextView payOrderSelectCombinationText = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectCombinationText == null) {
        break missingId;
      }

      id = R.id.pay_order_select_integral_count;
      TextView payOrderSelectIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectIntegralCount == null) {
        break missingId;
      }

      id = R.id.pay_order_select_integral_count_diy_jia;
      TextView payOrderSelectIntegralCountDiyJia = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectIntegralCountDiyJia == null) {
        break missingId;
      }

      id = R.id.pay_order_select_integral_count_diy_money;
      TextView payOrderSelectIntegralCountDiyMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectIntegralCountDiyMoney == null) {
        break missingId;
      }

      id = R.id.pay_order_select_integral_image;
      ImageView payOrderSelectIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectIntegralImage == null) {
        break missingId;
      }

      id = R.id.pay_order_select_integral_tis_tv;
      TextView payOrderSelectIntegralTisTv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectIntegralTisTv == null) {
        break missingId;
      }

      id = R.id.pay_order_select_money_count;
      TextView payOrderSelectMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectMoneyCount == null) {
        break missingId;
      }

      id = R.id.pay_order_select_money_image;
      ImageView payOrderSelectMoneyImage = ViewBindings.findChildViewById(rootView, id);
      if (payOrderSelectMoneyImage == null) {
        break missingId;
      }

      id = R.id.remoke_edit;
      EditText remokeEdit = ViewBindings.findChildViewById(rootView, id);
      if (remokeEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; the object is built only after every view before it has been found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after all children resolved, so a wrong root type surfaces as
      // ClassCastException and not as a missing view.
      return new ActivityPayOrderBinding((LinearLayout) rootView, addressItemInfoTv,
          addressItemIsStar, addressItemUserName, addressPhoneTv, deleteBtn, inputLayout,
          ivAddressLogo, ivRight, lenthEdit, llMoneyMixPay, llMoneyPay, orderAddressLayout,
          orderRv, orderSelectAddressLayout, orderSumIntegralIv, orderSumIntegralTv,
          orderSumMoneyTv, orderSumSend, orderSumTv, payOrderExpressfeeIntegral,
          payOrderExpressfeeMoney, payOrderInfoIntegral, payOrderInfoIntegralCount,
          payOrderInfoIscountCount, payOrderInfoIscountLayout, payOrderInfoMoney,
          payOrderInfoMoneyCount, payOrderSelectCombinationEdit, payOrderSelectCombinationImage,
          payOrderSelectCombinationText, payOrderSelectIntegralCount,
          payOrderSelectIntegralCountDiyJia, payOrderSelectIntegralCountDiyMoney,
          payOrderSelectIntegralImage, payOrderSelectIntegralTisTv, payOrderSelectMoneyCount,
          payOrderSelectMoneyImage, remokeEdit, toolbar);
    }
    // This local reuses the label's name, which compiles because labels have their own namespace.
    // id still holds the value from the lookup that failed, so getResourceName names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
