/*
 * Gives typed access to the children of the layout_activity_third_login layout, so callers do not
 * look up views by id themselves. Both inflate overloads end in bind. bind looks up twelve
 * required children under the root in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. When all twelve are found, it builds an instance that holds the
 * root ConstraintLayout and every child. All fields are final and set once, so a binding reflects
 * the view tree as it stood when bind ran.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Instances come only from bind, because the constructor is private; each public field refers to
 * one child found under the root.
 */
public final class LayoutActivityThirdLoginBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout inputRegister;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgChooseSex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  /**
   * Only stores what bind found and does no checks of its own, so every argument must already be
   * non-null.
   */
  private LayoutActivityThirdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etInviteCode, @NonNull EditText etPhone, @NonNull LinearLayout inputRegister,
      @NonNull ImageView ivAvatar, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgChooseSex, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAgreement, @NonNull TextView tvFinish,
      @NonNull TextView tvSendSmsCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.inputRegister = inputRegister;
    this.ivAvatar = ivAvatar;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgChooseSex = rgChooseSex;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvFinish = tvFinish;
    this.tvSendSmsCode = tvSendSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so parent is used only to
    // build layout params. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_activity_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root runs the same checks as binding a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityThirdLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.input_register;
      LinearLayout inputRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputRegister == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_choose_sex;
      RadioGroup rgChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view; the root cast assumes the top element
      // is a ConstraintLayout.
      return new LayoutActivityThirdLoginBinding((ConstraintLayout) rootView, etCode, etInviteCode,
          etPhone, inputRegister, ivAvatar, rbFemale, rbMale, rgChooseSex, toolbar, tvAgreement,
          tvFinish, tvSendSmsCode);
    }
    // Example: if et_phone is absent, the first two lookups pass and the third breaks with id
    // still set to R.id.et_phone. getResourceName then turns that id into the package:type/entry
    // form, ending in id/et_phone, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding out of step therefore fail at bind time, naming the first missing id
    // rather than all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
