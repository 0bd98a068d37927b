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
 * Typed handle to the views of layout_keyboard_cell.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutKeyboardCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemCell;

  protected LayoutKeyboardCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCell = tvItemCell;
  }

  @NonNull
  public static LayoutKeyboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutKeyboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyboardCellBinding>inflateInternal(inflater, R.layout.layout_keyboard_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeyboardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutKeyboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyboardCellBinding>inflateInternal(inflater, R.layout.layout_keyboard_cell, null, false, component);
  }

  /**
   * Expects a view inflated from layout_keyboard_cell. The result is cast to this type.
   */
  public static LayoutKeyboardCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutKeyboardCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeyboardCellBinding)bind(component, view, R.layout.layout_keyboard_cell);
  }
}
