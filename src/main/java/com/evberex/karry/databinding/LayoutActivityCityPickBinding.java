/*
 * Gives typed access to the views of R.layout.layout_activity_city_pick, a tree rooted at a
 * LinearLayout that holds a RecyclerView, a toolbar and a few other views. inflate builds the tree
 * and passes it to bind. bind looks up five required children by id in order before calling the
 * private constructor. A missing child stops binding with a NullPointerException naming its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActivityCityPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Has the same type as the root but is a separate child found by id; it is never the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llFloatBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentCity;

  private LayoutActivityCityPickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llFloatBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentCity) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llFloatBar = llFloatBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCurrentCity = tvCurrentCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout's own root; attaching
    // is done below only when asked for.
    View root = inflater.inflate(R.layout.layout_activity_city_pick, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCityPickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_float_bar;
      LinearLayout llFloatBar = ViewBindings.findChildViewById(rootView, id);
      if (llFloatBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new LayoutActivityCityPickBinding((LinearLayout) rootView, ivLocation, llFloatBar,
          recyclerView, toolbar, tvCurrentCity);
    }
    // Example: if iv_location is found but ll_float_bar is not, id equals R.id.ll_float_bar here,
    // and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
