/*
 * Gives typed access to the ten id-bearing views of activity_third_login, plus one bindable
 * LoginViewModel slot. The views include three EditTexts (etPhone, etCode, etInviteCode), a
 * RadioGroup with the two RadioButtons rbMale and rbFemale, and an avatar ImageView. The slot is
 * named vehicleCheckVm, and its getter and abstract setter use that name while holding a
 * LoginViewModel. Instances come from the static inflate and bind methods, which hand the layout
 * id to ViewDataBinding helpers. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Typed handle to the views of activity_third_login. Each field is a view with an id in that layout.
 */
public abstract class ActivityThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgChooseSex;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  /**
   * Null until setVehicleCheckVm stores a model; its type is LoginViewModel.
   */
  @Bindable
  protected LoginViewModel mVehicleCheckVm;

  /**
   * The subclass must pass the views in exactly this order. The three EditTexts share a type, as
   * do the two RadioButtons, so a swap among them would compile but would bind the wrong view.
   */
  protected ActivityThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etInviteCode,
      EditText etPhone,
      ImageView ivAvatar,
      RadioButton rbFemale,
      RadioButton rbMale,
      RadioGroup rgChooseSex,
      StatusBarView statusBarView,
      TextView tvFinish,
      TextView tvSendSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgChooseSex = rgChooseSex;
    this.statusBarView = statusBarView;
    this.tvFinish = tvFinish;
    this.tvSendSmsCode = tvSendSmsCode;
  }

  /**
   * Implemented by the subclass, which writes mVehicleCheckVm.
   */
  public abstract void setVehicleCheckVm(@Nullable LoginViewModel vehicleCheckVm);

  @Nullable
  public LoginViewModel getVehicleCheckVm() {
    return mVehicleCheckVm;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates activity_third_login into root and returns the binding built for
    // it; the generic type argument makes a cast unnecessary.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params take
    // effect only once the caller adds the view.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, null, false, component);
  }

  public static ActivityThirdLoginBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityThirdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_third_login.
    return (ActivityThirdLoginBinding)bind(component, view, R.layout.activity_third_login);
  }
}
