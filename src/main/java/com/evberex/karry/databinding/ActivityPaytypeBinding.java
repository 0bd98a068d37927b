/*
 * Gives typed, direct access to the views of the activity_paytype layout, so callers need no
 * repeated id lookups. The inflate methods build the view tree and pass its root to bind; callers
 * can also call bind on a tree that is already inflated. bind resolves sixteen ids under that root
 * in a fixed order. It either returns a binding with every field set, or throws on the first id it
 * cannot find, so no public field is null once an instance exists.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Every field is final and set only by the private constructor, which bind calls after all lookups
 * succeed. The views stay owned by the view tree, and this object only holds references to them.
 */
public final class ActivityPaytypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deleteBtn;

  @NonNull
  public final ImageView orderSumIntegralIv;

  @NonNull
  public final TextView orderSumTv;

  @NonNull
  public final TextView paytypeMoneyCountBtm;

  @NonNull
  public final TextView paytypeMoneyCountTop;

  @NonNull
  public final LinearLayout paytypeMoneyLayout;

  @NonNull
  public final TextView paytypeMoneyLayoutTis;

  @NonNull
  public final TextView paytypeMoneyTv;

  /**
   * Declared as plain View, so any widget class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View paytypeMoneyTvDx;

  @NonNull
  public final TextView paytypeSend;

  @NonNull
  public final ImageView paytypeTypeAlipayImage;

  @NonNull
  public final LinearLayout paytypeTypeAlipayLayout;

  @NonNull
  public final ImageView paytypeTypeWxImage;

  @NonNull
  public final LinearLayout paytypeTypeWxLayout;

  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked that every
   * argument was found.
   */
  private ActivityPaytypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteBtn, @NonNull ImageView orderSumIntegralIv,
      @NonNull TextView orderSumTv, @NonNull TextView paytypeMoneyCountBtm,
      @NonNull TextView paytypeMoneyCountTop, @NonNull LinearLayout paytypeMoneyLayout,
      @NonNull TextView paytypeMoneyLayoutTis, @NonNull TextView paytypeMoneyTv,
      @NonNull View paytypeMoneyTvDx, @NonNull TextView paytypeSend,
      @NonNull ImageView paytypeTypeAlipayImage, @NonNull LinearLayout paytypeTypeAlipayLayout,
      @NonNull ImageView paytypeTypeWxImage, @NonNull LinearLayout paytypeTypeWxLayout,
      @NonNull StatusBarView sBView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.orderSumIntegralIv = orderSumIntegralIv;
    this.orderSumTv = orderSumTv;
    this.paytypeMoneyCountBtm = paytypeMoneyCountBtm;
    this.paytypeMoneyCountTop = paytypeMoneyCountTop;
    this.paytypeMoneyLayout = paytypeMoneyLayout;
    this.paytypeMoneyLayoutTis = paytypeMoneyLayoutTis;
    this.paytypeMoneyTv = paytypeMoneyTv;
    this.paytypeMoneyTvDx = paytypeMoneyTvDx;
    this.paytypeSend = paytypeSend;
    this.paytypeTypeAlipayImage = paytypeTypeAlipayImage;
    this.paytypeTypeAlipayLayout = paytypeTypeAlipayLayout;
    this.paytypeTypeWxImage = paytypeTypeWxImage;
    this.paytypeTypeWxLayout = paytypeTypeWxLayout;
    this.sBView = sBView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes are dropped until it is added
   * to a container.
   */
  @NonNull
  public static ActivityPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent, so it can create matching layout params for the root,
    // but it is always told not to attach. Attaching is done by hand below because an attaching
    // inflate returns the parent, and bind must run on the layout's own root.
    View root = inflater.inflate(R.layout.activity_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching and leaves this block on a null result, which
    // skips the return. When the throw below runs, id therefore holds the first missing id.
    // Example: if only paytype_send is absent, the first nine lookups succeed, id becomes
    // R.id.paytype_send, and the error names that resource.
    missingId: {
      id = R.id.delete_btn;
      // findChildViewById searches the root's descendants. Its result is cast to the local's
      // declared type, so a view of the wrong class under this id throws ClassCastException here
      // instead of yielding null.
      ConstraintLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.order_sum_integral_iv;
      ImageView orderSumIntegralIv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumIntegralIv == null) {
        break missingId;
      }

      id = R.id.order_sum_tv;
      TextView orderSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTv == null) {
        break missingId;
      }

      id = R.id.paytype_money_count_btm;
      TextView paytypeMoneyCountBtm = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyCountBtm == null) {
        break missingId;
      }

      id = R.id.paytype_money_count_top;
      TextView paytypeMoneyCountTop = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyCountTop == null) {
        break missingId;
      }

      id = R.id.paytype_money_layout;
      LinearLayout paytypeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.paytype_money_layout_tis;
      TextView paytypeMoneyLayoutTis = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyLayoutTis == null) {
        break missingId;
      }

      id = R.id.paytype_money_tv;
      TextView paytypeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyTv == null) {
        break missingId;
      }

      id = R.id.paytype_money_tv_dx;
      View paytypeMoneyTvDx = ViewBindings.findChildViewById(rootView, id);
      if (paytypeMoneyTvDx == null) {
        break missingId;
      }

      id = R.id.paytype_send;
      TextView paytypeSend = ViewBindings.findChildViewById(rootView, id);
      if (paytypeSend == null) {
        break missingId;
      }

      id = R.id.paytype_type_alipay_image;
      ImageView paytypeTypeAlipayImage = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTypeAlipayImage == null) {
        break missingId;
      }

      id = R.id.paytype_type_alipay_layout;
      LinearLayout paytypeTypeAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTypeAlipayLayout == null) {
        break missingId;
      }

      id = R.id.paytype_type_wx_image;
      ImageView paytypeTypeWxImage = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTypeWxImage == null) {
        break missingId;
      }

      id = R.id.paytype_type_wx_layout;
      LinearLayout paytypeTypeWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTypeWxLayout == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPaytypeBinding((ConstraintLayout) rootView, deleteBtn, orderSumIntegralIv,
          orderSumTv, paytypeMoneyCountBtm, paytypeMoneyCountTop, paytypeMoneyLayout,
          paytypeMoneyLayoutTis, paytypeMoneyTv, paytypeMoneyTvDx, paytypeSend,
          paytypeTypeAlipayImage, paytypeTypeAlipayLayout, paytypeTypeWxImage, paytypeTypeWxLayout,
          sBView, toolbar);
    }
    // The statement label and this local can share the name missingId because Java keeps labels
    // and variables in separate namespaces. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
