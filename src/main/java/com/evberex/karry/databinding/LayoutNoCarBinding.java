/*
 * Binds the no-car layout, a ConstraintLayout with a TextView and an ImageView, to typed fields.
 * inflate builds the view tree and hands it to bind. bind looks the two ids up in order and, on
 * the first one not found, stops and throws naming that id. A binding is therefore only returned
 * when both views exist.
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

public final class LayoutNoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final ImageView bgNoCar;

  private LayoutNoCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCar,
      @NonNull ImageView bgNoCar) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.bgNoCar = bgNoCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCarBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_car;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      // id is overwritten only after add_car was found, so if both views are missing the error
      // names add_car.
      id = R.id.bg_no_car;
      ImageView bgNoCar = ViewBindings.findChildViewById(rootView, id);
      if (bgNoCar == null) {
        break missingId;
      }

      return new LayoutNoCarBinding((ConstraintLayout) rootView, addCar, bgNoCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
