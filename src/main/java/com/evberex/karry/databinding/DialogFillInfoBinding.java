/*
 * Binds a layout with a LinearLayout root and eleven children: two FrameLayouts, an EditText, an
 * ImageView, a RadioGroup, two RadioButtons and four TextViews. Both inflate overloads end in
 * bind, which checks the children one by one and constructs the binding only after all are found.
 * The radio buttons and the group are bound as separate fields, each found by its own ID inside
 * rootView.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class DialogFillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout changeAvatar;

  @NonNull
  public final EditText etRegNickname;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView infoSheetReset;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView regLogin;

  @NonNull
  public final RadioGroup rgChooseSex;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvChoiceSecond;

  @NonNull
  public final TextView tvDesc;

  /**
   * Takes the root plus eleven views in the same order bind finds them; it is private, so each
   * argument has passed bind's null check.
   */
  private DialogFillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout changeAvatar, @NonNull EditText etRegNickname,
      @NonNull FrameLayout flBtn, @NonNull ImageView infoSheetReset, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull TextView regLogin, @NonNull RadioGroup rgChooseSex,
      @NonNull TextView tvCamera, @NonNull TextView tvChoiceSecond, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.etRegNickname = etRegNickname;
    this.flBtn = flBtn;
    this.infoSheetReset = infoSheetReset;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.regLogin = regLogin;
    this.rgChooseSex = rgChooseSex;
    this.tvCamera = tvCamera;
    this.tvChoiceSecond = tvChoiceSecond;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; attaching is done next, only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the constructor call; falling off its end cannot happen,
    // because the block ends in a return.
    missingId: {
      id = R.id.change_avatar;
      FrameLayout changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.et_reg_nickname;
      EditText etRegNickname = ViewBindings.findChildViewById(rootView, id);
      if (etRegNickname == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.info_sheet_reset;
      ImageView infoSheetReset = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetReset == null) {
        break missingId;
      }

      // rb_female is searched before rb_male, so when both are missing the message names
      // rb_female.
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

      id = R.id.reg_login;
      TextView regLogin = ViewBindings.findChildViewById(rootView, id);
      if (regLogin == null) {
        break missingId;
      }

      // The group is looked up after both radio buttons, so a missing group is reported only once
      // rb_female and rb_male exist.
      id = R.id.rg_choose_sex;
      RadioGroup rgChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseSex == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_choice_second;
      TextView tvChoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting requires the root element to be a LinearLayout; any other type throws
      // ClassCastException here, after all eleven lookups have passed.
      return new DialogFillInfoBinding((LinearLayout) rootView, changeAvatar, etRegNickname, flBtn,
          infoSheetReset, rbFemale, rbMale, regLogin, rgChooseSex, tvCamera, tvChoiceSecond,
          tvDesc);
    }
    // This resolves the numeric id to package:type/name form. For example, when only tv_desc is
    // missing the message ends in com.evberex.karry:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled with NullPointerException, an unchecked exception, so callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
