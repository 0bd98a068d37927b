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
 * Typed handle to the views of layout_item_circle.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCircleChild;

  @NonNull
  public final TextView tvTitle;

  protected LayoutItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCircleChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCircleChild = rvCircleChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCircleBinding>inflateInternal(inflater, R.layout.layout_item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCircleBinding>inflateInternal(inflater, R.layout.layout_item_circle, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_circle. The result is cast to this type.
   */
  public static LayoutItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCircleBinding)bind(component, view, R.layout.layout_item_circle);
  }
}
