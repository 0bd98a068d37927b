/*
 * Binds item_vehicle_manual, a RelativeLayout root with two ImageViews and a TextView; inflate
 * builds the tree and passes it to bind, which finds img, ph_arrow and title in that order and
 * builds the binding only when all three exist.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Fields are final and point at views under the one root given to bind.
 */
public final class ItemVehicleManualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView phArrow;

  @NonNull
  public final TextView title;

  private ItemVehicleManualBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView phArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.phArrow = phArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_vehicle_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManualBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The order is img, ph_arrow, title, so a row lacking both images is reported as missing img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ph_arrow;
      ImageView phArrow = ViewBindings.findChildViewById(rootView, id);
      if (phArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVehicleManualBinding((RelativeLayout) rootView, img, phArrow, title);
    }
    // Example message: "Missing required view with ID: com.evberex.karry:id/ph_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
