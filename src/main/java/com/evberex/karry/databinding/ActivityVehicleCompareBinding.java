/*
 * Holds direct references to the views of the vehicle comparison layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which then calls bind on the new root, or call
 * bind on a view tree they already have. bind looks up thirteen child views by id in a fixed order
 * and builds the object only when all of them are present. The first missing one stops the search
 * and raises an exception naming that view's resource, so every public view field is non-null once
 * an instance exists.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ActivityVehicleCompareBinding implements ViewBinding {
  /**
   * The root of the inflated tree; getRoot returns it, and every id lookup in bind searches
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, so each keeps pointing at the
   * views of the tree this binding was built from.
   */
  @NonNull
  public final ConstraintLayout clVehRight;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final FrameLayout frameRightAddBtn;

  @NonNull
  public final ImageView ivLeftPullDown;

  @NonNull
  public final ImageView ivRightPullDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeftVehicleModel;

  @NonNull
  public final TextView tvLeftVehicleName;

  @NonNull
  public final TextView tvRightVehicleModel;

  @NonNull
  public final TextView tvRightVehicleName;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private ActivityVehicleCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVehRight, @NonNull FrameLayout frameLeft,
      @NonNull FrameLayout frameMiddle, @NonNull FrameLayout frameRight,
      @NonNull FrameLayout frameRightAddBtn, @NonNull ImageView ivLeftPullDown,
      @NonNull ImageView ivRightPullDown, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvLeftVehicleModel,
      @NonNull TextView tvLeftVehicleName, @NonNull TextView tvRightVehicleModel,
      @NonNull TextView tvRightVehicleName) {
    this.rootView = rootView;
    this.clVehRight = clVehRight;
    this.frameLeft = frameLeft;
    this.frameMiddle = frameMiddle;
    this.frameRight = frameRight;
    this.frameRightAddBtn = frameRightAddBtn;
    this.ivLeftPullDown = ivLeftPullDown;
    this.ivRightPullDown = ivRightPullDown;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvLeftVehicleModel = tvLeftVehicleModel;
    this.tvLeftVehicleName = tvLeftVehicleName;
    this.tvRightVehicleModel = tvRightVehicleModel;
    this.tvRightVehicleName = tvRightVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityVehicleCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand only when asked; parent
   * still supplies layout params. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityVehicleCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each stores its id in the local before testing, so when two
   * views are absent only the first in this order is reported.
   */
  @NonNull
  public static ActivityVehicleCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_veh_right;
      // The result is cast to the variable's type, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout clVehRight = ViewBindings.findChildViewById(rootView, id);
      if (clVehRight == null) {
        break missingId;
      }

      id = R.id.frame_left;
      FrameLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_middle;
      FrameLayout frameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (frameMiddle == null) {
        break missingId;
      }

      id = R.id.frame_right;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_right_add_btn;
      FrameLayout frameRightAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (frameRightAddBtn == null) {
        break missingId;
      }

      id = R.id.iv_left_pull_down;
      ImageView ivLeftPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPullDown == null) {
        break missingId;
      }

      id = R.id.iv_right_pull_down;
      ImageView ivRightPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPullDown == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_left_vehicle_model;
      TextView tvLeftVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_left_vehicle_name;
      TextView tvLeftVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_right_vehicle_model;
      TextView tvRightVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_right_vehicle_name;
      TextView tvRightVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVehicleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityVehicleCompareBinding((LinearLayout) rootView, clVehRight, frameLeft,
          frameMiddle, frameRight, frameRightAddBtn, ivLeftPullDown, ivRightPullDown, recyclerView,
          toolbar, tvLeftVehicleModel, tvLeftVehicleName, tvRightVehicleModel, tvRightVehicleName);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
