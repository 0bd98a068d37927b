/*
 * Wraps the view_info_window_view layout, a ConstraintLayout root holding the LinearLayout
 * cLContent and three text views, as one object with a typed field per child. Both inflate methods
 * end in bind, which can also take an existing root. bind finds all four children first, so a
 * returned binding has no null field, and a missing child throws.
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

public final class ViewInfoWindowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cLContent;

  @NonNull
  public final TextView tvEndView;

  @NonNull
  public final TextView tvFirstView;

  @NonNull
  public final TextView tvSecondView;

  private ViewInfoWindowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cLContent, @NonNull TextView tvEndView, @NonNull TextView tvFirstView,
      @NonNull TextView tvSecondView) {
    this.rootView = rootView;
    this.cLContent = cLContent;
    this.tvEndView = tvEndView;
    this.tvFirstView = tvFirstView;
    this.tvSecondView = tvSecondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so the parent only supplies layout
    // params; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_info_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWindowViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in the order below and stop at the first miss; with tv_first_view absent, id
    // stays R.id.tv_first_view and tv_second_view is never looked up.
    missingId: {
      id = R.id.c_l_content;
      LinearLayout cLContent = ViewBindings.findChildViewById(rootView, id);
      if (cLContent == null) {
        break missingId;
      }

      id = R.id.tv_end_view;
      TextView tvEndView = ViewBindings.findChildViewById(rootView, id);
      if (tvEndView == null) {
        break missingId;
      }

      id = R.id.tv_first_view;
      TextView tvFirstView = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstView == null) {
        break missingId;
      }

      id = R.id.tv_second_view;
      TextView tvSecondView = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ViewInfoWindowViewBinding((ConstraintLayout) rootView, cLContent, tvEndView,
          tvFirstView, tvSecondView);
    }
    // getResourceName returns the package:id/name form, so the message names the exact child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
