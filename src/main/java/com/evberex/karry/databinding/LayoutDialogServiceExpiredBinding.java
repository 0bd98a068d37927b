/*
 * Binds a dialog layout rooted in a ConstraintLayout to a checkbox and three text views. Either
 * inflate overload inflates the layout and delegates to bind. bind looks each child up by id and
 * constructs the binding only when all four exist; otherwise it throws a NullPointerException
 * naming the missing one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutDialogServiceExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNoNotify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogServiceExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoNotify, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cbNoNotify = cbNoNotify;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout parameters from the XML are not
    // applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_service_expired, parent, false);
    // A true flag with a null parent fails at addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceExpiredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one; if cb_no_notify is present but
    // tv_cancel is not, the break leaves id at R.id.tv_cancel and that name appears in the
    // exception.
    missingId: {
      id = R.id.cb_no_notify;
      CheckBox cbNoNotify = ViewBindings.findChildViewById(rootView, id);
      if (cbNoNotify == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast matches the root type getRoot promises; any other root type throws
      // ClassCastException here.
      return new LayoutDialogServiceExpiredBinding((ConstraintLayout) rootView, cbNoNotify,
          tvCancel, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
