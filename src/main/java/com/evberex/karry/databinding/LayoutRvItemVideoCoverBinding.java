/*
 * Binds the layout_rv_item_video_cover layout, exposing its ConstraintLayout root and one required
 * image view, iv_video_cover. Inflation always goes through bind, which throws a
 * NullPointerException carrying the resource name if that image view is not found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  private LayoutRvItemVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoCover) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so the returned view is the layout root. addView attaches it only when asked
   * and needs a non-null parent.
   */
  @NonNull
  public static LayoutRvItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup decides the result. If the view is found, the root is cast to ConstraintLayout
   * and wrapped. If not, the break leaves id as R.id.iv_video_cover for the message.
   */
  @NonNull
  public static LayoutRvItemVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      AppCompatImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      return new LayoutRvItemVideoCoverBinding((ConstraintLayout) rootView, ivVideoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
