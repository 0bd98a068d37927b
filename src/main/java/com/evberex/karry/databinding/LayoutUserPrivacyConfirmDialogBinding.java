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
 * Typed handle to the views of layout_user_privacy_confirm_dialog.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutUserPrivacyConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPrivacyContent;

  protected LayoutUserPrivacyConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnCancel, TextView tvPrivacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @NonNull
  public static LayoutUserPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserPrivacyConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_user_privacy_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserPrivacyConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_user_privacy_confirm_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from layout_user_privacy_confirm_dialog. The result is cast to this type.
   */
  public static LayoutUserPrivacyConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutUserPrivacyConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserPrivacyConfirmDialogBinding)bind(component, view, R.layout.layout_user_privacy_confirm_dialog);
  }
}
