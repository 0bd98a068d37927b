/*
 * Holds typed references to the views of the fragment_beloved_vehicle layout, together with a
 * bindable BelovedVehicleViewModel slot. Static factories produce an instance either by inflating
 * that layout or by attaching to a hierarchy that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_beloved_vehicle, so the object returned is the binding the data binding
 * library creates for that layout id. The view fields are final and set once by the protected
 * constructor, so callers can read them after inflation but never replace them. Storing the view
 * model is left to the abstract setter, while the getter reads the protected field directly.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel;
import com.youth.banner.Banner;

/**
 * Abstract because the subclass decides how variables are stored and how bindings run; this class
 * only declares the view fields and the factories.
 */
public abstract class FragmentBelovedVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Banner carBanner;

  @NonNull
  public final ProgressBar carErrorPb;

  @NonNull
  public final ProgressBar chargingPb;

  @NonNull
  public final ConstraintLayout clChargeMap;

  @NonNull
  public final ConstraintLayout clNotVehicleOwner;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivCarPic;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivChargeMap;

  @NonNull
  public final ImageView ivChargeStation;

  @NonNull
  public final ImageView ivEngineStatus;

  @NonNull
  public final ImageView ivErrorStatus;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llChargeCenter;

  @NonNull
  public final LinearLayout llMyCarStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView remainMileageDesc;

  @NonNull
  public final RecyclerView rvCtlList;

  @NonNull
  public final RecyclerView rvFunList;

  /**
   * Unlike the other fields this is a nested binding for an included layout rather than a view, so
   * the included views and variables are reached through it.
   */
  @NonNull
  public final LayoutVehStatusRefreshBinding statusRefresh;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarControl;

  @NonNull
  public final TextView tvCarErrorTip;

  @NonNull
  public final TextView tvCarHall;

  @NonNull
  public final TextView tvCarLicense;

  @NonNull
  public final TextView tvCarRedTip;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvChargeMap;

  @NonNull
  public final TextView tvChargeNotice;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOrderCharge;

  @NonNull
  public final TextView tvRemainMileage;

  @NonNull
  public final TextView tvRemainMileageUnit;

  @Bindable
  protected BelovedVehicleViewModel mBelovedVehicleVm;

  /**
   * Receives every view the subclass has already found in the inflated hierarchy and stores each
   * one in its matching final field; _localFieldCount is passed unchanged to the base class, which
   * uses it for the observed local fields.
   */
  protected FragmentBelovedVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner carBanner, ProgressBar carErrorPb, ProgressBar chargingPb, ConstraintLayout clChargeMap,
      ConstraintLayout clNotVehicleOwner, ConstraintLayout clVehicle, NestedScrollView content,
      ImageView ivCarPic, ImageView ivCharge, ImageView ivChargeMap, ImageView ivChargeStation,
      ImageView ivEngineStatus, ImageView ivErrorStatus, ImageView ivLoc, ImageView ivOnlineStatus,
      ImageView ivSwitch, LinearLayout llChargeCenter, LinearLayout llMyCarStatus,
      LinearLayout llProgress, TextureMapView mapView, TextView remainMileageDesc,
      RecyclerView rvCtlList, RecyclerView rvFunList, LayoutVehStatusRefreshBinding statusRefresh,
      TextView tvBuyCar, TextView tvBuyNow, TextView tvCarControl, TextView tvCarErrorTip,
      TextView tvCarHall, TextView tvCarLicense, TextView tvCarRedTip, TextView tvCarStatus,
      TextView tvChargeCount, TextView tvChargeMap, TextView tvChargeNotice, TextView tvGoDetail,
      TextView tvLoc, TextView tvModel, TextView tvOrderCharge, TextView tvRemainMileage,
      TextView tvRemainMileageUnit) {
    // The base constructor runs before any view field is assigned, so none of the fields below can
    // be read from inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.carBanner = carBanner;
    this.carErrorPb = carErrorPb;
    this.chargingPb = chargingPb;
    this.clChargeMap = clChargeMap;
    this.clNotVehicleOwner = clNotVehicleOwner;
    this.clVehicle = clVehicle;
    this.content = content;
    this.ivCarPic = ivCarPic;
    this.ivCharge = ivCharge;
    this.ivChargeMap = ivChargeMap;
    this.ivChargeStation = ivChargeStation;
    this.ivEngineStatus = ivEngineStatus;
    this.ivErrorStatus = ivErrorStatus;
    this.ivLoc = ivLoc;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSwitch = ivSwitch;
    this.llChargeCenter = llChargeCenter;
    this.llMyCarStatus = llMyCarStatus;
    this.llProgress = llProgress;
    this.mapView = mapView;
    this.remainMileageDesc = remainMileageDesc;
    this.rvCtlList = rvCtlList;
    this.rvFunList = rvFunList;
    this.statusRefresh = statusRefresh;
    this.tvBuyCar = tvBuyCar;
    this.tvBuyNow = tvBuyNow;
    this.tvCarControl = tvCarControl;
    this.tvCarErrorTip = tvCarErrorTip;
    this.tvCarHall = tvCarHall;
    this.tvCarLicense = tvCarLicense;
    this.tvCarRedTip = tvCarRedTip;
    this.tvCarStatus = tvCarStatus;
    this.tvChargeCount = tvChargeCount;
    this.tvChargeMap = tvChargeMap;
    this.tvChargeNotice = tvChargeNotice;
    this.tvGoDetail = tvGoDetail;
    this.tvLoc = tvLoc;
    this.tvModel = tvModel;
    this.tvOrderCharge = tvOrderCharge;
    this.tvRemainMileage = tvRemainMileage;
    this.tvRemainMileageUnit = tvRemainMileageUnit;
  }

  /**
   * Subclasses decide what assigning the view model does; the annotation allows null.
   */
  public abstract void setBelovedVehicleVm(@Nullable BelovedVehicleViewModel belovedVehicleVm);

  /**
   * Returns the last value stored in mBelovedVehicleVm, or null if nothing has been assigned yet.
   */
  @Nullable
  public BelovedVehicleViewModel getBelovedVehicleVm() {
    return mBelovedVehicleVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
   * inflated views are added to root, and when it is false root can still supply layout parameters
   * without becoming the parent.
   */
  @NonNull
  public static FragmentBelovedVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets the caller pass a specific binding component; inflateInternal inflates the
   * layout id and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static FragmentBelovedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBelovedVehicleBinding>inflateInternal(inflater, R.layout.fragment_beloved_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, going through the component overload below with the
   * default component.
   */
  @NonNull
  public static FragmentBelovedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBelovedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views get no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentBelovedVehicleBinding>inflateInternal(inflater, R.layout.fragment_beloved_vehicle, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentBelovedVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelovedVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.fragment_beloved_vehicle, and the cast
    // relies on that binding being a subtype of this class.
    return (FragmentBelovedVehicleBinding)bind(component, view, R.layout.fragment_beloved_vehicle);
  }
}
