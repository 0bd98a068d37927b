/*
 * Gives typed access to the three id-bearing views of activity_vehicle_check, one of them the
 * scan-line image, and holds its VehicleCheckViewModel variable. Instances come only from the
 * static inflate and bind factories. The short overloads add DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass R.layout.activity_vehicle_check to
 * ViewDataBinding. A concrete subclass resolves the views, calls the protected constructor and
 * implements setVehicleCheckVm; getVehicleCheckVm returns what that setter stored.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.vehicleCheck.VehicleCheckViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_vehicle_check. Each field is a view with an id in that layout.
 */
public abstract class ActivityVehicleCheckBinding extends ViewDataBinding {
  /**
   * ImageView with id iv_scan_line; final and set once in the constructor, like the other view
   * fields.
   */
  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bindable model variable; it is null until setVehicleCheckVm runs, so getVehicleCheckVm can
   * return null.
   */
  @Bindable
  protected VehicleCheckViewModel mVehicleCheckVm;

  /**
   * Views arrive already found in the inflated tree, in the order scan line, status bar, title
   * bar; _localFieldCount is forwarded to ViewDataBinding as given.
   */
  protected ActivityVehicleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScanLine,
      StatusBarView statusBarView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanLine = ivScanLine;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the argument in mVehicleCheckVm; null is allowed.
   */
  public abstract void setVehicleCheckVm(@Nullable VehicleCheckViewModel vehicleCheckVm);

  @Nullable
  public VehicleCheckViewModel getVehicleCheckVm() {
    return mVehicleCheckVm;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup for R.layout.activity_vehicle_check happen in
    // ViewDataBinding.inflateInternal; this overload fixes the layout id and the return type.
    return ViewDataBinding.<ActivityVehicleCheckBinding>inflateInternal(inflater, R.layout.activity_vehicle_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityVehicleCheckBinding>inflateInternal(inflater, R.layout.activity_vehicle_check, null, false, component);
  }

  /**
   * Builds a binding over a view that was already inflated from activity_vehicle_check.
   */
  public static ActivityVehicleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityVehicleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast holds only for a view
    // inflated from activity_vehicle_check.
    return (ActivityVehicleCheckBinding)bind(component, view, R.layout.activity_vehicle_check);
  }
}
