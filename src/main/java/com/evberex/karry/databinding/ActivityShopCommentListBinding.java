/*
 * Binds the activity_shop_comment_list layout, whose root is a ConstraintLayout, into fields for a
 * refresh layout, a RecyclerView, a StatusBarView, a Toolbar and an included placeholder. The
 * placeholder is handled differently: bind finds its root view by ID and hands it to
 * PlaceholderNoOrderBinding.bind, then stores that nested binding rather than the view. As in the
 * other bindings, inflate always ends in bind, which checks IDs in order and throws naming the
 * first one missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShopCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. The placeholder's own child views are reached through its
   * fields.
   */
  @NonNull
  public final PlaceholderNoOrderBinding placeHolder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopCommentListRecycler;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShopCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderNoOrderBinding placeHolder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shopCommentListRecycler, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.refreshLayout = refreshLayout;
    this.shopCommentListRecycler = shopCommentListRecycler;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent. The parent
    // only supplies layout params, and attaching, if requested, is done below with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the throw below can name whichever lookup broke out of the
      // block.
      id = R.id.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, R.id.place_holder);
      if (placeHolder == null) {
        break missingId;
      }
      // The nested bind runs as soon as the place_holder lookup succeeds, before the remaining IDs
      // are checked. It receives only the included subtree, not the whole root.
      PlaceholderNoOrderBinding binding_placeHolder = PlaceholderNoOrderBinding.bind(placeHolder);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shop_comment_list_recycler;
      RecyclerView shopCommentListRecycler = ViewBindings.findChildViewById(rootView,
          R.id.shop_comment_list_recycler);
      if (shopCommentListRecycler == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have succeeded.
      return new ActivityShopCommentListBinding((ConstraintLayout) rootView, binding_placeHolder,
          refreshLayout, shopCommentListRecycler, statusBarView, toolbar);
    }
    // When only toolbar is absent, the message ends with "com.evberex.karry:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
