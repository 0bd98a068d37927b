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
 * Typed handle to the views of layout_update_dialog.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvNewVersionDesc;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionNo;

  protected LayoutUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppSize, TextView tvNewVersionDesc, TextView tvNoUpdate, TextView tvUpdate,
      TextView tvVersionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppSize = tvAppSize;
    this.tvNewVersionDesc = tvNewVersionDesc;
    this.tvNoUpdate = tvNoUpdate;
    this.tvUpdate = tvUpdate;
    this.tvVersionNo = tvVersionNo;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from layout_update_dialog. The result is cast to this type.
   */
  public static LayoutUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpdateDialogBinding)bind(component, view, R.layout.layout_update_dialog);
  }
}
