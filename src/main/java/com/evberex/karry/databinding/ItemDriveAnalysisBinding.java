package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of item_drive_analysis.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class ItemDriveAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDriveTotalTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreMileage;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTripStartTime;

  protected ItemDriveAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDriveTotalTime, TextView tvEndAddress, TextView tvScore, TextView tvScoreMileage,
      TextView tvStartAddress, TextView tvTripStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriveTotalTime = tvDriveTotalTime;
    this.tvEndAddress = tvEndAddress;
    this.tvScore = tvScore;
    this.tvScoreMileage = tvScoreMileage;
    this.tvStartAddress = tvStartAddress;
    this.tvTripStartTime = tvTripStartTime;
  }

  @NonNull
  public static ItemDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriveAnalysisBinding>inflateInternal(inflater, R.layout.item_drive_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriveAnalysisBinding>inflateInternal(inflater, R.layout.item_drive_analysis, null, false, component);
  }

  /**
   * Expects a view inflated from item_drive_analysis. The result is cast to this type.
   */
  public static ItemDriveAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemDriveAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDriveAnalysisBinding)bind(component, view, R.layout.item_drive_analysis);
  }
}
