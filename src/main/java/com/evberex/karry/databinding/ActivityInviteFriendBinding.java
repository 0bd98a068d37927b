package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityInviteFriendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CardView cvPost;

  @NonNull
  public final FrameLayout flPost;

  /**
   * Filled from the view with id guideline_70. A Guideline is a ConstraintLayout helper that
   * positions its siblings and draws nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatTextView tvInviteStr;

  @NonNull
  public final AppCompatTextView tvShareLine;

  @NonNull
  public final AppCompatTextView tvShareScope;

  @NonNull
  public final AppCompatTextView tvShareWx;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null.
   */
  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blurLayout, @NonNull ConstraintLayout clUserInfo,
      @NonNull CardView cvPost, @NonNull FrameLayout flPost, @NonNull Guideline guideline70,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatTextView tvInviteStr,
      @NonNull AppCompatTextView tvShareLine, @NonNull AppCompatTextView tvShareScope,
      @NonNull AppCompatTextView tvShareWx, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.clUserInfo = clUserInfo;
    this.cvPost = cvPost;
    this.flPost = flPost;
    this.guideline70 = guideline70;
    this.ivUserAvatar = ivUserAvatar;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteStr = tvInviteStr;
    this.tvShareLine = tvShareLine;
    this.tvShareScope = tvShareScope;
    this.tvShareWx = tvShareWx;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the root then carries
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout root itself. The parent, when
    // given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout edit that drops or renames any of the
    // fifteen ids surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked from blur_layout through tv_user_name, and only the first absent one is
    // reported. If tv_copy and tv_user_name are both missing, only tv_copy is named; once it is
    // restored, the next run reports tv_user_name.
    missingId: {
      id = R.id.blur_layout;
      LinearLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cv_post;
      CardView cvPost = ViewBindings.findChildViewById(rootView, id);
      if (cvPost == null) {
        break missingId;
      }

      id = R.id.fl_post;
      FrameLayout flPost = ViewBindings.findChildViewById(rootView, id);
      if (flPost == null) {
        break missingId;
      }

      id = R.id.guideline_70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      AppCompatTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_str;
      AppCompatTextView tvInviteStr = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStr == null) {
        break missingId;
      }

      id = R.id.tv_share_line;
      AppCompatTextView tvShareLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLine == null) {
        break missingId;
      }

      id = R.id.tv_share_scope;
      AppCompatTextView tvShareScope = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScope == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      AppCompatTextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view of another type throws
      // ClassCastException before any instance exists.
      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, blurLayout, clUserInfo,
          cvPost, flPost, guideline70, ivUserAvatar, toolbar, tvCopy, tvDownload, tvInviteCode,
          tvInviteStr, tvShareLine, tvShareScope, tvShareWx, tvUserName);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
