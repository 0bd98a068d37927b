package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_service_child_item_2.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutServiceChildItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  protected LayoutServiceChildItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  @NonNull
  public static LayoutServiceChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceChildItem2Binding>inflateInternal(inflater, R.layout.layout_service_child_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceChildItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceChildItem2Binding>inflateInternal(inflater, R.layout.layout_service_child_item_2, null, false, component);
  }

  /**
   * Expects a view inflated from layout_service_child_item_2. The result is cast to this type.
   */
  public static LayoutServiceChildItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutServiceChildItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceChildItem2Binding)bind(component, view, R.layout.layout_service_child_item_2);
  }
}
