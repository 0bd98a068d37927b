/*
 * Binds R.layout.cltx_activity_set_access_code_send_sms to typed fields: a ConstraintLayout root
 * holding three TextViews, one EditText and an appcompat Toolbar. inflate builds the tree and
 * passes its root to bind. bind looks up the five ids in order and either hands them all to the
 * private constructor or throws naming the first id it could not find. The binding stores
 * references only and does no work after construction.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class CltxActivitySetAccessCodeSendSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as EditText, so the view with id input_sms must be an EditText or a subclass; the
   * other text views are bound only as TextView.
   */
  @NonNull
  public final EditText inputSms;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPcodeSendSms;

  private CltxActivitySetAccessCodeSendSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull EditText inputSms, @NonNull TextView phone,
      @NonNull Toolbar toolbar, @NonNull TextView tvPcodeSendSms) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputSms = inputSms;
    this.phone = phone;
    this.toolbar = toolbar;
    this.tvPcodeSendSms = tvPcodeSendSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CltxActivitySetAccessCodeSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CltxActivitySetAccessCodeSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches through the inflater; that keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.cltx_activity_set_access_code_send_sms, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run confirm, input_sms, phone, toolbar, tv_pcode_send_sms. If phone is missing, id is
   * R.id.phone when the block is left, and the message ends in id/phone, even if later views are
   * also absent.
   */
  @NonNull
  public static CltxActivitySetAccessCodeSendSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_sms;
      EditText inputSms = ViewBindings.findChildViewById(rootView, id);
      if (inputSms == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pcode_send_sms;
      TextView tvPcodeSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPcodeSendSms == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new CltxActivitySetAccessCodeSendSmsBinding((ConstraintLayout) rootView, confirm,
          inputSms, phone, toolbar, tvPcodeSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
