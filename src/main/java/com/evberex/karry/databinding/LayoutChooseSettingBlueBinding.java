/*
 * Binds the layout_choose_setting_blue layout, a LinearLayout root holding three TextViews, to
 * public final fields. Both inflate overloads create the root and pass it to bind. bind looks up
 * each child by ID in a fixed order and builds the binding through the private constructor only
 * when all three are found.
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

public final class LayoutChooseSettingBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlueLog;

  @NonNull
  public final TextView tvBlueTest;

  @NonNull
  public final TextView tvCancel;

  private LayoutChooseSettingBlueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlueLog, @NonNull TextView tvBlueTest, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvBlueLog = tvBlueLog;
    this.tvBlueTest = tvBlueTest;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseSettingBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseSettingBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching is done below by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_setting_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseSettingBlueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its ID.
    int id;
    missingId: {
      id = R.id.tv_blue_log;
      TextView tvBlueLog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueLog == null) {
        break missingId;
      }

      id = R.id.tv_blue_test;
      TextView tvBlueTest = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTest == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new LayoutChooseSettingBlueBinding((LinearLayout) rootView, tvBlueLog, tvBlueTest,
          tvCancel);
    }
    // Example: if tv_blue_log and tv_blue_test are found but tv_cancel is not, id still holds
    // R.id.tv_cancel at the break, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
