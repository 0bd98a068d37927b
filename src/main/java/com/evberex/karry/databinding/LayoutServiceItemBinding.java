package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_service_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChildService;

  @NonNull
  public final TextView tvServerTitle;

  protected LayoutServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChildService, TextView tvServerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildService = rvChildService;
    this.tvServerTitle = tvServerTitle;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceItemBinding>inflateInternal(inflater, R.layout.layout_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceItemBinding>inflateInternal(inflater, R.layout.layout_service_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_service_item. The result is cast to this type.
   */
  public static LayoutServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceItemBinding)bind(component, view, R.layout.layout_service_item);
  }
}
