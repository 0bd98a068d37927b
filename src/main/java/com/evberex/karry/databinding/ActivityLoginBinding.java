/*
 * Gives typed access to the nineteen id-bearing views of activity_login, plus a bindable
 * LoginViewModel slot, on top of the data binding base class. Several views come in pairs told
 * apart only by a 2 suffix, such as etPhone and etPhone2, login and login2, and cbLoginAgree and
 * cbLoginAgree2. A change must therefore pick the right member of each pair. Instances come from
 * the static inflate and bind methods, which hand the layout id to ViewDataBinding helpers. The
 * concrete subclass fills the fields through the protected constructor and implements setLoginVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.ui.widgets.ClearEditText;

/**
 * Typed handle to the views of activity_login. Each field is a view with an id in that layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final, so it keeps the view found at construction for the life of the
   * binding.
   */
  @NonNull
  public final CheckBox cbLoginAgree;

  @NonNull
  public final CheckBox cbLoginAgree2;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final ConstraintLayout clPwdLogin;

  @NonNull
  public final ConstraintLayout clSmsLogin;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPhone2;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView login2;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvLoginUserAgreement;

  @NonNull
  public final TextView tvLoginUserAgreement2;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Null until setLoginVm stores a model; getLoginVm returns whatever was stored last.
   */
  @Bindable
  protected LoginViewModel mLoginVm;

  /**
   * The subclass must pass the nineteen views in exactly this parameter order. A swapped pair of
   * the same type, such as login and login2 or etPhone and etPhone2, would still compile but would
   * bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLoginAgree,
      CheckBox cbLoginAgree2,
      CheckBox cbPwd,
      ConstraintLayout clPwdLogin,
      ConstraintLayout clSmsLogin,
      ClearEditText etCode,
      ClearEditText etPhone,
      ClearEditText etPhone2,
      ClearEditText etPwd,
      ImageView ivLoginClose,
      TextView login,
      TextView login2,
      TextView tvAccountLogin,
      TextView tvLoginUserAgreement,
      TextView tvLoginUserAgreement2,
      TextView tvLoginWechat,
      TextView tvObtainCode,
      TextView tvPwdForget,
      TextView tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoginAgree = cbLoginAgree;
    this.cbLoginAgree2 = cbLoginAgree2;
    this.cbPwd = cbPwd;
    this.clPwdLogin = clPwdLogin;
    this.clSmsLogin = clSmsLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etPwd = etPwd;
    this.ivLoginClose = ivLoginClose;
    this.login = login;
    this.login2 = login2;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvLoginUserAgreement2 = tvLoginUserAgreement2;
    this.tvLoginWechat = tvLoginWechat;
    this.tvObtainCode = tvObtainCode;
    this.tvPwdForget = tvPwdForget;
    this.tvSmsLogin = tvSmsLogin;
  }

  /**
   * Implemented by the subclass, which stores the value into mLoginVm.
   */
  public abstract void setLoginVm(@Nullable LoginViewModel loginVm);

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates activity_login into root and returns the binding built for that
    // layout; the generic type argument makes a cast unnecessary.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params take
    // effect only once the caller adds the view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id from an existing view; the cast assumes
    // that view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
