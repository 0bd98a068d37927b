/*
 * Exposes the nine views of activity_forget_pwd as typed fields: three EditTexts, an ImageView, a
 * StatusBarView and four TextViews. It also holds a ForgetPwdViewModel slot set through the
 * abstract setter. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind with it. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Callers use the fields directly, for
 * example to read the text typed into the EditTexts, because nothing here binds them to the view
 * model.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.forgetPwd.ForgetPwdViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Typed handle to the views of activity_forget_pwd. Each field is a view with an id in that layout.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdConfirm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setForgetPwdVm runs; the getter returns it unchanged.
   */
  @Bindable
  protected ForgetPwdViewModel mForgetPwdVm;

  /**
   * Each view argument is stored in the field of the same name, so the caller must pass them in
   * exactly this parameter order.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPsd,
      EditText etNewPsdConfirm,
      EditText etSmsCode,
      ImageView ivBack,
      StatusBarView statusBarView,
      TextView tvPhone,
      TextView tvSave,
      TextView tvSendSmsCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPsd = etNewPsd;
    this.etNewPsdConfirm = etNewPsdConfirm;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the value into mForgetPwdVm.
   */
  public abstract void setForgetPwdVm(@Nullable ForgetPwdViewModel forgetPwdVm);

  @Nullable
  public ForgetPwdViewModel getForgetPwdVm() {
    return mForgetPwdVm;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root to a parent. When true,
    // the inflater adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root carries no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root together with false means the inflated tree stands alone until the
    // caller places it.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Meant for a view that is the root of an inflated activity_forget_pwd layout. The default
    // component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds or returns the binding for this layout id, cast here to this type.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
