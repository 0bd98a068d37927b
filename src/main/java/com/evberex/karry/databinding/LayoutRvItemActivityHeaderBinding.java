/*
 * Binds the activity list header, a LinearLayout root with two FrameLayouts and two
 * AppCompatImageViews, named as an all pair and a mine pair. inflate builds the header and passes
 * it to bind. bind resolves fl_all, fl_mine, iv_bg_all and iv_bg_mine in that order and throws
 * naming the first id not found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only these four children are exposed; any other views in the header are reachable only through
   * getRoot.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final AppCompatImageView ivBgAll;

  @NonNull
  public final AppCompatImageView ivBgMine;

  private LayoutRvItemActivityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAll, @NonNull FrameLayout flMine, @NonNull AppCompatImageView ivBgAll,
      @NonNull AppCompatImageView ivBgMine) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flMine = flMine;
    this.ivBgAll = ivBgAll;
    this.ivBgMine = ivBgMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params while still returning the
    // header root; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_item_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemActivityHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      // The FrameLayout lookups come first, so a header missing both a frame and a background
      // image reports the frame's id.
      id = R.id.iv_bg_all;
      AppCompatImageView ivBgAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAll == null) {
        break missingId;
      }

      id = R.id.iv_bg_mine;
      AppCompatImageView ivBgMine = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMine == null) {
        break missingId;
      }

      return new LayoutRvItemActivityHeaderBinding((LinearLayout) rootView, flAll, flMine, ivBgAll,
          ivBgMine);
    }
    // id holds whichever of the four lookups broke out, so the message names exactly one missing
    // view even when more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
