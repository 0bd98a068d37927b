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
 * Typed handle to the views of layout_service_child_item_1.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutServiceChildItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  protected LayoutServiceChildItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutServiceChildItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceChildItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceChildItem1Binding>inflateInternal(inflater, R.layout.layout_service_child_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceChildItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceChildItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceChildItem1Binding>inflateInternal(inflater, R.layout.layout_service_child_item_1, null, false, component);
  }

  /**
   * Expects a view inflated from layout_service_child_item_1. The result is cast to this type.
   */
  public static LayoutServiceChildItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutServiceChildItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceChildItem1Binding)bind(component, view, R.layout.layout_service_child_item_1);
  }
}
