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
 * Typed handle to the views of layout_veh_main_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutVehMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected LayoutVehMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView enter, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.enter = enter;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static LayoutVehMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVehMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehMainItemBinding>inflateInternal(inflater, R.layout.layout_veh_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVehMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVehMainItemBinding>inflateInternal(inflater, R.layout.layout_veh_main_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_veh_main_item. The result is cast to this type.
   */
  public static LayoutVehMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutVehMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVehMainItemBinding)bind(component, view, R.layout.layout_veh_main_item);
  }
}
