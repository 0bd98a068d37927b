/*
 * Wraps the service station layout's LinearLayout root together with its RecyclerView, its Toolbar
 * and the TextView tvCurrentCity. inflate creates the tree from
 * R.layout.layout_activity_service_station. bind then resolves the three children in the order
 * recyclerView, toolbar, tv_current_city, throwing a NullPointerException for the first one
 * missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActivityServiceStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentCity;

  private LayoutActivityServiceStationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentCity) {
    this.rootView = rootView;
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
  public static LayoutActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, reaches bind; passing parent still
    // lets the root's layout params match it.
    View root = inflater.inflate(R.layout.layout_activity_service_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityServiceStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // A break from this block skips the constructor and falls through to the error path below.
    missingId: {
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

      // All three lookups succeeded here; the cast needs the bound view to be a LinearLayout.
      return new LayoutActivityServiceStationBinding((LinearLayout) rootView, recyclerView, toolbar,
          tvCurrentCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the numeric ID, for example naming
    // tv_current_city when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
