/*
 * Gives typed access to the item_prefecture_view layout: a cover image, a RelativeLayout header,
 * and title and content text views under a ConstraintLayout root. inflate builds the tree and
 * passes the root to bind, and bind can be called on an existing view as well. bind searches for
 * the four children in order and constructs the holder only if every one is present; otherwise it
 * throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemPrefectureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrefectureCover;

  @NonNull
  public final RelativeLayout rHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemPrefectureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrefectureCover, @NonNull RelativeLayout rHeader,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrefectureCover = ivPrefectureCover;
    this.rHeader = rHeader;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrefectureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrefectureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs; attaching is
    // handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prefecture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrefectureViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the missing view. Example:
    // if r_header is absent, tv_content and tv_title are never searched and the exception names
    // r_header.
    missingId: {
      id = R.id.iv_prefecture_cover;
      ImageView ivPrefectureCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectureCover == null) {
        break missingId;
      }

      id = R.id.r_header;
      RelativeLayout rHeader = ViewBindings.findChildViewById(rootView, id);
      if (rHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemPrefectureViewBinding((ConstraintLayout) rootView, ivPrefectureCover, rHeader,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
