/*
 * Binds the layout_act_latest_question_list layout, whose root is a LinearLayout, to its three
 * children: a SmartRefreshLayout, a RecyclerView and an appcompat Toolbar. inflate creates the
 * tree and calls bind. bind builds the binding only if all three IDs are found; otherwise it
 * throws, naming the first missing one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutActLatestQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all three lookups have succeeded, so every field is non-null.
   */
  private LayoutActLatestQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActLatestQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActLatestQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind receives the layout root, which it casts to LinearLayout; the
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_act_latest_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActLatestQuestionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run refreshLayout, then rv_list, then toolbar; with rv_list and toolbar both
      // absent, the exception names rv_list.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root here must be a LinearLayout, unlike the ConstraintLayout roots of the other
      // bindings; a root of any other class throws ClassCastException.
      return new LayoutActLatestQuestionListBinding((LinearLayout) rootView, refreshLayout, rvList,
          toolbar);
    }
    // id still holds the ID whose lookup broke out of the block, and it is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
