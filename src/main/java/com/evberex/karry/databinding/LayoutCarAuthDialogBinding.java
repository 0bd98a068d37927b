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
 * Typed handle to the views of layout_car_auth_dialog.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutCarAuthDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvAuthenticateContent;

  @NonNull
  public final TextView tvGotoAuthenticate;

  protected LayoutCarAuthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthenticate, ImageView ivDelete, TextView tvAuthTitle,
      TextView tvAuthenticateContent, TextView tvGotoAuthenticate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthenticate = ivAuthenticate;
    this.ivDelete = ivDelete;
    this.tvAuthTitle = tvAuthTitle;
    this.tvAuthenticateContent = tvAuthenticateContent;
    this.tvGotoAuthenticate = tvGotoAuthenticate;
  }

  @NonNull
  public static LayoutCarAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCarAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarAuthDialogBinding>inflateInternal(inflater, R.layout.layout_car_auth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCarAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarAuthDialogBinding>inflateInternal(inflater, R.layout.layout_car_auth_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from layout_car_auth_dialog. The result is cast to this type.
   */
  public static LayoutCarAuthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutCarAuthDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarAuthDialogBinding)bind(component, view, R.layout.layout_car_auth_dialog);
  }
}
