/*
 * Declares the data-binding holder for the fragment_vehicle_main layout. Its static inflate and
 * bind entry points hand off to ViewDataBinding, which inflates or binds the views and returns an
 * instance of a concrete subtype of this class. The protected constructor stores each view, plus
 * the bindings of included sub-layouts, in public final fields. The layout variable is a
 * VehicleViewModel kept in mVhViewModel; writes go through the abstract setVhViewModel, while
 * getVhViewModel reads the stored value directly. The overloads that take no binding component
 * fill it in with DataBindingUtil's default.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.evberex.karry.R;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.vehctl.view.VehBatteryStatusView;

/**
 * Abstract because setVhViewModel has no body here; inflate and bind therefore return an instance
 * of a subclass that implements it.
 */
public abstract class FragmentVehicleMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar carErrorPb;

  @NonNull
  public final TextureMapView centerMap;

  @NonNull
  public final ImageView chargingCenterEnter;

  @NonNull
  public final LinearLayout chargingCenterEnterLayout;

  @NonNull
  public final ProgressBar chargingPb;

  @NonNull
  public final ConstraintLayout clBoxesCooling;

  @NonNull
  public final ConstraintLayout clCarAuth;

  @NonNull
  public final ConstraintLayout clCarCheck;

  @NonNull
  public final ConstraintLayout clChargeAnalysis;

  @NonNull
  public final ConstraintLayout clChargeMap;

  @NonNull
  public final ConstraintLayout clDriveAnalysis;

  @NonNull
  public final ConstraintLayout clElectronicFence;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView engineStatus;

  /**
   * Holds the binding of an included sub-layout rather than a plain view; the same
   * LayoutVehMainItemBinding type also backs smartBattery, totalMileage and vehStatus, each a
   * separate instance reached through its own field.
   */
  @NonNull
  public final LayoutVehMainItemBinding fuelConsumption;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCarPic;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivChargeMap;

  @NonNull
  public final ImageView ivChargeStation;

  @NonNull
  public final ImageView ivControlMenu1;

  @NonNull
  public final ImageView ivControlMenu2;

  @NonNull
  public final ImageView ivControlMenu3;

  @NonNull
  public final ImageView ivControlMenu4;

  @NonNull
  public final ImageView ivControlMenu5;

  @NonNull
  public final ImageView ivControlMenu6;

  @NonNull
  public final ImageView ivErrorStatus;

  @NonNull
  public final LinearLayout llChargeCenter;

  @NonNull
  public final LinearLayout llControlMenuBottom;

  @NonNull
  public final LinearLayout llMyCarStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView locIcon;

  /**
   * Also an included sub-layout binding rather than a view, as is statusRefresh below.
   */
  @NonNull
  public final LayoutNoCarBinding noCar;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView remainMileage;

  @NonNull
  public final TextView remainMileageDesc;

  @NonNull
  public final TextView remainMileageUnit;

  @NonNull
  public final RecyclerView ryFunList;

  @NonNull
  public final LayoutVehMainItemBinding smartBattery;

  @NonNull
  public final LayoutVehStatusRefreshBinding statusRefresh;

  @NonNull
  public final LayoutVehMainItemBinding totalMileage;

  @NonNull
  public final TextView transportOrder;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvCarErrorTip;

  @NonNull
  public final TextView tvCarRedTip;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvChargeMap;

  @NonNull
  public final TextView tvOrderCharge;

  @NonNull
  public final VehBatteryStatusView vehBatteryStatus;

  @NonNull
  public final GridView vehCtlItemList;

  @NonNull
  public final ImageView vehLight;

  @NonNull
  public final TextView vehLoc;

  @NonNull
  public final TextView vehModel;

  @NonNull
  public final ImageView vehSearchNotice;

  @NonNull
  public final LayoutVehMainItemBinding vehStatus;

  @NonNull
  public final ImageView vehSwitch;

  @Bindable
  protected VehicleViewModel mVhViewModel;

  /**
   * Only subclasses can call this; the first three arguments go unchanged to ViewDataBinding, and
   * each view or included binding is stored once in its matching final field.
   */
  protected FragmentVehicleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar carErrorPb, TextureMapView centerMap, ImageView chargingCenterEnter,
      LinearLayout chargingCenterEnterLayout, ProgressBar chargingPb,
      ConstraintLayout clBoxesCooling, ConstraintLayout clCarAuth, ConstraintLayout clCarCheck,
      ConstraintLayout clChargeAnalysis, ConstraintLayout clChargeMap,
      ConstraintLayout clDriveAnalysis, ConstraintLayout clElectronicFence,
      NestedScrollView content, View divideLine, ImageView engineStatus,
      LayoutVehMainItemBinding fuelConsumption, TextView itemTitle, ImageView ivCarPic,
      ImageView ivCharge, ImageView ivChargeMap, ImageView ivChargeStation,
      ImageView ivControlMenu1, ImageView ivControlMenu2, ImageView ivControlMenu3,
      ImageView ivControlMenu4, ImageView ivControlMenu5, ImageView ivControlMenu6,
      ImageView ivErrorStatus, LinearLayout llChargeCenter, LinearLayout llControlMenuBottom,
      LinearLayout llMyCarStatus, LinearLayout llProgress, ImageView locIcon,
      LayoutNoCarBinding noCar, ImageView onlineStatus, TextView remainMileage,
      TextView remainMileageDesc, TextView remainMileageUnit, RecyclerView ryFunList,
      LayoutVehMainItemBinding smartBattery, LayoutVehStatusRefreshBinding statusRefresh,
      LayoutVehMainItemBinding totalMileage, TextView transportOrder, TextView tvBuyCar,
      TextView tvCarErrorTip, TextView tvCarRedTip, TextView tvCarStatus, TextView tvChargeCount,
      TextView tvChargeMap, TextView tvOrderCharge, VehBatteryStatusView vehBatteryStatus,
      GridView vehCtlItemList, ImageView vehLight, TextView vehLoc, TextView vehModel,
      ImageView vehSearchNotice, LayoutVehMainItemBinding vehStatus, ImageView vehSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carErrorPb = carErrorPb;
    this.centerMap = centerMap;
    this.chargingCenterEnter = chargingCenterEnter;
    this.chargingCenterEnterLayout = chargingCenterEnterLayout;
    this.chargingPb = chargingPb;
    this.clBoxesCooling = clBoxesCooling;
    this.clCarAuth = clCarAuth;
    this.clCarCheck = clCarCheck;
    this.clChargeAnalysis = clChargeAnalysis;
    this.clChargeMap = clChargeMap;
    this.clDriveAnalysis = clDriveAnalysis;
    this.clElectronicFence = clElectronicFence;
    this.content = content;
    this.divideLine = divideLine;
    this.engineStatus = engineStatus;
    this.fuelConsumption = fuelConsumption;
    this.itemTitle = itemTitle;
    this.ivCarPic = ivCarPic;
    this.ivCharge = ivCharge;
    this.ivChargeMap = ivChargeMap;
    this.ivChargeStation = ivChargeStation;
    this.ivControlMenu1 = ivControlMenu1;
    this.ivControlMenu2 = ivControlMenu2;
    this.ivControlMenu3 = ivControlMenu3;
    this.ivControlMenu4 = ivControlMenu4;
    this.ivControlMenu5 = ivControlMenu5;
    this.ivControlMenu6 = ivControlMenu6;
    this.ivErrorStatus = ivErrorStatus;
    this.llChargeCenter = llChargeCenter;
    this.llControlMenuBottom = llControlMenuBottom;
    this.llMyCarStatus = llMyCarStatus;
    this.llProgress = llProgress;
    this.locIcon = locIcon;
    this.noCar = noCar;
    this.onlineStatus = onlineStatus;
    this.remainMileage = remainMileage;
    this.remainMileageDesc = remainMileageDesc;
    this.remainMileageUnit = remainMileageUnit;
    this.ryFunList = ryFunList;
    this.smartBattery = smartBattery;
    this.statusRefresh = statusRefresh;
    this.totalMileage = totalMileage;
    this.transportOrder = transportOrder;
    this.tvBuyCar = tvBuyCar;
    this.tvCarErrorTip = tvCarErrorTip;
    this.tvCarRedTip = tvCarRedTip;
    this.tvCarStatus = tvCarStatus;
    this.tvChargeCount = tvChargeCount;
    this.tvChargeMap = tvChargeMap;
    this.tvOrderCharge = tvOrderCharge;
    this.vehBatteryStatus = vehBatteryStatus;
    this.vehCtlItemList = vehCtlItemList;
    this.vehLight = vehLight;
    this.vehLoc = vehLoc;
    this.vehModel = vehModel;
    this.vehSearchNotice = vehSearchNotice;
    this.vehStatus = vehStatus;
    this.vehSwitch = vehSwitch;
  }

  /**
   * Abstract, so the implementing subclass decides how a new model is stored and applied to the
   * views; null is an accepted argument.
   */
  public abstract void setVhViewModel(@Nullable VehicleViewModel vhViewModel);

  /**
   * Returns the field with no side effects, so it reflects the last value written to it, or null
   * if none was.
   */
  @Nullable
  public VehicleViewModel getVhViewModel() {
    return mVhViewModel;
  }

  /**
   * Uses the default binding component; the attach flag is forwarded to inflation itself, whereas
   * FragmentTravellerNewBinding inflates detached and attaches by hand.
   */
  @NonNull
  public static FragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout id with the given root and attach flag and
    // returns the resulting binding, typed by the call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is fetched from DataBindingUtil on every
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The explicit type argument fixes inflateInternal's generic result to this class; a null root
    // means the layout root gets no parent layout params when inflated.
    return ViewDataBinding.<FragmentVehicleMainBinding>inflateInternal(inflater, R.layout.fragment_vehicle_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVehicleMainBinding bind(@NonNull View view) {
    // Binds views that are already inflated, using the default component, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind builds the binding for this layout id from the view; the
    // cast throws ClassCastException if the result is some other binding type.
    return (FragmentVehicleMainBinding)bind(bindingComponent, view, R.layout.fragment_vehicle_main);
  }
}
