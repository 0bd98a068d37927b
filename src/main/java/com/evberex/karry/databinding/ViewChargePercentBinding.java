/*
 * Binds the view_charge_percent layout: a RelativeLayout root holding two ProgressBars and a
 * TextView, each resolved by id in bind. Both inflate overloads end in bind. bind either returns a
 * binding with all three views or throws naming the first absent one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewChargePercentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar chargingPb;

  /**
   * A second ProgressBar, found under charging_pb_2; bind requires both bars to exist.
   */
  @NonNull
  public final ProgressBar chargingPb2;

  @NonNull
  public final TextView tvProgressCount;

  private ViewChargePercentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar chargingPb, @NonNull ProgressBar chargingPb2,
      @NonNull TextView tvProgressCount) {
    this.rootView = rootView;
    this.chargingPb = chargingPb;
    this.chargingPb2 = chargingPb2;
    this.tvProgressCount = tvProgressCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargePercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_charge_percent, parent, false);
    // attachToParent true needs a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargePercentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.charging_pb;
      ProgressBar chargingPb = ViewBindings.findChildViewById(rootView, id);
      if (chargingPb == null) {
        break missingId;
      }

      // If charging_pb exists but charging_pb_2 does not, the break here leaves id set to
      // charging_pb_2 and the message names it.
      id = R.id.charging_pb_2;
      ProgressBar chargingPb2 = ViewBindings.findChildViewById(rootView, id);
      if (chargingPb2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      return new ViewChargePercentBinding((RelativeLayout) rootView, chargingPb, chargingPb2,
          tvProgressCount);
    }
    // getResourceName turns the int into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
