/*
 * Gives typed access to the views of the fragment_veh_ctrl_pwd_verify layout: six Buttons, a
 * password EditText, the LinearLayout that holds it, a RecyclerView, and four TextViews. It also
 * holds that layout's VehCtrlPwdVerifyViewModel variable. Instances come only from the static
 * inflate and bind factories, which pass R.layout.fragment_veh_ctrl_pwd_verify to ViewDataBinding
 * and return the concrete subclass chosen for the layout. That subclass finds the thirteen views,
 * feeds them to the protected constructor in its parameter order and implements setPwdVerifyVm.
 * Factories without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.fragment.vehCtrlPwdVerify.VehCtrlPwdVerifyViewModel;

public abstract class FragmentVehCtrlPwdVerifyBinding extends ViewDataBinding {
  /**
   * btnCode1 to btnCode6 are six separate fields, not an array, so code that walks them in
   * sequence must list each one itself.
   */
  @NonNull
  public final Button btnCode1;

  @NonNull
  public final Button btnCode2;

  @NonNull
  public final Button btnCode3;

  @NonNull
  public final Button btnCode4;

  @NonNull
  public final Button btnCode5;

  @NonNull
  public final Button btnCode6;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout pwdLayout;

  /**
   * Only the RecyclerView is exposed here; its adapter and layout manager must be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoToForget;

  @Bindable
  protected VehCtrlPwdVerifyViewModel mPwdVerifyVm;

  /**
   * Thirteen views are passed in one fixed order; the subclass must pass its casts in exactly this
   * sequence or the fields get the wrong views.
   */
  protected FragmentVehCtrlPwdVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode1, Button btnCode2, Button btnCode3, Button btnCode4,
      Button btnCode5, Button btnCode6, EditText etPwd, LinearLayout pwdLayout,
      RecyclerView rvKeyboard, TextView title, TextView tvCancel, TextView tvConfirm,
      TextView tvGoToForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode1 = btnCode1;
    this.btnCode2 = btnCode2;
    this.btnCode3 = btnCode3;
    this.btnCode4 = btnCode4;
    this.btnCode5 = btnCode5;
    this.btnCode6 = btnCode6;
    this.etPwd = etPwd;
    this.pwdLayout = pwdLayout;
    this.rvKeyboard = rvKeyboard;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGoToForget = tvGoToForget;
  }

  public abstract void setPwdVerifyVm(@Nullable VehCtrlPwdVerifyViewModel pwdVerifyVm);

  /**
   * Returns null until setPwdVerifyVm has run.
   */
  @Nullable
  public VehCtrlPwdVerifyViewModel getPwdVerifyVm() {
    return mPwdVerifyVm;
  }

  @NonNull
  public static FragmentVehCtrlPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehCtrlPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps the layout through ViewDataBinding, using component for any custom binding
    // adapters.
    return ViewDataBinding.<FragmentVehCtrlPwdVerifyBinding>inflateInternal(inflater, R.layout.fragment_veh_ctrl_pwd_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehCtrlPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehCtrlPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached and carries no
    // parent layout params.
    return ViewDataBinding.<FragmentVehCtrlPwdVerifyBinding>inflateInternal(inflater, R.layout.fragment_veh_ctrl_pwd_verify, null, false, component);
  }

  public static FragmentVehCtrlPwdVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehCtrlPwdVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view hierarchy that was already inflated from this layout.
    return (FragmentVehCtrlPwdVerifyBinding)bind(component, view, R.layout.fragment_veh_ctrl_pwd_verify);
  }
}
