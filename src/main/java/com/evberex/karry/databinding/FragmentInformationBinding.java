/*
 * Binds fragment_information, whose root is a SmartRefreshLayout exposed both by getRoot and as
 * refreshLayout. bind looks up the empty-state layout, the RecyclerView and the view_no_network
 * view by id. It wraps that last view in its own NetworkErrorLayoutBinding, then returns the
 * binding or throws, naming the first missing id. inflate produces the view tree and passes it
 * into bind.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRelation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRelationship;

  /**
   * Holds a nested binding for the view_no_network view rather than the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final NetworkErrorLayoutBinding viewNoNetwork;

  private FragmentInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmptyRelation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRelationship,
      @NonNull NetworkErrorLayoutBinding viewNoNetwork) {
    this.rootView = rootView;
    this.llEmptyRelation = llEmptyRelation;
    this.refreshLayout = refreshLayout;
    this.rvRelationship = rvRelationship;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_relation;
      // Looked up first, so if it is missing the exception names it even when the other views are
      // also absent.
      LinearLayout llEmptyRelation = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRelation == null) {
        break missingId;
      }

      // refreshLayout is the root cast directly and needs no id; the cast runs after
      // llEmptyRelation is found and throws ClassCastException for a root of any other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_relationship;
      RecyclerView rvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationship == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      // Fetched as a plain View because it is handed to the nested binding rather than stored.
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // Runs only after the view was found; any failure inside this call comes from that binding,
      // not from the missingId block here.
      NetworkErrorLayoutBinding binding_viewNoNetwork = NetworkErrorLayoutBinding.bind(viewNoNetwork);

      return new FragmentInformationBinding((SmartRefreshLayout) rootView, llEmptyRelation,
          refreshLayout, rvRelationship, binding_viewNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
