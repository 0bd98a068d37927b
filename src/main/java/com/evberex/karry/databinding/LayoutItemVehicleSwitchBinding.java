package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_item_vehicle_switch.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutItemVehicleSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvAuthTag;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarVin;

  protected LayoutItemVehicleSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootView, ImageView ivCar, TextView tvAuthTag,
      TextView tvCarName, TextView tvCarNo, TextView tvCarVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.ivCar = ivCar;
    this.tvAuthTag = tvAuthTag;
    this.tvCarName = tvCarName;
    this.tvCarNo = tvCarNo;
    this.tvCarVin = tvCarVin;
  }

  @NonNull
  public static LayoutItemVehicleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemVehicleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVehicleSwitchBinding>inflateInternal(inflater, R.layout.layout_item_vehicle_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVehicleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemVehicleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVehicleSwitchBinding>inflateInternal(inflater, R.layout.layout_item_vehicle_switch, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_vehicle_switch. The result is cast to this type.
   */
  public static LayoutItemVehicleSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemVehicleSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemVehicleSwitchBinding)bind(component, view, R.layout.layout_item_vehicle_switch);
  }
}
