/*
 * Gives typed access to the thirteen id-bearing views of activity_vehicle_status (car and light
 * images, a row container and status and mileage text views) and holds its VehicleStatusViewModel
 * variable. Instances are made only by the static inflate and bind factories. The short overloads
 * supply DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.activity_vehicle_status to ViewDataBinding. A concrete subclass finds the views, hands
 * them to the protected constructor and implements setVehicleStatusVm, whose stored value
 * getVehicleStatusVm returns.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.vehicleStatus.VehicleStatusViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_vehicle_status. Each field is a view with an id in that layout.
 */
public abstract class ActivityVehicleStatusBinding extends ViewDataBinding {
  /**
   * Image with id iv_car; every view field is final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLight;

  /**
   * RelativeLayout with id rl_today_mileage, the only container among the view fields.
   */
  @NonNull
  public final RelativeLayout rlTodayMileage;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * TextView with id tv_charge_v; its name is kept exactly as the layout id produces it.
   */
  @NonNull
  public final TextView tvChargeV;

  @NonNull
  public final TextView tvDoorStatus;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvLightStatus;

  @NonNull
  public final TextView tvMileage;

  /**
   * TextView with id tv_mileage_today, separate from tvMileage (id tv_mileage).
   */
  @NonNull
  public final TextView tvMileageToday;

  @NonNull
  public final TextView tvPowerCons;

  @NonNull
  public final TextView tvVehLockStatus;

  /**
   * Bindable model variable; null until setVehicleStatusVm is called, so getVehicleStatusVm may
   * return null.
   */
  @Bindable
  protected VehicleStatusViewModel mVehicleStatusVm;

  /**
   * The thirteen views are passed in alphabetical order of their field names, not layout order; a
   * subclass must keep this order, because TextViews next to each other would otherwise be swapped
   * without a compile error.
   */
  protected ActivityVehicleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar,
      ImageView ivLight,
      RelativeLayout rlTodayMileage,
      StatusBarView statusBarView,
      TitleBar titleBar,
      TextView tvChargeV,
      TextView tvDoorStatus,
      TextView tvDriveMileage,
      TextView tvLightStatus,
      TextView tvMileage,
      TextView tvMileageToday,
      TextView tvPowerCons,
      TextView tvVehLockStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivLight = ivLight;
    this.rlTodayMileage = rlTodayMileage;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvChargeV = tvChargeV;
    this.tvDoorStatus = tvDoorStatus;
    this.tvDriveMileage = tvDriveMileage;
    this.tvLightStatus = tvLightStatus;
    this.tvMileage = tvMileage;
    this.tvMileageToday = tvMileageToday;
    this.tvPowerCons = tvPowerCons;
    this.tvVehLockStatus = tvVehLockStatus;
  }

  /**
   * Implemented by the subclass to store the argument in mVehicleStatusVm; null is accepted.
   */
  public abstract void setVehicleStatusVm(@Nullable VehicleStatusViewModel vehicleStatusVm);

  @Nullable
  public VehicleStatusViewModel getVehicleStatusVm() {
    return mVehicleStatusVm;
  }

  /**
   * With attachToRoot true the result is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityVehicleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_vehicle_status and builds the
    // binding; this method fixes only the layout id and the result type.
    return ViewDataBinding.<ActivityVehicleStatusBinding>inflateInternal(inflater, R.layout.activity_vehicle_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false, so the caller must place the
    // returned root in a hierarchy.
    return ViewDataBinding.<ActivityVehicleStatusBinding>inflateInternal(inflater, R.layout.activity_vehicle_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vehicle_status rather than inflating again.
   */
  public static ActivityVehicleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityVehicleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_vehicle_status, since the layout id chooses
    // the binding class.
    return (ActivityVehicleStatusBinding)bind(component, view, R.layout.activity_vehicle_status);
  }
}
