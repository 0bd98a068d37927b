/*
 * Binds the item_car_auth layout, whose ConstraintLayout root holds an avatar ImageView, an arrow
 * ImageView and three TextViews. bind resolves the child views by id and exposes the root twice:
 * through getRoot and as rvCarRootStatus, so both refer to the same object. Both inflate overloads
 * end in bind. bind throws with the first missing id rather than return a partly filled holder.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemCarAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthUserAvatar;

  @NonNull
  public final ImageView ivvRightArrow;

  /**
   * Shares its instance with the root that getRoot returns, so changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout rvCarRootStatus;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthUser;

  @NonNull
  public final TextView tvAuthUserId;

  private ItemCarAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuthUserAvatar,
      @NonNull ImageView ivvRightArrow, @NonNull ConstraintLayout rvCarRootStatus,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvAuthUser, @NonNull TextView tvAuthUserId) {
    this.rootView = rootView;
    this.ivAuthUserAvatar = ivAuthUserAvatar;
    this.ivvRightArrow = ivvRightArrow;
    this.rvCarRootStatus = rvCarRootStatus;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthUser = tvAuthUser;
    this.tvAuthUserId = tvAuthUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root. With attachToParent true it is
    // then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_car_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_auth_user_avatar;
      ImageView ivAuthUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivv_right_arrow;
      ImageView ivvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivvRightArrow == null) {
        break missingId;
      }

      // The root layout itself is the status container.
      ConstraintLayout rvCarRootStatus = (ConstraintLayout) rootView;

      // The status container needs no lookup, so id moves straight from ivv_right_arrow to
      // tv_auth_status, and a missing tv_auth_status is reported under its own name.
      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_user;
      TextView tvAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUser == null) {
        break missingId;
      }

      id = R.id.tv_auth_user_id;
      TextView tvAuthUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUserId == null) {
        break missingId;
      }

      // rootView is cast twice, here and earlier for rvCarRootStatus, so both constructor
      // arguments are the same ConstraintLayout. A root of another type fails at the earlier cast
      // with ClassCastException.
      return new ItemCarAuthBinding((ConstraintLayout) rootView, ivAuthUserAvatar, ivvRightArrow,
          rvCarRootStatus, tvAuthStatus, tvAuthUser, tvAuthUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
