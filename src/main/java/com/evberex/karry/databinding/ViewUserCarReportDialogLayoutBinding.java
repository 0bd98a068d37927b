/*
 * Wraps view_user_car_report_dialog_layout, whose ConstraintLayout root contains a TextView, two
 * ImageViews and a LinearLayout container. The inflate overloads produce the view tree and hand it
 * to bind. bind resolves the four children in field order and passes them, together with the cast
 * root, to the private constructor. The binding keeps no other state; every field is final and set
 * once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * View Binding wrapper for layout {@code view_user_car_report_dialog_layout.xml}.
 */
public final class ViewUserCarReportDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoCarUserReport;

  @NonNull
  public final ImageView ivBgCarUser;

  @NonNull
  public final ImageView ivUserCarReport;

  /**
   * Typed as a LinearLayout container; whatever the layout places under ll_report_content must be
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llReportContent;

  private ViewUserCarReportDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotoCarUserReport, @NonNull ImageView ivBgCarUser,
      @NonNull ImageView ivUserCarReport, @NonNull LinearLayout llReportContent) {
    this.rootView = rootView;
    this.gotoCarUserReport = gotoCarUserReport;
    this.ivBgCarUser = ivBgCarUser;
    this.ivUserCarReport = ivUserCarReport;
    this.llReportContent = llReportContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCarReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller later adds getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCarReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_user_car_report_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCarReportDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goto_car_user_report;
      TextView gotoCarUserReport = ViewBindings.findChildViewById(rootView, id);
      if (gotoCarUserReport == null) {
        break missingId;
      }

      id = R.id.iv_bg_car_user;
      ImageView ivBgCarUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCarUser == null) {
        break missingId;
      }

      id = R.id.iv_user_car_report;
      ImageView ivUserCarReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCarReport == null) {
        break missingId;
      }

      id = R.id.ll_report_content;
      LinearLayout llReportContent = ViewBindings.findChildViewById(rootView, id);
      if (llReportContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ViewUserCarReportDialogLayoutBinding((ConstraintLayout) rootView,
          gotoCarUserReport, ivBgCarUser, ivUserCarReport, llReportContent);
    }
    // Only the first missing id is reported, since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
