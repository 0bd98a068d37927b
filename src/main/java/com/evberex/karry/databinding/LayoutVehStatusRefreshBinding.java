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
 * Typed handle to the views of layout_veh_status_refresh.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutVehStatusRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView updateTime;

  protected LayoutVehStatusRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refreshBtn, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
    this.updateTime = updateTime;
  }

  @NonNull
  public static LayoutVehStatusRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVehStatusRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehStatusRefreshBinding>inflateInternal(inflater, R.layout.layout_veh_status_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehStatusRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVehStatusRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVehStatusRefreshBinding>inflateInternal(inflater, R.layout.layout_veh_status_refresh, null, false, component);
  }

  /**
   * Expects a view inflated from layout_veh_status_refresh. The result is cast to this type.
   */
  public static LayoutVehStatusRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutVehStatusRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVehStatusRefreshBinding)bind(component, view, R.layout.layout_veh_status_refresh);
  }
}
