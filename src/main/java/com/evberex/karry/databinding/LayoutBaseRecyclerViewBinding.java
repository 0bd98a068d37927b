/*
 * Inflates or wraps the layout_base_recycler_view tree, which pairs a Toolbar and a
 * SmartRefreshLayout with a RecyclerView and a nested placeholder layout. bind finds each child by
 * ID and wraps the placeholder view in its own LayoutNoDataPlaceHolderBinding before the later
 * lookups. A missing view at either level ends binding with a NullPointerException naming its ID.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view; its own child references are reached through it, and
   * its root is the view found under place_holder.
   */
  @NonNull
  public final LayoutNoDataPlaceHolderBinding placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutBaseRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataPlaceHolderBinding placeHolder, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater read layout parameters from it; the root is
   * attached separately, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The placeholder is searched as a plain View because only its nested binding needs a
      // concrete type.
      id = R.id.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }
      // Runs before recycler_view is looked up, so a view missing inside the placeholder layout
      // throws from the nested bind, naming that ID, even if later views here are also absent.
      LayoutNoDataPlaceHolderBinding binding_placeHolder = LayoutNoDataPlaceHolderBinding.bind(placeHolder);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new LayoutBaseRecyclerViewBinding((LinearLayout) rootView, binding_placeHolder,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
