/*
 * Defines the binding type for the activity_charging layout. It has fields for the views it
 * references directly, for two included layouts exposed as their own binding objects, and for one
 * bindable VehicleViewModel variable. Every static inflate and bind method routes through
 * ViewDataBinding, using either the default binding component or one supplied by the caller. A
 * concrete subclass implements setCrgViewModel and the rebinding steps.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.vehctl.view.DiffuseView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityChargingBinding extends ViewDataBinding {
  /**
   * Binding of an included layout that wraps the included root view; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutVehMainItemBinding batteryHealthStatus;

  @NonNull
  public final LayoutVehMainItemBinding chargePlug;

  @NonNull
  public final DiffuseView chargingDiffuseAnim;

  @NonNull
  public final TextView chargingStatus;

  @NonNull
  public final LayoutVehStatusRefreshBinding statusRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the subclass's setCrgViewModel and read back by getCrgViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected VehicleViewModel mCrgViewModel;

  protected ActivityChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVehMainItemBinding batteryHealthStatus, LayoutVehMainItemBinding chargePlug,
      DiffuseView chargingDiffuseAnim, TextView chargingStatus,
      LayoutVehStatusRefreshBinding statusRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryHealthStatus = batteryHealthStatus;
    this.chargePlug = chargePlug;
    this.chargingDiffuseAnim = chargingDiffuseAnim;
    this.chargingStatus = chargingStatus;
    this.statusRefresh = statusRefresh;
    this.titleBar = titleBar;
  }

  public abstract void setCrgViewModel(@Nullable VehicleViewModel crgViewModel);

  @Nullable
  public VehicleViewModel getCrgViewModel() {
    return mCrgViewModel;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_charging under the given parent and binds the
    // resulting views as this binding type.
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is left detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, null, false, component);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_charging, because bind is told that
    // layout's resource ID.
    return (ActivityChargingBinding)bind(component, view, R.layout.activity_charging);
  }
}
