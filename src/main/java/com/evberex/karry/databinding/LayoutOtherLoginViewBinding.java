package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_other_login_view.
 * The layout has no views with ids, so the binding holds only its root.
 */
public abstract class LayoutOtherLoginViewBinding extends ViewDataBinding {
  protected LayoutOtherLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOtherLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutOtherLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherLoginViewBinding>inflateInternal(inflater, R.layout.layout_other_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutOtherLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherLoginViewBinding>inflateInternal(inflater, R.layout.layout_other_login_view, null, false, component);
  }

  /**
   * Expects a view inflated from layout_other_login_view. The result is cast to this type.
   */
  public static LayoutOtherLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutOtherLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtherLoginViewBinding)bind(component, view, R.layout.layout_other_login_view);
  }
}
