package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_car_auth_item.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutCarAuthItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthUser;

  @NonNull
  public final TextView tvAuthUserPhone;

  protected LayoutCarAuthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuthUser, TextView tvAuthUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthUser = tvAuthUser;
    this.tvAuthUserPhone = tvAuthUserPhone;
  }

  @NonNull
  public static LayoutCarAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCarAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarAuthItemBinding>inflateInternal(inflater, R.layout.layout_car_auth_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCarAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarAuthItemBinding>inflateInternal(inflater, R.layout.layout_car_auth_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_car_auth_item. The result is cast to this type.
   */
  public static LayoutCarAuthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutCarAuthItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarAuthItemBinding)bind(component, view, R.layout.layout_car_auth_item);
  }
}
