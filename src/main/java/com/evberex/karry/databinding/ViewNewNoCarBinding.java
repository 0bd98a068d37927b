/*
 * Wraps the view_new_no_car layout, a ConstraintLayout root with a Banner, the image view ivBg,
 * the LinearLayout llIndicator and three text views, as one object with a typed field per child.
 * Both inflate methods end in bind, which can also take a root inflated elsewhere. bind finds all
 * six children before it builds the binding, so a returned binding has no null field, and a
 * missing child throws.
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
import com.youth.banner.Banner;

public final class ViewNewNoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvSeeVehicle;

  @NonNull
  public final TextView tvTestDrive;

  @NonNull
  public final TextView veh;

  private ViewNewNoCarBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBg, @NonNull LinearLayout llIndicator, @NonNull TextView tvSeeVehicle,
      @NonNull TextView tvTestDrive, @NonNull TextView veh) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBg = ivBg;
    this.llIndicator = llIndicator;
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
  public static ViewNewNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent only supplies layout params,
    // and addView below attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewNoCarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in the order below and stop at the first miss; with ll_indicator absent, id
    // stays R.id.ll_indicator and the three text views are never looked up.
    missingId: {
      id = R.id.banner;
      // The generic lookup casts to the variable's type, so a view with this id that is not a
      // Banner throws a ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ViewNewNoCarBinding((ConstraintLayout) rootView, banner, ivBg, llIndicator,
          tvSeeVehicle, tvTestDrive, veh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
