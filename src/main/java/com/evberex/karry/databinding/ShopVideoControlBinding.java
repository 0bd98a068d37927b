/*
 * Gives typed access to the twenty-three child views of the shop_video_control layout, whose root
 * is a RelativeLayout. Both inflate overloads pass the new view tree to bind. bind looks up each
 * child by resource ID in a fixed order and stops at the first one that is missing. Only when
 * every lookup succeeds does it call the private constructor, which copies the root and all
 * children into final fields. After that, the binding's references never change.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ShopVideoControlBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, narrowed to RelativeLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomSeekProgress;

  /**
   * Declared as CheckBox, so the view with ID cbBottomPlay must be a CheckBox or one of its
   * subclasses.
   */
  @NonNull
  public final CheckBox cbBottomPlay;

  @NonNull
  public final RelativeLayout controlPlane;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imgOperation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The iv prefix does not match the type here: the field is a CheckBox, and the view with ID
   * ivVolume must be one. An ImageView under that ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final CheckBox ivVolume;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llProgressTime;

  /**
   * A ProgressBar, like bottomSeekProgress and pbOperation. All three are matched only by ID, so
   * each needs its own entry in the layout.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar pbOperation;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoCover;

  /**
   * The parameter order must match the argument order of the single call in bind. Several
   * parameters share a type, so a swap would still compile and would bind the wrong views.
   */
  private ShopVideoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomSeekProgress, @NonNull CheckBox cbBottomPlay,
      @NonNull RelativeLayout controlPlane, @NonNull TextView current,
      @NonNull ImageView imgOperation, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull CheckBox ivVolume, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llProgressTime,
      @NonNull ProgressBar loading, @NonNull ProgressBar pbOperation, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull TextView total, @NonNull TextView tvAlert,
      @NonNull TextView tvConfirm, @NonNull TextView tvProgressTime, @NonNull TextView tvTitle,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbBottomPlay = cbBottomPlay;
    this.controlPlane = controlPlane;
    this.current = current;
    this.imgOperation = imgOperation;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVolume = ivVolume;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llAlert = llAlert;
    this.llOperation = llOperation;
    this.llProgressTime = llProgressTime;
    this.loading = loading;
    this.pbOperation = pbOperation;
    this.start = start;
    this.startLayout = startLayout;
    this.total = total;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
  }

  /**
   * Returns the RelativeLayout root without a cast, and the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets LayoutParams built from parent but stays detached.
    // With true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shop_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopVideoControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When a lookup fails, the break leaves id holding that ID for the message below. For example,
    // if bottom_seek_progress through imgOperation are found but ivLeft is not, the exception
    // names ivLeft and the later lookups never run.
    missingId: {
      id = R.id.bottom_seek_progress;
      ProgressBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cbBottomPlay;
      CheckBox cbBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbBottomPlay == null) {
        break missingId;
      }

      id = R.id.controlPlane;
      RelativeLayout controlPlane = ViewBindings.findChildViewById(rootView, id);
      if (controlPlane == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.imgOperation;
      ImageView imgOperation = ViewBindings.findChildViewById(rootView, id);
      if (imgOperation == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The layout IDs mix camelCase and snake_case: ivLeft above, iv_right here. Field names
      // therefore do not show the exact R.id name; check the lookup line before renaming an ID.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The local type is CheckBox. The generic lookup casts at this assignment, so a view of
      // another class under this ID throws a ClassCastException rather than returning null.
      id = R.id.ivVolume;
      CheckBox ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llProgressTime;
      LinearLayout llProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pbOperation;
      ProgressBar pbOperation = ViewBindings.findChildViewById(rootView, id);
      if (pbOperation == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups have passed. The cast still requires the root to
      // be a RelativeLayout, or it throws before any binding exists.
      return new ShopVideoControlBinding((RelativeLayout) rootView, bottomSeekProgress, cbBottomPlay,
          controlPlane, current, imgOperation, ivLeft, ivRight, ivVolume, layoutBottom, layoutTop,
          llAlert, llOperation, llProgressTime, loading, pbOperation, start, startLayout, total,
          tvAlert, tvConfirm, tvProgressTime, tvTitle, videoCover);
    }
    // Turns the ID of the first missing view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException, not a resource exception, to handle a layout that
    // lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
