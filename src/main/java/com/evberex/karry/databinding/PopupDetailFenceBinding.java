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
 * Typed handle to the views of popup_detail_fence.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class PopupDetailFenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStart;

  protected PopupDetailFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCurrent, TextView tvEdit, TextView tvEnd, TextView tvLocation,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCurrent = tvCurrent;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.tvLocation = tvLocation;
    this.tvStart = tvStart;
  }

  @NonNull
  public static PopupDetailFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupDetailFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDetailFenceBinding>inflateInternal(inflater, R.layout.popup_detail_fence, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDetailFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupDetailFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDetailFenceBinding>inflateInternal(inflater, R.layout.popup_detail_fence, null, false, component);
  }

  /**
   * Expects a view inflated from popup_detail_fence. The result is cast to this type.
   */
  public static PopupDetailFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupDetailFenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDetailFenceBinding)bind(component, view, R.layout.popup_detail_fence);
  }
}
