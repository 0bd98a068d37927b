/*
 * Wraps the layout for setting a new password. It holds an SMS code group, two ClearEditText
 * fields, a plain EditText for the code, a back icon, several labels and a save text view, all
 * below a LinearLayout root. inflate builds the tree and hands it to bind, which looks up twelve
 * ids in a fixed order. bind returns a binding only when every one of them is present, and
 * otherwise throws for the first one that is missing. The caller then reads the fields and
 * attaches getRoot as needed.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evberex.karry.ui.widgets.ClearEditText;

public final class ActivityForgetPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSmsCode;

  /**
   * A plain View, so any view class in the layout fits under this id.
   */
  @NonNull
  public final View divideLine;

  /**
   * Both new-password fields must be ClearEditText in the layout, while etSmsCode accepts any
   * EditText.
   */
  @NonNull
  public final ClearEditText etNewPsd;

  @NonNull
  public final ClearEditText etNewPsdConfirm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView newPsd;

  @NonNull
  public final TextView newPsdAg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvSmsTitle;

  /**
   * The parameter order matches the single call at the end of bind. Adding a view means changing
   * the field, this list and the lookup together, and keeping all three in the same order.
   */
  private ActivityForgetPsdBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSmsCode, @NonNull View divideLine,
      @NonNull ClearEditText etNewPsd, @NonNull ClearEditText etNewPsdConfirm,
      @NonNull EditText etSmsCode, @NonNull ImageView ivBack, @NonNull TextView newPsd,
      @NonNull TextView newPsdAg, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvSendSmsCode, @NonNull TextView tvSmsTitle) {
    this.rootView = rootView;
    this.clSmsCode = clSmsCode;
    this.divideLine = divideLine;
    this.etNewPsd = etNewPsd;
    this.etNewPsdConfirm = etNewPsdConfirm;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.newPsd = newPsd;
    this.newPsdAg = newPsdAg;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvSmsTitle = tvSmsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from a container, so the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by addView below. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids are checked top to bottom, and id always holds the one tried last. For example, if
      // both tv_phone and tvSave are absent, the error names tv_phone, because it is checked first
      // and the search stops there.
      id = R.id.cl_sms_code;
      // The lookup searches only below rootView. A view with the right id but the wrong class
      // throws ClassCastException at the assignment rather than breaking out.
      ConstraintLayout clSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (clSmsCode == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.etNewPsd;
      ClearEditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.etNewPsdConfirm;
      ClearEditText etNewPsdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsdConfirm == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_psd;
      TextView newPsd = ViewBindings.findChildViewById(rootView, id);
      if (newPsd == null) {
        break missingId;
      }

      id = R.id.new_psd_ag;
      TextView newPsdAg = ViewBindings.findChildViewById(rootView, id);
      if (newPsdAg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      // All twelve views exist at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityForgetPsdBinding((LinearLayout) rootView, clSmsCode, divideLine, etNewPsd,
          etNewPsdConfirm, etSmsCode, ivBack, newPsd, newPsdAg, tvPhone, tvSave, tvSendSmsCode,
          tvSmsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
