package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of popup_create_fence.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class PopupCreateFenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvStart;

  protected PopupCreateFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRange, ImageView ivClose, SeekBar seekBar, TextView tvCancel,
      TextView tvConfirm, TextView tvCurrent, TextView tvEnd, TextView tvLocation, TextView tvMax,
      TextView tvMin, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRange = clRange;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrent = tvCurrent;
    this.tvEnd = tvEnd;
    this.tvLocation = tvLocation;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStart = tvStart;
  }

  @NonNull
  public static PopupCreateFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupCreateFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCreateFenceBinding>inflateInternal(inflater, R.layout.popup_create_fence, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCreateFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupCreateFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCreateFenceBinding>inflateInternal(inflater, R.layout.popup_create_fence, null, false, component);
  }

  /**
   * Expects a view inflated from popup_create_fence. The result is cast to this type.
   */
  public static PopupCreateFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupCreateFenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCreateFenceBinding)bind(component, view, R.layout.popup_create_fence);
  }
}
