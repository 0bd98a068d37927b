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
 * Typed handle to the views of layout_item_mine_fun.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutItemMineFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;

  protected LayoutItemMineFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMineFunBinding>inflateInternal(inflater, R.layout.layout_item_mine_fun, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMineFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMineFunBinding>inflateInternal(inflater, R.layout.layout_item_mine_fun, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_mine_fun. The result is cast to this type.
   */
  public static LayoutItemMineFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemMineFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMineFunBinding)bind(component, view, R.layout.layout_item_mine_fun);
  }
}
