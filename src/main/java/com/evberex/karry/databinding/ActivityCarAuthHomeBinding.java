/*
 * Binds the activity_car_auth_home layout, whose root is a LinearLayout, to five typed fields.
 * inflate builds the tree and passes the root to bind. bind looks up the five required ids in turn
 * and builds the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class ActivityCarAuthHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvAuthList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAuth;

  @NonNull
  public final TextView tvAuthCount;

  private ActivityCarAuthHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvAuthList,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddAuth, @NonNull TextView tvAuthCount) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvAuthList = rvAuthList;
    this.titleBar = titleBar;
    this.tvAddAuth = tvAddAuth;
    this.tvAuthCount = tvAuthCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAuthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not parent; a
    // non-null parent only lends LayoutParams. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_car_auth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAuthHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if rv_auth_list and tv_auth_count are both absent, the
    // exception names rv_auth_list.
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_auth_list;
      RecyclerView rvAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is found by id like the framework views. A view under this id but of another
      // class throws ClassCastException on assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_auth;
      TextView tvAddAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_count;
      TextView tvAuthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCount == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout. Any other root type throws
      // ClassCastException, and only after all five lookups passed.
      return new ActivityCarAuthHomeBinding((LinearLayout) rootView, llEmptyView, rvAuthList,
          titleBar, tvAddAuth, tvAuthCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
