package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_item_vehicle_control.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutItemVehicleControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVehicleCtrl;

  @NonNull
  public final TextView tvTitle;

  protected LayoutItemVehicleControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, ImageView ivVehicleCtrl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivVehicleCtrl = ivVehicleCtrl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVehicleControlBinding>inflateInternal(inflater, R.layout.layout_item_vehicle_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVehicleControlBinding>inflateInternal(inflater, R.layout.layout_item_vehicle_control, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_vehicle_control. The result is cast to this type.
   */
  public static LayoutItemVehicleControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemVehicleControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemVehicleControlBinding)bind(component, view, R.layout.layout_item_vehicle_control);
  }
}
