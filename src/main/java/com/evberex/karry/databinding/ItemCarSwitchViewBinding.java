/*
 * Binds the item_car_switch_view layout: a ConstraintLayout root with an ImageView and three
 * TextViews. bind reuses the root as clRootView and looks the other four views up by id in a fixed
 * order, throwing with the first missing id. The inflate overloads only create the view tree and
 * hand it to bind.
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

public final class ItemCarSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child. bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNo;

  private ItemCarSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivCar,
      @NonNull TextView tvAuthName, @NonNull TextView tvCarName, @NonNull TextView tvCarNo) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivCar = ivCar;
    this.tvAuthName = tvAuthName;
    this.tvCarName = tvCarName;
    this.tvCarNo = tvCarNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params. The root is added to it explicitly below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSwitchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of reaching the missing-view path.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      return new ItemCarSwitchViewBinding((ConstraintLayout) rootView, clRootView, ivCar,
          tvAuthName, tvCarName, tvCarNo);
    }
    // Example: if iv_car and tv_auth_name are found but tv_car_name is not, id holds
    // R.id.tv_car_name, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
