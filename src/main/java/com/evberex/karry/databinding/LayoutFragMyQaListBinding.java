/*
 * Binds a list layout rooted in a SmartRefreshLayout to a RecyclerView and an included layout,
 * which is wrapped in its own LayoutPhEmptyMyQaListBinding. bind finds the two children by id and
 * reuses the root as refreshLayout, so getRoot and refreshLayout return the same object.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragMyQaListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutPhEmptyMyQaListBinding phEmptyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutFragMyQaListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutPhEmptyMyQaListBinding phEmptyList, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.phEmptyList = phEmptyList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragMyQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragMyQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frag_my_qa_list, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragMyQaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ph_empty_list;
      // The included view is located by id and then passed to LayoutPhEmptyMyQaListBinding.bind;
      // anything that call throws escapes this method instead of reaching the missing-id message.
      View phEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (phEmptyList == null) {
        break missingId;
      }
      LayoutPhEmptyMyQaListBinding binding_phEmptyList = LayoutPhEmptyMyQaListBinding.bind(phEmptyList);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root doubles as refreshLayout. This cast and the one below throw ClassCastException if
      // bind was given a root of another type, but only after both child lookups have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutFragMyQaListBinding((SmartRefreshLayout) rootView, binding_phEmptyList,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
