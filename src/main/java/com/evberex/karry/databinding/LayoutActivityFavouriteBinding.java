/*
 * Binds the favourites screen layout to typed final fields. Its LinearLayout root holds a Toolbar,
 * a SmartRefreshLayout, a RecyclerView, and a second LinearLayout with an ImageView for the
 * empty-view ids. inflate builds the tree from R.layout.layout_activity_favourite and passes it to
 * bind. bind resolves the five children by id, in declaration order, before calling the private
 * constructor. The first id that cannot be found stops the process with a NullPointerException
 * naming it, so a binding never holds a null view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  /**
   * A LinearLayout distinct from the root. bind finds it only by the ll_empty_view id, so sharing
   * the root's type causes no confusion.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as com.scwang.smartrefresh.layout.SmartRefreshLayout, so the view with the
   * refresh_layout id must be that class or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutActivityFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyView, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.llEmptyView = llEmptyView;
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
  public static LayoutActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Inflating detached and then adding keeps
   * root, not parent, as the tree bind searches.
   */
  @NonNull
  public static LayoutActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_empty_view, ll_empty_view, recycler_view, refresh_layout, toolbar.
   * If recycler_view is absent, the first two are found, the exception names recycler_view, and
   * the last two are never looked up.
   */
  @NonNull
  public static LayoutActivityFavouriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty_view;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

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

      // Reached only when all five views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutActivityFavouriteBinding((LinearLayout) rootView, ivEmptyView, llEmptyView,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
