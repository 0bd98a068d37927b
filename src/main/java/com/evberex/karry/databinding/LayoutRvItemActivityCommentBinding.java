/*
 * Binds one activity comment row, a ConstraintLayout root with avatar, sign and share images, a
 * RatingBar, an image RecyclerView, three text views and a divider. inflate creates the row,
 * optionally attaches it, and calls bind. bind resolves the nine ids in a fixed order, stops at
 * the first one missing and throws a NullPointerException with that id's resource name. The
 * binding holds nothing but these view references; callers fill them for each comment.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;

public final class LayoutRvItemActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserSign;

  @NonNull
  public final RatingBar ratingView;

  /**
   * Only the reference is kept; any adapter for the comment's images is set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed as View, so any view class under v_divider passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private LayoutRvItemActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserSign, @NonNull RatingBar ratingView,
      @NonNull RecyclerView rvImg, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvUserName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSign = ivUserSign;
    this.ratingView = ratingView;
    this.rvImg = rvImg;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the row receives layout params for that container. Attaching is done
    // separately, so the method always returns the row's own root.
    View root = inflater.inflate(R.layout.layout_rv_item_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemActivityCommentBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in this order and the first failure wins. For example, if both tv_comment
    // and v_divider are absent, id holds tv_comment's id at the break, and only that name appears
    // in the message.
    missingId: {
      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sign;
      AppCompatImageView ivUserSign = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSign == null) {
        break missingId;
      }

      id = R.id.rating_view;
      // This RatingBar is com.evberex.karry.widget.RatingBar, not the platform widget of the same
      // name; a platform RatingBar under this id would fail the typed assignment.
      RatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutRvItemActivityCommentBinding((ConstraintLayout) rootView, ivShare,
          ivUserAvatar, ivUserSign, ratingView, rvImg, tvComment, tvCreateTime, tvUserName,
          vDivider);
    }
    // Each of the nine breaks lands here with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
