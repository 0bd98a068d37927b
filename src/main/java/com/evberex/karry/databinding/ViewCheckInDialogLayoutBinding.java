/*
 * Binds the view_check_in_dialog_layout layout to seven typed children under a RelativeLayout
 * root: a FrameLayout, two ImageViews, a LinearLayout and three TextViews. inflate hands its root
 * to bind. bind looks up each child by id and stops with an exception at the first absent id. Only
 * a fully resolved set reaches the private constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewCheckInDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout resolved by fl_content; the lookup searches the root's descendants, so it need
   * not be a direct child.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCheckInDelete;

  @NonNull
  public final ImageView ivPrefectBg;

  @NonNull
  public final LinearLayout llCheckInNew;

  @NonNull
  public final TextView tvLotteryCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTomorrowAward;

  private ViewCheckInDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCheckInDelete,
      @NonNull ImageView ivPrefectBg, @NonNull LinearLayout llCheckInNew,
      @NonNull TextView tvLotteryCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTomorrowAward) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCheckInDelete = ivCheckInDelete;
    this.ivPrefectBg = ivPrefectBg;
    this.llCheckInNew = llCheckInNew;
    this.tvLotteryCount = tvLotteryCount;
    this.tvTitle = tvTitle;
    this.tvTomorrowAward = tvTomorrowAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout; every child field above lives beneath it.
    return rootView;
  }

  @NonNull
  public static ViewCheckInDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckInDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView below, so the inflater returns the new root
    // instead of parent.
    View root = inflater.inflate(R.layout.view_check_in_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckInDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Each step reassigns id, so after a break the last value is the missing one, e.g.
      // iv_check_in_delete when that view is absent.
      id = R.id.iv_check_in_delete;
      ImageView ivCheckInDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInDelete == null) {
        break missingId;
      }

      id = R.id.iv_prefect_bg;
      ImageView ivPrefectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectBg == null) {
        break missingId;
      }

      id = R.id.ll_check_in_new;
      LinearLayout llCheckInNew = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInNew == null) {
        break missingId;
      }

      id = R.id.tv_lottery_count;
      TextView tvLotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_award;
      TextView tvTomorrowAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowAward == null) {
        break missingId;
      }

      // The RelativeLayout cast checks the root class; a different root element throws
      // ClassCastException rather than the missing-view error.
      return new ViewCheckInDialogLayoutBinding((RelativeLayout) rootView, flContent,
          ivCheckInDelete, ivPrefectBg, llCheckInNew, tvLotteryCount, tvTitle, tvTomorrowAward);
    }
    // Resolves the leftover id into a full resource name, such as one ending in id/tv_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
