/*
 * Binds a list layout whose root is a SmartRefreshLayout to a RecyclerView, a LinearLayout, a
 * RelativeLayout, an ImageView and two TextViews. Whether the layout is inflated here or passed in
 * directly, the root goes through bind. bind resolves six children by id and reuses the root
 * itself as refreshLayout, and it builds the binding only when all six are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragActivityListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGotoRefresh;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final RelativeLayout viewNoNetwork;

  private LayoutFragActivityListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivNetwork, @NonNull LinearLayout llEmptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull TextView tvGotoRefresh, @NonNull TextView tvNoNetwork,
      @NonNull RelativeLayout viewNoNetwork) {
    this.rootView = rootView;
    this.ivNetwork = ivNetwork;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvGotoRefresh = tvGotoRefresh;
    this.tvNoNetwork = tvNoNetwork;
    this.viewNoNetwork = viewNoNetwork;
  }

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; if attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_frag_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragActivityListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a failed lookup leaves it naming the missing child;
    // with only tv_no_network absent, four lookups pass and the error names tv_no_network.
    missingId: {
      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      // No id lookup here: refreshLayout is the root cast to SmartRefreshLayout. The cast runs
      // before rv_data is checked, so a root of another type throws ClassCastException even when
      // later children are missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      // rootView is passed twice, as root and as refreshLayout, so both references point to one
      // view.
      return new LayoutFragActivityListBinding((SmartRefreshLayout) rootView, ivNetwork, llEmptyView,
          refreshLayout, rvData, tvGotoRefresh, tvNoNetwork, viewNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
