/*
 * Binds a follow-user list row. Both inflate overloads build the view tree and pass it to bind, so
 * every path runs the same lookups and fails the same way. bind finds a checkbox, an avatar image
 * and two text views under a ConstraintLayout root and stores them in final fields. Callers then
 * reach the row through getRoot and those public fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private LayoutItemFollowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFollow, @NonNull ImageView ivAvatar, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbFollow = cbFollow;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, because attachToParent is passed
   * to it as false. Attaching is done by hand with addView, so a null parent with attachToParent
   * true throws NullPointerException there.
   */
  @NonNull
  public static LayoutItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, starting with cb_follow, and the search stops at the
   * first one missing. For example, if both iv_avatar and tv_name are absent, id still holds
   * iv_avatar when the block exits, so only that name is reported.
   */
  @NonNull
  public static LayoutItemFollowUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      id = R.id.cb_follow;
      CheckBox cbFollow = ViewBindings.findChildViewById(rootView, id);
      if (cbFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and it needs the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutItemFollowUserBinding((ConstraintLayout) rootView, cbFollow, ivAvatar,
          tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
