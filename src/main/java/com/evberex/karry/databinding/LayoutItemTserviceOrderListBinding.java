/*
 * Binds an order-list row made of nine text views under a ConstraintLayout root. Both inflate
 * overloads inflate layout_item_tservice_order_list and delegate to bind. bind resolves each child
 * by id in a fixed order and stores them in final fields, which callers read after obtaining the
 * binding. Any missing child aborts binding with a NullPointerException naming the first id not
 * found, and no partial binding is returned.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutItemTserviceOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnOperate is typed TextView, so any TextView subclass with id btn_operate satisfies the
   * lookup, including Button, which extends TextView.
   */
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTime;

  private LayoutItemTserviceOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPriceSign,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductPrice, @NonNull TextView tvSpecs,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceSign = tvPriceSign;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
    this.tvSpecs = tvSpecs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent to build layout parameters from, so the
   * root's layout_ attributes are not applied until a parent lays it out.
   */
  @NonNull
  public static LayoutItemTserviceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and attaching is done with addView only when
   * attachToParent is true. In that case a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutItemTserviceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tservice_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are nine lookups, from btn_operate to tv_time, and the first null ends the search. For
   * example, with tv_price_sign and tv_specs both missing, the block exits at the fifth lookup and
   * tv_price_sign is reported; tv_specs is never checked.
   */
  @NonNull
  public static LayoutItemTserviceOrderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      TextView tvPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found. A root other than
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutItemTserviceOrderListBinding((ConstraintLayout) rootView, btnOperate,
          tvOrderName, tvOrderNum, tvOrderStatus, tvPriceSign, tvProductCount, tvProductPrice,
          tvSpecs, tvTime);
    }
    // id still holds the value set just before the failing lookup, so the message gives that
    // view's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
