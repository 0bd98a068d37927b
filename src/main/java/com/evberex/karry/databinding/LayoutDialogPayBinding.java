/*
 * Binds layout_dialog_pay, a LinearLayout root with two ImageViews and a TextView, to public final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * iv_pay_method_ali, iv_pay_method_we_chat and tv_cancel in that order, and either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutDialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayMethodAli;

  @NonNull
  public final ImageView ivPayMethodWeChat;

  @NonNull
  public final TextView tvCancel;

  private LayoutDialogPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayMethodAli,
      @NonNull ImageView ivPayMethodWeChat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivPayMethodAli = ivPayMethodAli;
    this.ivPayMethodWeChat = ivPayMethodWeChat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout parameters and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_pay, parent, false);
    // parent must be non-null here. The inflate call above passed false, so this is where
    // attaching happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its ID.
    int id;
    missingId: {
      id = R.id.iv_pay_method_ali;
      ImageView ivPayMethodAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_we_chat;
      ImageView ivPayMethodWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodWeChat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutDialogPayBinding((LinearLayout) rootView, ivPayMethodAli, ivPayMethodWeChat,
          tvCancel);
    }
    // Example: with iv_pay_method_ali found and iv_pay_method_we_chat missing, id equals
    // R.id.iv_pay_method_we_chat at the break. That name is added to the message, and tv_cancel is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
