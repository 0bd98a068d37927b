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
 * Typed handle to the views of layout_user_car_report_dialog.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutUserCarReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserCarReport;

  @NonNull
  public final TextView tvGotoReport;

  protected LayoutUserCarReportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserCarReport, TextView tvGotoReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserCarReport = ivUserCarReport;
    this.tvGotoReport = tvGotoReport;
  }

  @NonNull
  public static LayoutUserCarReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserCarReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserCarReportDialogBinding>inflateInternal(inflater, R.layout.layout_user_car_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserCarReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserCarReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserCarReportDialogBinding>inflateInternal(inflater, R.layout.layout_user_car_report_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from layout_user_car_report_dialog. The result is cast to this type.
   */
  public static LayoutUserCarReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutUserCarReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserCarReportDialogBinding)bind(component, view, R.layout.layout_user_car_report_dialog);
  }
}
