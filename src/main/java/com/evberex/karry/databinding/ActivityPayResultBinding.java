/*
 * Binds the activity_pay_result layout, whose root is a ConstraintLayout, to one typed final field
 * per required child view. inflate builds the tree and passes its root to bind, which looks up
 * each child in a fixed order and throws NullPointerException naming the first id it cannot find.
 * A returned binding therefore has every field set to a live view of that tree.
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
 * The private constructor is reached only from bind, after every lookup has succeeded.
 */
public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payreslutCodeImage;

  /**
   * Bound as an ImageView, so a TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final ImageView payreslutIntTv;

  @NonNull
  public final TextView payreslutList;

  @NonNull
  public final TextView payreslutMoneyLayoutTis;

  @NonNull
  public final TextView payreslutMoneyTitle;

  @NonNull
  public final TextView payreslutMoneyTv;

  /**
   * Declared as plain View, so any type under this id binds, and callers get only View methods
   * without a cast of their own.
   */
  @NonNull
  public final View payreslutMoneyTvDx;

  @NonNull
  public final TextView payreslutMoneyType;

  @NonNull
  public final TextView payreslutSend;

  @NonNull
  public final LinearLayout payreslutTypeAlipayLayout;

  @NonNull
  public final LinearLayout payreslutTypeWxLayout;

  /**
   * StatusBarView is an application widget class; the layout must use that class under this id, or
   * the cast in bind fails.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share a type, so the argument order in bind must match this list, or views
   * end up in the wrong fields without any compile error.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payreslutCodeImage, @NonNull ImageView payreslutIntTv,
      @NonNull TextView payreslutList, @NonNull TextView payreslutMoneyLayoutTis,
      @NonNull TextView payreslutMoneyTitle, @NonNull TextView payreslutMoneyTv,
      @NonNull View payreslutMoneyTvDx, @NonNull TextView payreslutMoneyType,
      @NonNull TextView payreslutSend, @NonNull LinearLayout payreslutTypeAlipayLayout,
      @NonNull LinearLayout payreslutTypeWxLayout, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.payreslutCodeImage = payreslutCodeImage;
    this.payreslutIntTv = payreslutIntTv;
    this.payreslutList = payreslutList;
    this.payreslutMoneyLayoutTis = payreslutMoneyLayoutTis;
    this.payreslutMoneyTitle = payreslutMoneyTitle;
    this.payreslutMoneyTv = payreslutMoneyTv;
    this.payreslutMoneyTvDx = payreslutMoneyTvDx;
    this.payreslutMoneyType = payreslutMoneyType;
    this.payreslutSend = payreslutSend;
    this.payreslutTypeAlipayLayout = payreslutTypeAlipayLayout;
    this.payreslutTypeWxLayout = payreslutTypeWxLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a non-null parent still
    // supplies its layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and reaches the throw; finishing every lookup
    // returns from inside the block.
    missingId: {
      id = R.id.payreslut_code_image;
      ImageView payreslutCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (payreslutCodeImage == null) {
        break missingId;
      }

      id = R.id.payreslut_int_tv;
      ImageView payreslutIntTv = ViewBindings.findChildViewById(rootView, id);
      if (payreslutIntTv == null) {
        break missingId;
      }

      id = R.id.payreslut_list;
      TextView payreslutList = ViewBindings.findChildViewById(rootView, id);
      if (payreslutList == null) {
        break missingId;
      }

      id = R.id.payreslut_money_layout_tis;
      TextView payreslutMoneyLayoutTis = ViewBindings.findChildViewById(rootView, id);
      if (payreslutMoneyLayoutTis == null) {
        break missingId;
      }

      id = R.id.payreslut_money_title;
      TextView payreslutMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (payreslutMoneyTitle == null) {
        break missingId;
      }

      id = R.id.payreslut_money_tv;
      TextView payreslutMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payreslutMoneyTv == null) {
        break missingId;
      }

      id = R.id.payreslut_money_tv_dx;
      // Any view class matches here because the target type is View, so only a missing id can fail
      // this step.
      View payreslutMoneyTvDx = ViewBindings.findChildViewById(rootView, id);
      if (payreslutMoneyTvDx == null) {
        break missingId;
      }

      id = R.id.payreslut_money_type;
      TextView payreslutMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (payreslutMoneyType == null) {
        break missingId;
      }

      id = R.id.payreslut_send;
      TextView payreslutSend = ViewBindings.findChildViewById(rootView, id);
      if (payreslutSend == null) {
        break missingId;
      }

      id = R.id.payreslut_type_alipay_layout;
      LinearLayout payreslutTypeAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payreslutTypeAlipayLayout == null) {
        break missingId;
      }

      id = R.id.payreslut_type_wx_layout;
      LinearLayout payreslutTypeWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (payreslutTypeWxLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a wrong root type throws
      // ClassCastException after all children were found.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, payreslutCodeImage,
          payreslutIntTv, payreslutList, payreslutMoneyLayoutTis, payreslutMoneyTitle,
          payreslutMoneyTv, payreslutMoneyTvDx, payreslutMoneyType, payreslutSend,
          payreslutTypeAlipayLayout, payreslutTypeWxLayout, statusBarView, toolbar);
    }
    // id holds the lookup that failed; its resource name, of the form package:id/entry, becomes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
