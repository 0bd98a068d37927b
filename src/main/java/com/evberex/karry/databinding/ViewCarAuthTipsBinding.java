/*
 * Binds the view_car_auth_tips layout, whose root is a ConstraintLayout, to eight typed children:
 * seven TextViews and one LinearLayout. The static inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by id and builds the instance through the private
 * constructor, throwing on the first id it cannot find. A binding obtained from either path
 * therefore has all eight fields present.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewCarAuthTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  /**
   * The only LinearLayout among the children; bind's lookup for ll_end_line must find that class.
   */
  @NonNull
  public final LinearLayout llEndLine;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThirdLine;

  private ViewCarAuthTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnCancel, @NonNull LinearLayout llEndLine, @NonNull TextView tvCenterLine,
      @NonNull TextView tvFirstLine, @NonNull TextView tvHeader, @NonNull TextView tvPrivacy,
      @NonNull TextView tvThirdLine) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.llEndLine = llEndLine;
    this.tvCenterLine = tvCenterLine;
    this.tvFirstLine = tvFirstLine;
    this.tvHeader = tvHeader;
    this.tvPrivacy = tvPrivacy;
    this.tvThirdLine = tvThirdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the root was fixed when bind ran.
    return rootView;
  }

  @NonNull
  public static ViewCarAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. false keeps the inflater from attaching, so
    // bind receives the inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_car_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarAuthTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in constructor order, so when two ids are missing the message names the
      // earlier one, e.g. btn_agree before tv_privacy.
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_end_line;
      LinearLayout llEndLine = ViewBindings.findChildViewById(rootView, id);
      if (llEndLine == null) {
        break missingId;
      }

      id = R.id.tv_center_line;
      TextView tvCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_first_line;
      TextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_third_line;
      TextView tvThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the one check the id lookups do not cover; a root of another
      // class throws ClassCastException here.
      return new ViewCarAuthTipsBinding((ConstraintLayout) rootView, btnAgree, btnCancel, llEndLine,
          tvCenterLine, tvFirstLine, tvHeader, tvPrivacy, tvThirdLine);
    }
    // Builds the readable resource name for the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
