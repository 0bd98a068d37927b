/*
 * Wraps the view_no_car layout, a ConstraintLayout root with the image view ivBg and the text
 * views tvSeeVehicle, tvTestDrive and veh, as one object with a typed field per child. Both
 * inflate methods end in bind, which can also take a root inflated elsewhere. bind finds all four
 * children first, so a returned binding has no null field, and a missing one throws.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewNoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSeeVehicle;

  @NonNull
  public final TextView tvTestDrive;

  @NonNull
  public final TextView veh;

  private ViewNoCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvSeeVehicle, @NonNull TextView tvTestDrive, @NonNull TextView veh) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvSeeVehicle = tvSeeVehicle;
    this.tvTestDrive = tvTestDrive;
    this.veh = veh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent only supplies layout params,
    // and addView below needs it non-null.
    View root = inflater.inflate(R.layout.view_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoCarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in the order below and stop at the first miss; if tv_see_vehicle is absent, id
    // stays R.id.tv_see_vehicle and tv_test_drive and veh are never checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_see_vehicle;
      TextView tvSeeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeVehicle == null) {
        break missingId;
      }

      id = R.id.tv_test_drive;
      TextView tvTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive == null) {
        break missingId;
      }

      id = R.id.veh;
      TextView veh = ViewBindings.findChildViewById(rootView, id);
      if (veh == null) {
        break missingId;
      }

      return new ViewNoCarBinding((ConstraintLayout) rootView, ivBg, tvSeeVehicle, tvTestDrive,
          veh);
    }
    // getResourceName gives the package:id/name form, so the message names the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
