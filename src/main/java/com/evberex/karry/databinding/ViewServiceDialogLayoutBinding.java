/*
 * Declares the binding type for the service dialog layout, exposing its two ImageViews as fields
 * set once by the constructor. The static inflate and bind methods obtain instances from the data
 * binding runtime. The shorter overloads pass the default component to the longer ones, which
 * inflate or bind the view_service_dialog_layout resource.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public abstract class ViewServiceDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaintenanceBg;

  @NonNull
  public final ImageView ivMaintenanceDelete;

  protected ViewServiceDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMaintenanceBg, ImageView ivMaintenanceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaintenanceBg = ivMaintenanceBg;
    this.ivMaintenanceDelete = ivMaintenanceDelete;
  }

  @NonNull
  public static ViewServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the matching binding; when
    // attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ViewServiceDialogLayoutBinding>inflateInternal(inflater, R.layout.view_service_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ViewServiceDialogLayoutBinding>inflateInternal(inflater, R.layout.view_service_dialog_layout, null, false, component);
  }

  public static ViewServiceDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for this view.
    return (ViewServiceDialogLayoutBinding)bind(component, view, R.layout.view_service_dialog_layout);
  }
}
