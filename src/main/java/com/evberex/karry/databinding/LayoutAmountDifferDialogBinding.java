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
 * Typed handle to the views of layout_amount_differ_dialog.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutAmountDifferDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChanceTime;

  @NonNull
  public final TextView tvPlusAmount;

  protected LayoutAmountDifferDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddAmount, TextView tvCancel, TextView tvChanceTime,
      TextView tvPlusAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddAmount = tvAddAmount;
    this.tvCancel = tvCancel;
    this.tvChanceTime = tvChanceTime;
    this.tvPlusAmount = tvPlusAmount;
  }

  @NonNull
  public static LayoutAmountDifferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAmountDifferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAmountDifferDialogBinding>inflateInternal(inflater, R.layout.layout_amount_differ_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAmountDifferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAmountDifferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAmountDifferDialogBinding>inflateInternal(inflater, R.layout.layout_amount_differ_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from layout_amount_differ_dialog. The result is cast to this type.
   */
  public static LayoutAmountDifferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutAmountDifferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAmountDifferDialogBinding)bind(component, view, R.layout.layout_amount_differ_dialog);
  }
}
