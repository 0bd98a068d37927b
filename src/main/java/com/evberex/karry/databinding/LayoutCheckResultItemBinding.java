package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_check_result_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutCheckResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarStatus;

  @NonNull
  public final RelativeLayout rvCarRootStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewHeader;

  protected LayoutCheckResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarStatus, RelativeLayout rvCarRootStatus, TextView tvItemName, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarStatus = ivCarStatus;
    this.rvCarRootStatus = rvCarRootStatus;
    this.tvItemName = tvItemName;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static LayoutCheckResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCheckResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckResultItemBinding>inflateInternal(inflater, R.layout.layout_check_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCheckResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckResultItemBinding>inflateInternal(inflater, R.layout.layout_check_result_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_check_result_item. The result is cast to this type.
   */
  public static LayoutCheckResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutCheckResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckResultItemBinding)bind(component, view, R.layout.layout_check_result_item);
  }
}
