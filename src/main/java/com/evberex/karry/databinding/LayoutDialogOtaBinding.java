/*
 * Binds layout_dialog_ota, a FrameLayout root with a nested FrameLayout, an ImageView, a
 * LinearLayout and four TextViews, to public final fields. inflate produces the root unattached,
 * adds it to the parent only on request, and passes it to bind. bind walks seven IDs in order and
 * either returns a fully populated binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutDialogOtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout that is separate from the root; getRoot returns only rootView.
   */
  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpgradeInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateMsg;

  private LayoutDialogOtaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUpgrade,
      @NonNull ImageView ivClose, @NonNull LinearLayout llUpgradeInfo, @NonNull TextView tvMore,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUpdateMsg) {
    this.rootView = rootView;
    this.flUpgrade = flUpgrade;
    this.ivClose = ivClose;
    this.llUpgradeInfo = llUpgradeInfo;
    this.tvMore = tvMore;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root picks up layout parameters from it; the false flag leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOtaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // If fl_upgrade is missing, the block exits at once and later IDs are never looked up, so
      // the message names fl_upgrade alone.
      id = R.id.fl_upgrade;
      FrameLayout flUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (flUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_info;
      LinearLayout llUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. The seven children
      // go to the constructor in field order.
      return new LayoutDialogOtaBinding((FrameLayout) rootView, flUpgrade, ivClose, llUpgradeInfo,
          tvMore, tvTips, tvTitle, tvUpdateMsg);
    }
    // getResourceName gives the resource name for id, so the message shows the view's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
