/*
 * Binds the fragment_server_layout layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree and calls bind, which finds seven required children
 * and passes them to the private constructor. Both inflate overloads end in bind, so every path
 * checks the ids in the same place. The no-network views and the server content views are all
 * required, so a layout that lacks any of them fails at bind time.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentServerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoLocal;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final LinearLayout llServerContent;

  @NonNull
  public final RecyclerView rvServerContent;

  @NonNull
  public final TextView tvGotoRefresh;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final RelativeLayout viewNoNetwork;

  private FragmentServerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoLocal,
      @NonNull ImageView ivNetwork, @NonNull LinearLayout llServerContent,
      @NonNull RecyclerView rvServerContent, @NonNull TextView tvGotoRefresh,
      @NonNull TextView tvNoNetwork, @NonNull RelativeLayout viewNoNetwork) {
    this.rootView = rootView;
    this.btnGoLocal = btnGoLocal;
    this.ivNetwork = ivNetwork;
    this.llServerContent = llServerContent;
    this.rvServerContent = rvServerContent;
    this.tvGotoRefresh = tvGotoRefresh;
    this.tvNoNetwork = tvNoNetwork;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose lookup returns null ends this labeled block with id still set to it. Only
    // that id is reported, even if later ones are also missing.
    missingId: {
      id = R.id.btn_go_local;
      Button btnGoLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLocal == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById calls findViewById on each direct child of the root, so an
      // id is found however deeply it is nested but never matches the root itself. If the root is
      // not a ViewGroup, every lookup returns null and bind fails on btn_go_local.
      id = R.id.ll_server_content;
      LinearLayout llServerContent = ViewBindings.findChildViewById(rootView, id);
      if (llServerContent == null) {
        break missingId;
      }

      id = R.id.rv_server_content;
      RecyclerView rvServerContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServerContent == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentServerLayoutBinding((LinearLayout) rootView, btnGoLocal, ivNetwork,
          llServerContent, rvServerContent, tvGotoRefresh, tvNoNetwork, viewNoNetwork);
    }
    // The resource name of the missing id is looked up only on this failure path and added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
