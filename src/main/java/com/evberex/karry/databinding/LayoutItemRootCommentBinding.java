/*
 * Binds a comment row. bind finds an avatar ImageView, a LinearLayout and three TextViews by id in
 * a fixed order under a ConstraintLayout root, then stores them in final fields. Both inflate
 * overloads route through bind, so a layout missing any of the five children fails with the same
 * NullPointerException that names the first missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutItemRootCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentUserAvatar;

  /**
   * This field is typed LinearLayout. The lookup result is assigned to that type in bind, so a
   * layout that declares ll_second_comments as some other ViewGroup fails there with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout llSecondComments;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  private LayoutItemRootCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentUserAvatar, @NonNull LinearLayout llSecondComments,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUserName) {
    this.rootView = rootView;
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.llSecondComments = llSecondComments;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching happens afterwards
   * through addView when attachToParent is true, and that call needs a non-null parent.
   */
  @NonNull
  public static LayoutItemRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_root_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five children are searched in declaration order, from iv_comment_user_avatar to
   * tv_comment_user_name. For example, if ll_second_comments and tv_comment_time are both absent,
   * id still holds ll_second_comments when the block exits, so that is the name reported.
   */
  @NonNull
  public static LayoutItemRootCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      id = R.id.iv_comment_user_avatar;
      ImageView ivCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_second_comments;
      LinearLayout llSecondComments = ViewBindings.findChildViewById(rootView, id);
      if (llSecondComments == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutItemRootCommentBinding((ConstraintLayout) rootView, ivCommentUserAvatar,
          llSecondComments, tvCommentContent, tvCommentTime, tvCommentUserName);
    }
    // getResourceName yields the package:id/name form of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
