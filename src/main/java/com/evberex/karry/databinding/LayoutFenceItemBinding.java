package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_fence_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutFenceItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llShowEdit;

  @NonNull
  public final TextView tvFenceLabel;

  @NonNull
  public final TextView tvTime;

  protected LayoutFenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout llShowEdit, TextView tvFenceLabel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llShowEdit = llShowEdit;
    this.tvFenceLabel = tvFenceLabel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutFenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFenceItemBinding>inflateInternal(inflater, R.layout.layout_fence_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFenceItemBinding>inflateInternal(inflater, R.layout.layout_fence_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_fence_item. The result is cast to this type.
   */
  public static LayoutFenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutFenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFenceItemBinding)bind(component, view, R.layout.layout_fence_item);
  }
}
