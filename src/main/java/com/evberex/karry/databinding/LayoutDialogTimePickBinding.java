/*
 * Binds a dialog layout rooted in a LinearLayout to two WheelView pickers and three text views.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * and builds the binding only when all five are present; any absent child ends in a
 * NullPointerException carrying its resource name.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.contrarywind.view.WheelView;

public final class LayoutDialogTimePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes the two WheelView instances; it configures neither, so any item or
   * listener setup is left to the caller.
   */
  @NonNull
  public final WheelView endTime;

  @NonNull
  public final WheelView startTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogTimePickBinding(@NonNull LinearLayout rootView, @NonNull WheelView endTime,
      @NonNull WheelView startTime, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but false for attachment; attachment is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimePickBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child decides the message: end_time is checked before start_time, so if
    // both are absent the exception names end_time.
    missingId: {
      id = R.id.end_time;
      WheelView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      id = R.id.start_time;
      WheelView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root other than LinearLayout throws
      // ClassCastException here.
      return new LayoutDialogTimePickBinding((LinearLayout) rootView, endTime, startTime, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
