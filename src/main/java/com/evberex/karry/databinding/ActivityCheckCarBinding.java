/*
 * Holds references to the three named child views of the activity_check_car layout and to its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each ID in turn. It either
 * returns a complete instance or throws an exception naming the first ID not found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class ActivityCheckCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarDefault;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCheckCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarDefault,
      @NonNull ImageView ivScanLine, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCarDefault = ivCarDefault;
    this.ivScanLine = ivScanLine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. Attaching then happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing ID. For example, if
    // iv_scan_line is absent, id is R.id.iv_scan_line and the exception below names it.
    missingId: {
      id = R.id.iv_car_default;
      ImageView ivCarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDefault == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCheckCarBinding((LinearLayout) rootView, ivCarDefault, ivScanLine,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
