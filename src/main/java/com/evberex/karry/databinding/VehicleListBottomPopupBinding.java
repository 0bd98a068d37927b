/*
 * Holds typed references to the nine id'd views of vehicle_list_bottom_popup: an EditText, four
 * ImageViews, two TextViews, a ConstraintLayout and a RecyclerView. The static inflate methods
 * build the tree, and the bind methods wrap an existing one. Each goes through ViewDataBinding,
 * which finds the nine views and hands them to the protected constructor, where they become final
 * fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

public abstract class VehicleListBottomPopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivNoVehicle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llNoVehicle;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final TextView tvNoVehicle;

  /**
   * Parameters are assigned by position. The four ImageView arguments share a type, so the
   * caller's order alone decides which image lands in which field.
   */
  protected VehicleListBottomPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, ImageView ivDialogClose,
      ImageView ivNoVehicle, ImageView ivSearch, ConstraintLayout llNoVehicle, TextView middleTxt,
      RecyclerView rvVehicleList, TextView tvNoVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDialogClose = ivDialogClose;
    this.ivNoVehicle = ivNoVehicle;
    this.ivSearch = ivSearch;
    this.llNoVehicle = llNoVehicle;
    this.middleTxt = middleTxt;
    this.rvVehicleList = rvVehicleList;
    this.tvNoVehicle = tvNoVehicle;
  }

  @NonNull
  public static VehicleListBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true puts the popup tree into root; false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleListBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleListBottomPopupBinding>inflateInternal(inflater, R.layout.vehicle_list_bottom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleListBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleListBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is free for a popup or dialog to take as
    // its content.
    return ViewDataBinding.<VehicleListBottomPopupBinding>inflateInternal(inflater, R.layout.vehicle_list_bottom_popup, null, false, component);
  }

  public static VehicleListBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleListBottomPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a vehicle_list_bottom_popup tree; the base bind's result is
    // cast to this type.
    return (VehicleListBottomPopupBinding)bind(component, view, R.layout.vehicle_list_bottom_popup);
  }
}
