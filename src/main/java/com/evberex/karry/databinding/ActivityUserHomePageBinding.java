/*
 * Gives typed access to the sixteen required views of the activity_user_home_page layout, whose
 * root is a CoordinatorLayout. Each inflate overload parses the layout and delegates to bind. Bind
 * finds the children by id in a fixed order and only then builds the instance through the private
 * constructor. Since every field is final and set once there, callers can read the views directly
 * without null checks, and all of them live inside the tree that getRoot returns.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivOfficialSign;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvUserFansCount;

  @NonNull
  public final TextView tvUserFollowCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPostsCount;

  /**
   * Private constructor: bind is its only caller, passing views in lookup order.
   */
  private ActivityUserHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbFollow, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivOfficialSign, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserSex, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llPost, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyView, @NonNull TextView tvUserFansCount,
      @NonNull TextView tvUserFollowCount, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPostsCount) {
    this.rootView = rootView;
    this.cbFollow = cbFollow;
    this.clUserInfo = clUserInfo;
    this.ivOfficialSign = ivOfficialSign;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPost = llPost;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvEmptyView = tvEmptyView;
    this.tvUserFansCount = tvUserFansCount;
    this.tvUserFollowCount = tvUserFollowCount;
    this.tvUserName = tvUserName;
    this.tvUserPostsCount = tvUserPostsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root, which lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The explicit addView that follows needs
    // a non-null parent when attachToParent is true, or it throws.
    View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Order matters for diagnosis: when several ids are missing, the first in this sequence is
      // the one reported, and later ones stay hidden until it is restored.
      id = R.id.cb_follow;
      // The assignment checks the found view against CheckBox, so an id reused on a view of
      // another class throws ClassCastException here rather than the missing-view exception.
      CheckBox cbFollow = ViewBindings.findChildViewById(rootView, id);
      if (cbFollow == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_official_sign;
      ImageView ivOfficialSign = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialSign == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      // Example: if recyclerView is absent, the eight lookups above succeed and id keeps
      // R.id.recyclerView. The remaining seven lookups are skipped, and the thrown message names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout is matched like any other view: the id must exist beneath the root and
      // its class must be assignable to the field type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_user_fans_count;
      TextView tvUserFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFansCount == null) {
        break missingId;
      }

      id = R.id.tv_user_follow_count;
      TextView tvUserFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_posts_count;
      TextView tvUserPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPostsCount == null) {
        break missingId;
      }

      // All sixteen views were found; only the cast of the root to CoordinatorLayout can still
      // fail, with ClassCastException.
      return new ActivityUserHomePageBinding((CoordinatorLayout) rootView, cbFollow, clUserInfo,
          ivOfficialSign, ivUserAvatar, ivUserSex, llFans, llFollow, llPost, recyclerView,
          refreshLayout, toolbar, tvEmptyView, tvUserFansCount, tvUserFollowCount, tvUserName,
          tvUserPostsCount);
    }
    // id is left at the failed lookup, and getResourceName converts it to package:id/name so the
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
