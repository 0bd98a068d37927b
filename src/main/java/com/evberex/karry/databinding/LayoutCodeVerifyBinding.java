package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_code_verify.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvCheckCode;

  protected LayoutCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvCheckCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCheckCode = wvCheckCode;
  }

  @NonNull
  public static LayoutCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeVerifyBinding>inflateInternal(inflater, R.layout.layout_code_verify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeVerifyBinding>inflateInternal(inflater, R.layout.layout_code_verify, null, false, component);
  }

  /**
   * Expects a view inflated from layout_code_verify. The result is cast to this type.
   */
  public static LayoutCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCodeVerifyBinding)bind(component, view, R.layout.layout_code_verify);
  }
}
