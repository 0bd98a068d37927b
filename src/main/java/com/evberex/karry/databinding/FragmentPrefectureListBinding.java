/*
 * Binds fragment_prefecture_list, whose top view is a ConstraintLayout, to seven typed children: a
 * SmartRefreshLayout, a RecyclerView, a LinearLayout, a RelativeLayout, an ImageView and two
 * TextViews. inflate builds the tree, optionally adds it to parent, and passes its top view to
 * bind. bind checks the ids in a fixed order and constructs the object only when all seven
 * resolve. Which views are shown is left to the caller.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPrefectureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final LinearLayout llEmptyPrefecture;

  /**
   * Typed as the imported SmartRefreshLayout; bind finds it but sets no refresh or load listeners
   * on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshPrefectureLayout;

  /**
   * No adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView rvPrefecture;

  @NonNull
  public final TextView tvGotoRefresh;

  @NonNull
  public final TextView tvNoNetwork;

  /**
   * viewNoNetwork, ivNetwork, tvNoNetwork and tvGotoRefresh are each found by their own id, so
   * removing any one of them from the layout makes bind throw even if the others remain.
   */
  @NonNull
  public final RelativeLayout viewNoNetwork;

  /**
   * Private. tvGotoRefresh and tvNoNetwork are adjacent TextView parameters, so swapping them in
   * the call would compile but wire each field to the other's view.
   */
  private FragmentPrefectureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetwork, @NonNull LinearLayout llEmptyPrefecture,
      @NonNull SmartRefreshLayout refreshPrefectureLayout, @NonNull RecyclerView rvPrefecture,
      @NonNull TextView tvGotoRefresh, @NonNull TextView tvNoNetwork,
      @NonNull RelativeLayout viewNoNetwork) {
    this.rootView = rootView;
    this.ivNetwork = ivNetwork;
    this.llEmptyPrefecture = llEmptyPrefecture;
    this.refreshPrefectureLayout = refreshPrefectureLayout;
    this.rvPrefecture = rvPrefecture;
    this.tvGotoRefresh = tvGotoRefresh;
    this.tvNoNetwork = tvNoNetwork;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrefectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrefectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_prefecture_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks both rv_prefecture and tv_no_network, the checks pass iv_network,
   * ll_empty_prefecture and refresh_prefecture_layout, then stop at rv_prefecture, and the message
   * names only that id.
   */
  @NonNull
  public static FragmentPrefectureListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.ll_empty_prefecture;
      LinearLayout llEmptyPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPrefecture == null) {
        break missingId;
      }

      id = R.id.refresh_prefecture_layout;
      // Lookups search below rootView at any depth, so it does not matter how the RecyclerView and
      // this layout are nested.
      SmartRefreshLayout refreshPrefectureLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshPrefectureLayout == null) {
        break missingId;
      }

      id = R.id.rv_prefecture;
      RecyclerView rvPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefecture == null) {
        break missingId;
      }

      id = R.id.tv_goto_refresh;
      TextView tvGotoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      TextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      RelativeLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, so binding a child of the
      // layout throws ClassCastException here.
      return new FragmentPrefectureListBinding((ConstraintLayout) rootView, ivNetwork,
          llEmptyPrefecture, refreshPrefectureLayout, rvPrefecture, tvGotoRefresh, tvNoNetwork,
          viewNoNetwork);
    }
    // id still holds the value of the failed lookup, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
