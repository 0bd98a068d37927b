/*
 * Declares the typed views, nested layout bindings and the stViewModel variable of the
 * activity_veh_status data-binding layout. The class is abstract: its inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which create the concrete binding for this layout
 * id and return it cast to this type. Callers set a VehicleViewModel through setStViewModel, whose
 * body belongs to that concrete binding, and read it back through getStViewModel. Each
 * non-deprecated factory forwards to a deprecated overload that takes an explicit binding
 * component, supplying DataBindingUtil's default.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityVehStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeftBackDoor;

  @NonNull
  public final Button btnLeftFrontDoor;

  @NonNull
  public final Button btnRightBackDoor;

  @NonNull
  public final Button btnRightFrontDoor;

  @NonNull
  public final ImageView engineStatus;

  @NonNull
  public final ImageView ivHeaderLight;

  @NonNull
  public final TextView leftLockOpenTips;

  @NonNull
  public final TextView lfDoorStatus;

  @NonNull
  public final LinearLayout llFourDoors;

  @NonNull
  public final LinearLayout llTwoDoors;

  @NonNull
  public final ImageView lockStatusBg;

  @NonNull
  public final ImageView lockStatusIcon;

  @NonNull
  public final TextView rfCarHandBreak;

  @NonNull
  public final TextView rfCarLight;

  @NonNull
  public final TextView rfDoorStatus;

  @NonNull
  public final TextView rightLockOpenTips;

  @NonNull
  public final RelativeLayout rlTodayMileage;

  /**
   * Included layouts are held as their own binding objects rather than as views. Their children
   * are reached through statusRefresh, vehHandbrake and vehLock.
   */
  @NonNull
  public final LayoutVehStatusRefreshBinding statusRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvChargeV;

  @NonNull
  public final TextView tvDriveMileage;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageToday;

  @NonNull
  public final TextView tvPowerCons;

  @NonNull
  public final TextView tvVehLBDoor;

  @NonNull
  public final TextView tvVehLFDoor;

  @NonNull
  public final TextView tvVehLockStatus;

  @NonNull
  public final TextView tvVehLockStatusFour;

  @NonNull
  public final TextView tvVehRBDoor;

  @NonNull
  public final TextView tvVehRFDoor;

  @NonNull
  public final LayoutVehMainItemBinding vehHandbrake;

  @NonNull
  public final LayoutVehMainItemBinding vehLock;

  @NonNull
  public final FrameLayout vehStatus;

  @Bindable
  protected VehicleViewModel mStViewModel;

  /**
   * Protected, so only subclasses build instances. The binding component, root and local field
   * count go straight to ViewDataBinding, and the remaining arguments fill the public fields in
   * order.
   */
  protected ActivityVehStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeftBackDoor, Button btnLeftFrontDoor, Button btnRightBackDoor,
      Button btnRightFrontDoor, ImageView engineStatus, ImageView ivHeaderLight,
      TextView leftLockOpenTips, TextView lfDoorStatus, LinearLayout llFourDoors,
      LinearLayout llTwoDoors, ImageView lockStatusBg, ImageView lockStatusIcon,
      TextView rfCarHandBreak, TextView rfCarLight, TextView rfDoorStatus,
      TextView rightLockOpenTips, RelativeLayout rlTodayMileage,
      LayoutVehStatusRefreshBinding statusRefresh, TitleBar titleBar, TextView tvAvgSpeed,
      TextView tvChargeV, TextView tvDriveMileage, TextView tvMileage, TextView tvMileageToday,
      TextView tvPowerCons, TextView tvVehLBDoor, TextView tvVehLFDoor, TextView tvVehLockStatus,
      TextView tvVehLockStatusFour, TextView tvVehRBDoor, TextView tvVehRFDoor,
      LayoutVehMainItemBinding vehHandbrake, LayoutVehMainItemBinding vehLock,
      FrameLayout vehStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftBackDoor = btnLeftBackDoor;
    this.btnLeftFrontDoor = btnLeftFrontDoor;
    this.btnRightBackDoor = btnRightBackDoor;
    this.btnRightFrontDoor = btnRightFrontDoor;
    this.engineStatus = engineStatus;
    this.ivHeaderLight = ivHeaderLight;
    this.leftLockOpenTips = leftLockOpenTips;
    this.lfDoorStatus = lfDoorStatus;
    this.llFourDoors = llFourDoors;
    this.llTwoDoors = llTwoDoors;
    this.lockStatusBg = lockStatusBg;
    this.lockStatusIcon = lockStatusIcon;
    this.rfCarHandBreak = rfCarHandBreak;
    this.rfCarLight = rfCarLight;
    this.rfDoorStatus = rfDoorStatus;
    this.rightLockOpenTips = rightLockOpenTips;
    this.rlTodayMileage = rlTodayMileage;
    this.statusRefresh = statusRefresh;
    this.titleBar = titleBar;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvChargeV = tvChargeV;
    this.tvDriveMileage = tvDriveMileage;
    this.tvMileage = tvMileage;
    this.tvMileageToday = tvMileageToday;
    this.tvPowerCons = tvPowerCons;
    this.tvVehLBDoor = tvVehLBDoor;
    this.tvVehLFDoor = tvVehLFDoor;
    this.tvVehLockStatus = tvVehLockStatus;
    this.tvVehLockStatusFour = tvVehLockStatusFour;
    this.tvVehRBDoor = tvVehRBDoor;
    this.tvVehRFDoor = tvVehRFDoor;
    this.vehHandbrake = vehHandbrake;
    this.vehLock = vehLock;
    this.vehStatus = vehStatus;
  }

  /**
   * Left abstract, so storing the model and any update it triggers are defined by the concrete
   * subclass. The annotation allows null.
   */
  public abstract void setStViewModel(@Nullable VehicleViewModel stViewModel);

  @Nullable
  public VehicleViewModel getStViewModel() {
    return mStViewModel;
  }

  @NonNull
  public static ActivityVehStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call. attachToRoot is handed on to it rather
    // than handled here.
    return ViewDataBinding.<ActivityVehStatusBinding>inflateInternal(inflater, R.layout.activity_veh_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityVehStatusBinding>inflateInternal(inflater, R.layout.activity_veh_status, null, false, component);
  }

  /**
   * Expects a view inflated from activity_veh_status and uses the default component.
   */
  public static ActivityVehStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type before returning.
    return (ActivityVehStatusBinding)bind(component, view, R.layout.activity_veh_status);
  }
}
