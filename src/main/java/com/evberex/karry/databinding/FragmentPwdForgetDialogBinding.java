/*
 * Gives its caller typed access to the seven id-bearing views of the fragment_pwd_forget_dialog
 * layout. The layout declares no binding variables, so there is no view model getter or setter.
 * The static inflate and bind methods pass R.layout.fragment_pwd_forget_dialog to the data binding
 * library, which builds the concrete subclass and passes the found views to the protected
 * constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of fragment_pwd_forget_dialog. Each field is a view with an id in that layout.
 */
public abstract class FragmentPwdForgetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPwdHandle;

  @NonNull
  public final EditText etForgetPhone;

  @NonNull
  public final EditText etForgetPsd;

  @NonNull
  public final EditText etForgetSmsCode;

  @NonNull
  public final TextView finishPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgetSendSmsCode;

  /**
   * The subclass calls this with views already found in the inflated tree, in this parameter
   * order; _localFieldCount is how many observable fields the base class tracks.
   */
  protected FragmentPwdForgetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPwdHandle,
      EditText etForgetPhone,
      EditText etForgetPsd,
      EditText etForgetSmsCode,
      TextView finishPwd,
      ImageView ivBack,
      TextView tvForgetSendSmsCode) {
    // The fields are final and set only here, so the view references cannot change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwdHandle = cbPwdHandle;
    this.etForgetPhone = etForgetPhone;
    this.etForgetPsd = etForgetPsd;
    this.etForgetSmsCode = etForgetSmsCode;
    this.finishPwd = finishPwd;
    this.ivBack = ivBack;
    this.tvForgetSendSmsCode = tvForgetSendSmsCode;
  }

  @NonNull
  public static FragmentPwdForgetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPwdForgetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdForgetDialogBinding>inflateInternal(inflater, R.layout.fragment_pwd_forget_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPwdForgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPwdForgetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdForgetDialogBinding>inflateInternal(inflater, R.layout.fragment_pwd_forget_dialog, null, false, component);
  }

  public static FragmentPwdForgetDialogBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_pwd_forget_dialog, since the
    // library matches it against that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentPwdForgetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPwdForgetDialogBinding)bind(component, view, R.layout.fragment_pwd_forget_dialog);
  }
}
