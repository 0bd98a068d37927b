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
import com.jaygoo.widget.RangeSeekBar;

/**
 * Typed handle to the views of layout_humidity_warning_popup.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutHumidityWarningPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RangeSeekBar seekBar;

  protected LayoutHumidityWarningPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, RangeSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.seekBar = seekBar;
  }

  @NonNull
  public static LayoutHumidityWarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHumidityWarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHumidityWarningPopupBinding>inflateInternal(inflater, R.layout.layout_humidity_warning_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHumidityWarningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHumidityWarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHumidityWarningPopupBinding>inflateInternal(inflater, R.layout.layout_humidity_warning_popup, null, false, component);
  }

  /**
   * Expects a view inflated from layout_humidity_warning_popup. The result is cast to this type.
   */
  public static LayoutHumidityWarningPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutHumidityWarningPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHumidityWarningPopupBinding)bind(component, view, R.layout.layout_humidity_warning_popup);
  }
}
