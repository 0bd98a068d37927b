/*
 * Binds the fragment_sms_verify layout. inflate builds the tree and calls bind, which finds six
 * required children, confirm, edit_code, img, line, phone and send_code, in that order. bind then
 * passes them to the private constructor. Apart from line, each found view must be an instance of
 * its declared field type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentSmsVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView img;

  /**
   * line is typed as a plain View, so any view class with this id in the layout satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sendCode;

  private FragmentSmsVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull EditText editCode, @NonNull ImageView img, @NonNull View line,
      @NonNull TextView phone, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editCode = editCode;
    this.img = img;
    this.line = line;
    this.phone = phone;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is explicit, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view, and the code after the block
    // reports it. If both img and phone are missing, for example, only img is named.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // The generic lookup result is cast to EditText at this assignment. A view with this id of
      // another type therefore throws ClassCastException here instead of yielding null.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentSmsVerifyBinding((ConstraintLayout) rootView, confirm, editCode, img, line,
          phone, sendCode);
    }
    // getResourceName turns the missing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
