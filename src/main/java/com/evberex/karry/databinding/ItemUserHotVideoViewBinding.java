/*
 * Binds item_user_hot_video_view, a ConstraintLayout whose seven required children are two images,
 * a RelativeLayout and four text views. inflate creates the tree and passes it to bind, which
 * resolves each id in turn. The private constructor is reached only when all seven are found, so
 * every field of a returned instance is set. Callers keep the returned object and use its fields
 * in place of id lookups.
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

/**
 * One instance belongs to one inflated root; all fields are final and set once, so a binding
 * cannot be pointed at another root.
 */
public final class ItemUserHotVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rHeader;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseName;

  /**
   * Parameter order here must match the argument order in bind, since several arguments share the
   * TextView type and a swap would still compile.
   */
  private ItemUserHotVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull RelativeLayout rHeader,
      @NonNull TextView tvLike, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUseName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.rHeader = rHeader;
    this.tvLike = tvLike;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUseName = tvUseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHotVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHotVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_hot_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHotVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups follow the field order from iv_avatar to tv_use_name; a root missing both tv_like
    // and tv_title is reported as missing tv_like.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.r_header;
      RelativeLayout rHeader = ViewBindings.findChildViewById(rootView, id);
      if (rHeader == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_name;
      TextView tvUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemUserHotVideoViewBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          rHeader, tvLike, tvStatus, tvTitle, tvUseName);
    }
    // For example, a missing r_header gives "Missing required view with ID:
    // com.evberex.karry:id/r_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
