/*
 * Wraps the home layout. A CoordinatorLayout root holds a content frame, a MyBottomNavigation, a
 * RelativeLayout shown to a user who is not logged in, two images and a text view that leads to
 * login. inflate builds the tree and always ends in bind. bind takes the container directly from
 * the root, then looks up the other six children in order and throws NullPointerException for the
 * first one that is missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.MyBottomNavigation;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The container is the same object as the root view, so container and getRoot() give the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final MyBottomNavigation myBottomChTabLayout;

  @NonNull
  public final RelativeLayout rvNoLoginView;

  @NonNull
  public final ImageView tabNewyearImage;

  @NonNull
  public final TextView tvGoToLogin;

  /**
   * The arguments are assigned in declaration order, and their order must match the call at the
   * end of bind.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout contentView,
      @NonNull ImageView ivSmallClose, @NonNull MyBottomNavigation myBottomChTabLayout,
      @NonNull RelativeLayout rvNoLoginView, @NonNull ImageView tabNewyearImage,
      @NonNull TextView tvGoToLogin) {
    this.rootView = rootView;
    this.container = container;
    this.contentView = contentView;
    this.ivSmallClose = ivSmallClose;
    this.myBottomChTabLayout = myBottomChTabLayout;
    this.rvNoLoginView = rvNoLoginView;
    this.tabNewyearImage = tabNewyearImage;
    this.tvGoToLogin = tvGoToLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, and the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is made, because the lookups search only below the root and so could never
      // return the root itself. If the root is not a CoordinatorLayout, this cast throws
      // ClassCastException before any child is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_small_close;
      ImageView ivSmallClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallClose == null) {
        break missingId;
      }

      // A view with this id that is not a MyBottomNavigation throws ClassCastException at the
      // assignment, not the missing-view error.
      id = R.id.my_bottom_ch_tabLayout;
      MyBottomNavigation myBottomChTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBottomChTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_no_login_view;
      RelativeLayout rvNoLoginView = ViewBindings.findChildViewById(rootView, id);
      if (rvNoLoginView == null) {
        break missingId;
      }

      id = R.id.tab_newyear_image;
      ImageView tabNewyearImage = ViewBindings.findChildViewById(rootView, id);
      if (tabNewyearImage == null) {
        break missingId;
      }

      id = R.id.tv_go_to_login;
      TextView tvGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      // The root is cast again here only so it can be stored as the root view; it is the same
      // object already held in container.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, container, contentView,
          ivSmallClose, myBottomChTabLayout, rvNoLoginView, tabNewyearImage, tvGoToLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
