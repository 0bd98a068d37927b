/*
 * Binds the dialog_register layout into one holder with final fields. The holder covers four
 * EditTexts, a CheckBox, two LinearLayouts, two ImageViews and five TextViews. inflate builds the
 * tree and passes its root to bind, which resolves each child by id in field order. getRoot
 * returns that root for use as the dialog content.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class DialogRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etRegInviteCode;

  @NonNull
  public final EditText etRegPhone;

  @NonNull
  public final EditText etRegPsd;

  @NonNull
  public final EditText etRegSmsCode;

  @NonNull
  public final LinearLayout inputRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView reg;

  @NonNull
  public final ImageView regSheetReset;

  @NonNull
  public final TextView registerNext;

  @NonNull
  public final TextView tvRegSendSmsCode;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPrivacyPolicy;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private DialogRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetRegister, @NonNull CheckBox cbAgree,
      @NonNull EditText etRegInviteCode, @NonNull EditText etRegPhone, @NonNull EditText etRegPsd,
      @NonNull EditText etRegSmsCode, @NonNull LinearLayout inputRegister,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreement, @NonNull TextView reg,
      @NonNull ImageView regSheetReset, @NonNull TextView registerNext,
      @NonNull TextView tvRegSendSmsCode, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserPrivacyPolicy) {
    this.rootView = rootView;
    this.bottomSheetRegister = bottomSheetRegister;
    this.cbAgree = cbAgree;
    this.etRegInviteCode = etRegInviteCode;
    this.etRegPhone = etRegPhone;
    this.etRegPsd = etRegPsd;
    this.etRegSmsCode = etRegSmsCode;
    this.inputRegister = inputRegister;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.reg = reg;
    this.regSheetReset = regSheetReset;
    this.registerNext = registerNext;
    this.tvRegSendSmsCode = tvRegSendSmsCode;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacyPolicy = tvUserPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, while attach stays false. The
    // explicit addView then attaches the view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there. For example,
    // if cb_agree and the first three EditTexts resolve but et_reg_sms_code is absent, id is
    // R.id.et_reg_sms_code at the break, and no later view is looked up.
    missingId: {
      // The root itself is the bottomSheetRegister view, so it is cast rather than searched for. A
      // root that is not a ConstraintLayout fails here with a ClassCastException before any lookup
      // runs.
      ConstraintLayout bottomSheetRegister = (ConstraintLayout) rootView;

      id = R.id.cb_agree;
      // findChildViewById returns the type inferred from the variable. A view of another class
      // under this id throws a ClassCastException here instead of yielding null.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_reg_invite_code;
      EditText etRegInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegInviteCode == null) {
        break missingId;
      }

      id = R.id.et_reg_phone;
      EditText etRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegPhone == null) {
        break missingId;
      }

      id = R.id.et_reg_psd;
      EditText etRegPsd = ViewBindings.findChildViewById(rootView, id);
      if (etRegPsd == null) {
        break missingId;
      }

      id = R.id.et_reg_sms_code;
      EditText etRegSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegSmsCode == null) {
        break missingId;
      }

      id = R.id.input_register;
      LinearLayout inputRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputRegister == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.reg_sheet_reset;
      ImageView regSheetReset = ViewBindings.findChildViewById(rootView, id);
      if (regSheetReset == null) {
        break missingId;
      }

      id = R.id.register_next;
      TextView registerNext = ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.tv_reg_send_sms_code;
      TextView tvRegSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy_policy;
      TextView tvUserPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyPolicy == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (four
      // EditTexts, five TextViews), so a swap would still compile but wire the wrong views.
      return new DialogRegisterBinding((ConstraintLayout) rootView, bottomSheetRegister, cbAgree,
          etRegInviteCode, etRegPhone, etRegPsd, etRegSmsCode, inputRegister, ivBack, llAgreement,
          reg, regSheetReset, registerNext, tvRegSendSmsCode, tvUserAgreement,
          tvUserPrivacyPolicy);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // The failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
