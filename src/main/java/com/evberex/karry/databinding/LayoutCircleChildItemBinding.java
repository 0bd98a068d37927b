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
 * Typed handle to the views of layout_circle_child_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutCircleChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final TextView tvCellTitle;

  protected LayoutCircleChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRound, TextView tvCellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRound = ivRound;
    this.tvCellTitle = tvCellTitle;
  }

  @NonNull
  public static LayoutCircleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCircleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleChildItemBinding>inflateInternal(inflater, R.layout.layout_circle_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCircleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleChildItemBinding>inflateInternal(inflater, R.layout.layout_circle_child_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_circle_child_item. The result is cast to this type.
   */
  public static LayoutCircleChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutCircleChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCircleChildItemBinding)bind(component, view, R.layout.layout_circle_child_item);
  }
}
