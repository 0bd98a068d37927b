/*
 * Binds a layout whose ConstraintLayout root holds three ClearEditText fields, a CheckBox, two
 * ImageViews, a LinearLayout and three TextViews, and exposes that root both as rootView and as
 * bottomSheetForget. Views enter through inflate, which delegates to bind, or through a direct
 * bind call on an existing tree. bind collects each child by ID, stops at the first one absent,
 * and only then builds the binding, so a returned object carries ten looked-up views plus the
 * root.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.ClearEditText;

public final class DialogForgetPsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout bottomSheetForget;

  @NonNull
  public final CheckBox cbPwdHandle;

  @NonNull
  public final ClearEditText etForgetPhone;

  @NonNull
  public final ClearEditText etForgetPsd;

  @NonNull
  public final ClearEditText etForgetSmsCode;

  @NonNull
  public final TextView finishPwd;

  @NonNull
  public final TextView forget;

  @NonNull
  public final ImageView forgetSheetReset;

  @NonNull
  public final LinearLayout inputForget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgetSendSmsCode;

  /**
   * Private; bind passes the root view for both the first and second parameters.
   */
  private DialogForgetPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetForget, @NonNull CheckBox cbPwdHandle,
      @NonNull ClearEditText etForgetPhone, @NonNull ClearEditText etForgetPsd,
      @NonNull ClearEditText etForgetSmsCode, @NonNull TextView finishPwd, @NonNull TextView forget,
      @NonNull ImageView forgetSheetReset, @NonNull LinearLayout inputForget,
      @NonNull ImageView ivBack, @NonNull TextView tvForgetSendSmsCode) {
    this.rootView = rootView;
    this.bottomSheetForget = bottomSheetForget;
    this.cbPwdHandle = cbPwdHandle;
    this.etForgetPhone = etForgetPhone;
    this.etForgetPsd = etForgetPsd;
    this.etForgetSmsCode = etForgetSmsCode;
    this.finishPwd = finishPwd;
    this.forget = forget;
    this.forgetSheetReset = forgetSheetReset;
    this.inputForget = inputForget;
    this.ivBack = ivBack;
    this.tvForgetSendSmsCode = tvForgetSendSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; addView then attaches it when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPsdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself fills this field, with no lookup or null check, so it can never be the
      // reported missing view; the cast throws ClassCastException first if the root is not a
      // ConstraintLayout.
      ConstraintLayout bottomSheetForget = (ConstraintLayout) rootView;

      id = R.id.cb_pwd_handle;
      CheckBox cbPwdHandle = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdHandle == null) {
        break missingId;
      }

      id = R.id.et_forget_phone;
      ClearEditText etForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPhone == null) {
        break missingId;
      }

      id = R.id.et_forget_psd;
      ClearEditText etForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPsd == null) {
        break missingId;
      }

      id = R.id.et_forget_sms_code;
      ClearEditText etForgetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetSmsCode == null) {
        break missingId;
      }

      id = R.id.finish_pwd;
      TextView finishPwd = ViewBindings.findChildViewById(rootView, id);
      if (finishPwd == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.forget_sheet_reset;
      ImageView forgetSheetReset = ViewBindings.findChildViewById(rootView, id);
      if (forgetSheetReset == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type with this ID throws ClassCastException here instead of being reported
      // as missing.
      id = R.id.input_forget;
      LinearLayout inputForget = ViewBindings.findChildViewById(rootView, id);
      if (inputForget == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_send_sms_code;
      TextView tvForgetSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetSendSmsCode == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so getRoot() and bottomSheetForget
      // return the same ConstraintLayout.
      return new DialogForgetPsdBinding((ConstraintLayout) rootView, bottomSheetForget, cbPwdHandle,
          etForgetPhone, etForgetPsd, etForgetSmsCode, finishPwd, forget, forgetSheetReset,
          inputForget, ivBack, tvForgetSendSmsCode);
    }
    // The first failed lookup decides this name. For example, with cb_pwd_handle and iv_back both
    // missing, the message ends in com.evberex.karry:id/cb_pwd_handle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not at a later
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
