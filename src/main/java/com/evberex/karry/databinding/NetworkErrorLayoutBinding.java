/*
 * Binds the network error layout: a RelativeLayout root holding an image, ivNetwork, and two text
 * views, tvGotoRefresh and tvNoNetwork. Both inflate overloads route to bind. bind checks
 * iv_network, tv_goto_refresh and tv_no_network in that order and throws a NullPointerException
 * naming the first one missing, so a binding is returned only once all three are found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class NetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final TextView tvGotoRefresh;

  @NonNull
  public final TextView tvNoNetwork;

  private NetworkErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNetwork,
      @NonNull TextView tvGotoRefresh, @NonNull TextView tvNoNetwork) {
    this.rootView = rootView;
    this.ivNetwork = ivNetwork;
    this.tvGotoRefresh = tvGotoRefresh;
    this.tvNoNetwork = tvNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's root rather than parent. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // If iv_network is found but tv_goto_refresh is missing, id still holds R.id.tv_goto_refresh
    // at the break. tv_no_network is never searched, and the exception names tv_goto_refresh.
    missingId: {
      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even when
      // all three children were found.
      return new NetworkErrorLayoutBinding((RelativeLayout) rootView, ivNetwork, tvGotoRefresh,
          tvNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
