/*
 * Binds the add-vehicle layout: a CardView root containing an image, ivCarBg, and a LinearLayout,
 * llAddCar. Both inflate overloads end in bind, which requires both children. The first one absent
 * aborts binding with a NullPointerException naming its ID, so a returned binding never has null
 * fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutViewAddVehBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final LinearLayout llAddCar;

  private LayoutViewAddVehBinding(@NonNull CardView rootView, @NonNull ImageView ivCarBg,
      @NonNull LinearLayout llAddCar) {
    this.rootView = rootView;
    this.ivCarBg = ivCarBg;
    this.llAddCar = llAddCar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAddVehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAddVehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_add_veh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAddVehBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups stop at the first miss. If iv_car_bg is found but ll_add_car is not, id holds
    // R.id.ll_add_car at the break, and the exception names ll_add_car.
    missingId: {
      id = R.id.iv_car_bg;
      ImageView ivCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.ll_add_car;
      LinearLayout llAddCar = ViewBindings.findChildViewById(rootView, id);
      if (llAddCar == null) {
        break missingId;
      }

      // The root must be a CardView. Otherwise this cast throws ClassCastException after both
      // children were already found.
      return new LayoutViewAddVehBinding((CardView) rootView, ivCarBg, llAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
