/*
 * Gives typed access to the views of R.layout.layout_act_theme_list, whose top view is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, and bind also works on a tree
 * that already exists. bind looks up five required children by id in order and stores them through
 * the private constructor. If any child is missing, it throws a NullPointerException naming that
 * id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutActThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewPost;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * StatusBarView is a class of this app; the binding only stores the reference.
   */
  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutActThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNewPost, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull StatusBarView sBView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNewPost = ivNewPost;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sBView = sBView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // then casts to ConstraintLayout; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_act_theme_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActThemeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_new_post;
      AppCompatImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      // The id refresh_layout is also looked up by the question detail binding; lookups search
      // only under rootView, so ids shared across layouts don't clash.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new LayoutActThemeListBinding((ConstraintLayout) rootView, ivNewPost, refreshLayout,
          rvList, sBView, toolbar);
    }
    // Example: with iv_new_post, refresh_layout and rv_list present but s_b_view absent, id equals
    // R.id.s_b_view here, toolbar is never looked up, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
