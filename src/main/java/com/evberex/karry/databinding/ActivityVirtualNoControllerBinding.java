/*
 * Wraps a layout whose FrameLayout root holds a Banner, an indicator row, five text views and an
 * included network-error layout. bind looks up eight views in a fixed order and stops at the first
 * absent one, throwing an exception that names its resource. The included layout is found as a
 * plain View and handed to NetworkErrorLayoutBinding.bind. As a result, viewNoNetwork gives typed
 * access to that layout's own views rather than only to its container.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.youth.banner.Banner;

public final class ActivityVirtualNoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner carControlBanner;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarControl;

  @NonNull
  public final TextView tvCarHall;

  @NonNull
  public final TextView tvCheckCarControl;

  @NonNull
  public final TextView tvGoDetail;

  /**
   * Typed as the included layout's binding, built from the view found under the id
   * view_no_network.
   */
  @NonNull
  public final NetworkErrorLayoutBinding viewNoNetwork;

  private ActivityVirtualNoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull Banner carControlBanner, @NonNull LinearLayout llIndicator,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCarControl, @NonNull TextView tvCarHall,
      @NonNull TextView tvCheckCarControl, @NonNull TextView tvGoDetail,
      @NonNull NetworkErrorLayoutBinding viewNoNetwork) {
    this.rootView = rootView;
    this.carControlBanner = carControlBanner;
    this.llIndicator = llIndicator;
    this.tvBuyNow = tvBuyNow;
    this.tvCarControl = tvCarControl;
    this.tvCarHall = tvCarHall;
    this.tvCheckCarControl = tvCheckCarControl;
    this.tvGoDetail = tvGoDetail;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualNoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualNoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached afterwards by addView when asked, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_virtual_no_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualNoControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.car_control_banner;
      // A view under this id whose class is not Banner throws ClassCastException instead of
      // breaking out.
      Banner carControlBanner = ViewBindings.findChildViewById(rootView, id);
      if (carControlBanner == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_car_control;
      TextView tvCarControl = ViewBindings.findChildViewById(rootView, id);
      if (tvCarControl == null) {
        break missingId;
      }

      id = R.id.tv_car_hall;
      TextView tvCarHall = ViewBindings.findChildViewById(rootView, id);
      if (tvCarHall == null) {
        break missingId;
      }

      id = R.id.tv_check_car_control;
      TextView tvCheckCarControl = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCarControl == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      // Fetched as a plain View because the included layout is bound separately below.
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any id checks
      // inside it belong to NetworkErrorLayoutBinding.
      NetworkErrorLayoutBinding binding_viewNoNetwork = NetworkErrorLayoutBinding.bind(viewNoNetwork);

      // The root must be a FrameLayout, or the cast throws ClassCastException after all eight
      // lookups have passed.
      return new ActivityVirtualNoControllerBinding((FrameLayout) rootView, carControlBanner,
          llIndicator, tvBuyNow, tvCarControl, tvCarHall, tvCheckCarControl, tvGoDetail,
          binding_viewNoNetwork);
    }
    // When the break came from view_no_network, the message names the id of the include itself,
    // not of a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
