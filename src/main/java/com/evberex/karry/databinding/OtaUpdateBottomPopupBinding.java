package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of ota_update_bottom_popup.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class OtaUpdateBottomPopupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvAgreeUpdate;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRefuseUpdate;

  protected OtaUpdateBottomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ImageView ivDialogClose, TextView tvAgreeUpdate, TextView tvPrivacyPolicy,
      TextView tvRefuseUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivDialogClose = ivDialogClose;
    this.tvAgreeUpdate = tvAgreeUpdate;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRefuseUpdate = tvRefuseUpdate;
  }

  @NonNull
  public static OtaUpdateBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OtaUpdateBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaUpdateBottomPopupBinding>inflateInternal(inflater, R.layout.ota_update_bottom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static OtaUpdateBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OtaUpdateBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtaUpdateBottomPopupBinding>inflateInternal(inflater, R.layout.ota_update_bottom_popup, null, false, component);
  }

  /**
   * Expects a view inflated from ota_update_bottom_popup. The result is cast to this type.
   */
  public static OtaUpdateBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OtaUpdateBottomPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtaUpdateBottomPopupBinding)bind(component, view, R.layout.ota_update_bottom_popup);
  }
}
