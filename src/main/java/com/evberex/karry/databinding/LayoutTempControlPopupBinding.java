package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Typed handle to the views of layout_temp_control_popup.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutTempControlPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRange;

  protected LayoutTempControlPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etTemp,
      RangeSeekBar seekBar, TextView tvMinus, TextView tvPlus, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTemp = etTemp;
    this.seekBar = seekBar;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvRange = tvRange;
  }

  @NonNull
  public static LayoutTempControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTempControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTempControlPopupBinding>inflateInternal(inflater, R.layout.layout_temp_control_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTempControlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTempControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTempControlPopupBinding>inflateInternal(inflater, R.layout.layout_temp_control_popup, null, false, component);
  }

  /**
   * Expects a view inflated from layout_temp_control_popup. The result is cast to this type.
   */
  public static LayoutTempControlPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutTempControlPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTempControlPopupBinding)bind(component, view, R.layout.layout_temp_control_popup);
  }
}
