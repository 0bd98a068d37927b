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
 * Typed handle to the views of layout_item_function.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivControlMenu;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvTitle;

  protected LayoutItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivControlMenu, ImageView ivNew, ImageView ivUpdate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControlMenu = ivControlMenu;
    this.ivNew = ivNew;
    this.ivUpdate = ivUpdate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFunctionBinding>inflateInternal(inflater, R.layout.layout_item_function, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFunctionBinding>inflateInternal(inflater, R.layout.layout_item_function, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_function. The result is cast to this type.
   */
  public static LayoutItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemFunctionBinding)bind(component, view, R.layout.layout_item_function);
  }
}
