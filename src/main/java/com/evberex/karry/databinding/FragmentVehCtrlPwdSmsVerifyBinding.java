/*
 * Gives typed access to the views of the fragment_veh_ctrl_pwd_sms_verify layout, a code EditText,
 * an ImageView, a plain divider View and three TextViews, and holds that layout's
 * VehCtrlPwdSmsVerifyViewModel variable. The static inflate and bind factories are the only way to
 * get an instance, and each one routes to ViewDataBinding with
 * R.layout.fragment_veh_ctrl_pwd_sms_verify. The concrete subclass returned there finds the six
 * views, passes them to the protected constructor and implements setSmsVerifyVm. Overloads that
 * take no component fall back to DataBindingUtil.getDefaultComponent().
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
import com.evberex.karry.fragment.vehCtrlPwdSmsVerify.VehCtrlPwdSmsVerifyViewModel;

public abstract class FragmentVehCtrlPwdSmsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected VehCtrlPwdSmsVerifyViewModel mSmsVerifyVm;

  /**
   * The parameter order fixes which located view lands in which field, so the subclass must pass
   * its casts in exactly this order.
   */
  protected FragmentVehCtrlPwdSmsVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageView img, View line, TextView tvConfirm,
      TextView tvPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.img = img;
    this.line = line;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setSmsVerifyVm(@Nullable VehCtrlPwdSmsVerifyViewModel smsVerifyVm);

  /**
   * Returns null until setSmsVerifyVm has been called with a model.
   */
  @Nullable
  public VehCtrlPwdSmsVerifyViewModel getSmsVerifyVm() {
    return mSmsVerifyVm;
  }

  @NonNull
  public static FragmentVehCtrlPwdSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehCtrlPwdSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates layout inflation and mapping of views to the binding to ViewDataBinding, using the
    // component for any custom binding adapters.
    return ViewDataBinding.<FragmentVehCtrlPwdSmsVerifyBinding>inflateInternal(inflater, R.layout.fragment_veh_ctrl_pwd_sms_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehCtrlPwdSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehCtrlPwdSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentVehCtrlPwdSmsVerifyBinding>inflateInternal(inflater, R.layout.fragment_veh_ctrl_pwd_sms_verify, null, false, component);
  }

  public static FragmentVehCtrlPwdSmsVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehCtrlPwdSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout's hierarchy rather than inflating a new one.
    return (FragmentVehCtrlPwdSmsVerifyBinding)bind(component, view, R.layout.fragment_veh_ctrl_pwd_sms_verify);
  }
}
