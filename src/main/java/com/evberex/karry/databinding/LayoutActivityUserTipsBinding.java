/*
 * Gives typed access to the children of the layout_activity_user_tips layout, whose root is a
 * CoordinatorLayout. Either inflate overload hands the inflated root to bind. bind checks
 * seventeen required children in a fixed order and throws, naming the first one absent. Otherwise
 * it passes all seventeen to the private constructor, which stores them in final fields. Apart
 * from the app bar, scroll view, top image, progress bar and toolbar, the children form three
 * parallel groups. Each group has a ConstraintLayout, a name TextView, a number TextView and a
 * bottom-line View, and callers can treat the groups alike.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutActivityUserTipsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to CoordinatorLayout, so a layout with another top element
   * fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * First of three ConstraintLayout containers; each one pairs with the tv...Name, tv...No and
   * v...BottomLine fields of the same prefix.
   */
  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ConstraintLayout clCarControl;

  @NonNull
  public final ConstraintLayout clCommunity;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ProgressBar progressBarIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBleName;

  @NonNull
  public final TextView tvBleNo;

  @NonNull
  public final TextView tvCarControlName;

  @NonNull
  public final TextView tvCarControlNo;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityNo;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The lookup for it
   * accepts any view type carrying this id.
   */
  @NonNull
  public final View vBleBottomLine;

  @NonNull
  public final View vCarControlBottomLine;

  @NonNull
  public final View vCommunityBottomLine;

  /**
   * Stores the seventeen views in the order bind passes them. It does no checks, so every argument
   * must already be non-null.
   */
  private LayoutActivityUserTipsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBle,
      @NonNull ConstraintLayout clCarControl, @NonNull ConstraintLayout clCommunity,
      @NonNull ImageView ivTopImg, @NonNull ProgressBar progressBarIndicator,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvBleName,
      @NonNull TextView tvBleNo, @NonNull TextView tvCarControlName, @NonNull TextView tvCarControlNo,
      @NonNull TextView tvCommunityName, @NonNull TextView tvCommunityNo,
      @NonNull View vBleBottomLine, @NonNull View vCarControlBottomLine,
      @NonNull View vCommunityBottomLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBle = clBle;
    this.clCarControl = clCarControl;
    this.clCommunity = clCommunity;
    this.ivTopImg = ivTopImg;
    this.progressBarIndicator = progressBarIndicator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBleName = tvBleName;
    this.tvBleNo = tvBleNo;
    this.tvCarControlName = tvCarControlName;
    this.tvCarControlNo = tvCarControlNo;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityNo = tvCommunityNo;
    this.vBleBottomLine = vBleBottomLine;
    this.vCarControlBottomLine = vCarControlBottomLine;
    this.vCommunityBottomLine = vCommunityBottomLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind received, the top of the tree holding every field.
    return rootView;
  }

  @NonNull
  public static LayoutActivityUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done below. parent then only
    // supplies layout params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_user_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityUserTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being sought, so a break leaves the failing id
      // behind for the message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_ble;
      ConstraintLayout clBle = ViewBindings.findChildViewById(rootView, id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.cl_car_control;
      ConstraintLayout clCarControl = ViewBindings.findChildViewById(rootView, id);
      if (clCarControl == null) {
        break missingId;
      }

      id = R.id.cl_community;
      ConstraintLayout clCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clCommunity == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      // This resource name is camelCase, unlike the others, and the lookup uses it exactly as
      // written.
      id = R.id.progressBarIndicator;
      ProgressBar progressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the third-login binding uses. Each binding searches only
      // under its own root, so the shared id does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView tvBleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBleName == null) {
        break missingId;
      }

      id = R.id.tv_ble_no;
      TextView tvBleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleNo == null) {
        break missingId;
      }

      id = R.id.tv_car_control_name;
      TextView tvCarControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarControlName == null) {
        break missingId;
      }

      id = R.id.tv_car_control_no;
      TextView tvCarControlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarControlNo == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_no;
      TextView tvCommunityNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNo == null) {
        break missingId;
      }

      // The three bottom-line lookups come last, so when a whole group is missing, the error names
      // its ConstraintLayout first.
      id = R.id.v_ble_bottom_line;
      View vBleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBleBottomLine == null) {
        break missingId;
      }

      id = R.id.v_car_control_bottom_line;
      View vCarControlBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCarControlBottomLine == null) {
        break missingId;
      }

      id = R.id.v_community_bottom_line;
      View vCommunityBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommunityBottomLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed.
      return new LayoutActivityUserTipsBinding((CoordinatorLayout) rootView, appBarLayout, clBle,
          clCarControl, clCommunity, ivTopImg, progressBarIndicator, scrollView, toolbar, tvBleName,
          tvBleNo, tvCarControlName, tvCarControlNo, tvCommunityName, tvCommunityNo, vBleBottomLine,
          vCarControlBottomLine, vCommunityBottomLine);
    }
    // Example: if only tv_ble_no is missing, nine lookups pass and id holds R.id.tv_ble_no. The
    // message then ends in id/tv_ble_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported; any later absent ones stay undetected until that
    // one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
