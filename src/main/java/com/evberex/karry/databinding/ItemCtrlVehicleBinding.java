/*
 * Binds the item_ctrl_vehicle layout, a ConstraintLayout root holding a CardView, an ImageView and
 * eight TextViews, to typed fields. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves all ten views and returns a binding in which every field holds a
 * found view. Callers then set text and images through those fields instead of searching the tree
 * again.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemCtrlVehicleBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTime;

  @NonNull
  public final TextView bindTimeTitle;

  @NonNull
  public final CardView cvVehicle;

  @NonNull
  public final ImageView vehImg;

  @NonNull
  public final TextView vehModel;

  @NonNull
  public final TextView vehModelTitle;

  @NonNull
  public final TextView vehPlateNo;

  @NonNull
  public final TextView vehPlateTitle;

  @NonNull
  public final TextView vinCode;

  @NonNull
  public final TextView vinTitle;

  /**
   * The constructor is private, so instances only come from bind, which guarantees that every
   * argument is a view that was actually found.
   */
  private ItemCtrlVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindTime,
      @NonNull TextView bindTimeTitle, @NonNull CardView cvVehicle, @NonNull ImageView vehImg,
      @NonNull TextView vehModel, @NonNull TextView vehModelTitle, @NonNull TextView vehPlateNo,
      @NonNull TextView vehPlateTitle, @NonNull TextView vinCode, @NonNull TextView vinTitle) {
    this.rootView = rootView;
    this.bindTime = bindTime;
    this.bindTimeTitle = bindTimeTitle;
    this.cvVehicle = cvVehicle;
    this.vehImg = vehImg;
    this.vehModel = vehModel;
    this.vehModelTitle = vehModelTitle;
    this.vehPlateNo = vehPlateNo;
    this.vehPlateTitle = vehPlateTitle;
    this.vinCode = vinCode;
    this.vinTitle = vinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtrlVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtrlVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, and the view is added
    // by hand afterwards. With true, the inflater would return the parent instead of the layout
    // root that bind needs. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_ctrl_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtrlVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten ids are checked in declaration order, and the first miss leaves the labelled block
    // with id still set to that id.
    missingId: {
      id = R.id.bind_time;
      TextView bindTime = ViewBindings.findChildViewById(rootView, id);
      if (bindTime == null) {
        break missingId;
      }

      id = R.id.bind_time_title;
      TextView bindTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTimeTitle == null) {
        break missingId;
      }

      id = R.id.cv_vehicle;
      // Each lookup casts to the declared type of its local variable. A view with the right id but
      // a different class throws ClassCastException here instead of yielding null.
      CardView cvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicle == null) {
        break missingId;
      }

      id = R.id.veh_img;
      ImageView vehImg = ViewBindings.findChildViewById(rootView, id);
      if (vehImg == null) {
        break missingId;
      }

      id = R.id.veh_model;
      TextView vehModel = ViewBindings.findChildViewById(rootView, id);
      if (vehModel == null) {
        break missingId;
      }

      id = R.id.veh_model_title;
      TextView vehModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehModelTitle == null) {
        break missingId;
      }

      id = R.id.veh_plate_no;
      TextView vehPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (vehPlateNo == null) {
        break missingId;
      }

      id = R.id.veh_plate_title;
      TextView vehPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehPlateTitle == null) {
        break missingId;
      }

      id = R.id.vin_code;
      TextView vinCode = ViewBindings.findChildViewById(rootView, id);
      if (vinCode == null) {
        break missingId;
      }

      id = R.id.vin_title;
      TextView vinTitle = ViewBindings.findChildViewById(rootView, id);
      if (vinTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView still requires the layout
      // root to be a ConstraintLayout.
      return new ItemCtrlVehicleBinding((ConstraintLayout) rootView, bindTime, bindTimeTitle,
          cvVehicle, vehImg, vehModel, vehModelTitle, vehPlateNo, vehPlateTitle, vinCode, vinTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // missing vin_code yields a message ending in id/vin_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
