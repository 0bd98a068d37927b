/*
 * Inflates item_shop_comment_list and binds its comment views to public final fields: user avatar
 * and name, author sign, comment texts, like and time labels, an image list and a rating bar.
 * inflate creates the tree and hands its root to bind. bind looks each id up in a fixed order and
 * throws at the first one that does not resolve. Only after every lookup succeeds is the root cast
 * and the holder built. Nothing here configures the views; filling them and setting up the image
 * list is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;

/**
 * Binds nine required views of item_shop_comment_list. ratingBar is the app's own
 * com.evberex.karry.widget.RatingBar, not the platform one.
 */
public final class ItemShopCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivCommentUserAvatar;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The binding only holds this RecyclerView. No adapter or layout manager is set anywhere in this
   * class, so whoever uses the binding must supply both.
   */
  @NonNull
  public final RecyclerView rvCommentImage;

  @NonNull
  public final TextView tvCommentComment;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  private ItemShopCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContentTv, @NonNull ImageView ivAuthorSign,
      @NonNull ImageView ivCommentUserAvatar, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvCommentImage, @NonNull TextView tvCommentComment,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.ivAuthorSign = ivAuthorSign;
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.ratingBar = ratingBar;
    this.rvCommentImage = rvCommentImage;
    this.tvCommentComment = tvCommentComment;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. Its type is narrowed from
    // ViewBinding's View return.
    return rootView;
  }

  @NonNull
  public static ItemShopCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes take effect only once it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the view returned is this layout's root, which bind must receive.
    // The parent only informs its layout params.
    View root = inflater.inflate(R.layout.item_shop_comment_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The nine ids are checked from comment_content_tv down to tv_time. If tv_like and tv_time are
    // both missing, the error names only tv_like, since the block exits at the first failure.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_avatar;
      ImageView ivCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup casts to the app's RatingBar on assignment. A view with id ratingBar of
      // any other class throws ClassCastException here.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_comment_image;
      // Must be a RecyclerView, or the assignment from the generic lookup fails with
      // ClassCastException.
      RecyclerView rvCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_comment;
      TextView tvCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-view error.
      return new ItemShopCommentListBinding((ConstraintLayout) rootView, commentContentTv,
          ivAuthorSign, ivCommentUserAvatar, ratingBar, rvCommentImage, tvCommentComment,
          tvCommentUserName, tvLike, tvTime);
    }
    // id holds the last id tried, which is the absent one, so its resource name identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
