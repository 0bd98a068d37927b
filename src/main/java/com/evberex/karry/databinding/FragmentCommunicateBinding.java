/*
 * Binds the fragment_communicate layout, rooted in a FrameLayout, to typed fields: a button, tab
 * texts, an animation, empty-state and menu containers, a list, a refresh wrapper and a no-network
 * section. inflate creates the tree and passes the root to bind, which looks up ten children by id
 * one after another and aborts at the first absent one. The last of them is wrapped as a
 * NetworkErrorLayoutBinding, so callers reach that section's views through it. bind calls the
 * private constructor only when every lookup succeeds, so all fields are non-null.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunicateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addActionBtn;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LottieAnimationView homeCommView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMenuContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChangeTab;

  @NonNull
  public final NetworkErrorLayoutBinding viewNoNetwork;

  private FragmentCommunicateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addActionBtn, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LottieAnimationView homeCommView, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llMenuContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChangeTab,
      @NonNull NetworkErrorLayoutBinding viewNoNetwork) {
    this.rootView = rootView;
    this.addActionBtn = addActionBtn;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.homeCommView = homeCommView;
    this.llEmptyView = llEmptyView;
    this.llMenuContent = llMenuContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChangeTab = tvChangeTab;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root rather than parent, which
    // only supplies layout params. When attachToParent is true the root is added afterwards, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in declaration order. If btn_left and tv_change_tab are both absent, id still
    // holds btn_left when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.add_action_btn;
      ImageButton addActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addActionBtn == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.home_comm_view;
      LottieAnimationView homeCommView = ViewBindings.findChildViewById(rootView, id);
      if (homeCommView == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_menu_content;
      LinearLayout llMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_tab;
      TextView tvChangeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTab == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind on the found view. This runs only after every
      // lookup in this layout has succeeded.
      NetworkErrorLayoutBinding bindingViewNoNetwork = NetworkErrorLayoutBinding.bind(viewNoNetwork);

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (two TextViews, two LinearLayouts), so a swap would still compile.
      return new FragmentCommunicateBinding((FrameLayout) rootView, addActionBtn, btnLeft, btnRight,
          homeCommView, llEmptyView, llMenuContent, recyclerView, refreshLayout, tvChangeTab,
          bindingViewNoNetwork);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
