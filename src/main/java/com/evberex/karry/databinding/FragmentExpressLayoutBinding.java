/*
 * Keeps typed references to the five required child views of fragment_express_layout under a
 * RelativeLayout root. inflate builds the view tree and hands its root to bind. bind looks the
 * children up by id in field order and either returns a populated instance or throws, naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentExpressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvExpressList;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSplitLine;

  private FragmentExpressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvExpressList,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressTitle,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvExpressList = rvExpressList;
    this.tvExpressName = tvExpressName;
    this.tvExpressTitle = tvExpressTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the root is added to parent
    // only by the addView below; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_express_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_express_list;
      RecyclerView rvExpressList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressList == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_title;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout, even
      // when all five children were found.
      return new FragmentExpressLayoutBinding((RelativeLayout) rootView, ivDelete, rvExpressList,
          tvExpressName, tvExpressTitle, viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
