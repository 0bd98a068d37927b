/*
 * Binds the dialog_verify_image_code layout into one holder. The holder covers a title bar with a
 * text title, an EditText for the image code, a delete image, an image view under
 * tv_reg_send_sms_code and one more text view. inflate builds the tree and passes the root to
 * bind, and the root doubles as the bottomSheetRegister field.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class DialogVerifyImageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetRegister;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * This field is declared as an ImageView, so the view under this id in this layout must be an
   * ImageView. DialogRegisterBinding binds the same id name as a TextView from its own layout, and
   * each binding casts to its own type.
   */
  @NonNull
  public final ImageView tvRegSendSmsCode;

  @NonNull
  public final TextView tvSmgCode;

  private DialogVerifyImageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetRegister, @NonNull EditText etImageCode,
      @NonNull ImageView ivCodeDelete, @NonNull RelativeLayout rvTitle,
      @NonNull TextView tvDialogTitle, @NonNull ImageView tvRegSendSmsCode,
      @NonNull TextView tvSmgCode) {
    this.rootView = rootView;
    this.bottomSheetRegister = bottomSheetRegister;
    this.etImageCode = etImageCode;
    this.ivCodeDelete = ivCodeDelete;
    this.rvTitle = rvTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRegSendSmsCode = tvRegSendSmsCode;
    this.tvSmgCode = tvSmgCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, because attach stays false. Attaching is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_image_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyImageCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, with et_image_code, iv_code_delete and
    // rv_title found and tv_dialog_title absent, the message names tv_dialog_title, and the last
    // two ids are never checked.
    missingId: {
      // The root becomes the bottomSheetRegister field by a cast, so that field and rootView are
      // one object. This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout bottomSheetRegister = (ConstraintLayout) rootView;

      id = R.id.et_image_code;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.iv_code_delete;
      ImageView ivCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeDelete == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_reg_send_sms_code;
      ImageView tvRegSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_smg_code;
      TextView tvSmgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmgCode == null) {
        break missingId;
      }

      return new DialogVerifyImageCodeBinding((ConstraintLayout) rootView, bottomSheetRegister,
          etImageCode, ivCodeDelete, rvTitle, tvDialogTitle, tvRegSendSmsCode, tvSmgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
