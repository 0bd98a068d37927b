/*
 * Binds the layout_rv_item_user_home_page layout: a ConstraintLayout root with eleven required
 * children. The children cover a cover image, a video container and player, duration, title and
 * time texts, and like and comment images with their counts. Callers create the holder through
 * either inflate overload or by passing an already inflated root to bind; all three paths end in
 * bind. bind resolves the ids in declaration order and throws for the first one it cannot find.
 * Because every field is final and assigned once, the holder is a fixed snapshot of the views
 * present at bind time.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

import org.salient.artplayer.VideoView;

public final class LayoutRvItemUserHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTv;

  /**
   * flVideo and mediaLayout are both typed FrameLayout and are told apart only by their ids,
   * fl_video and media_layout.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private LayoutRvItemUserHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTv, @NonNull FrameLayout flVideo, @NonNull ImageView icComment,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull FrameLayout mediaLayout,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.flVideo = flVideo;
    this.icComment = icComment;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.mediaLayout = mediaLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached makes the inflater return the item root itself, which bind requires.
   * Attaching, if asked, is a separate addView on a parent that must then be non-null.
   */
  @NonNull
  public static LayoutRvItemUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_user_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in order, each first storing its id so that a null result leaves the
   * missing id in place. If duration_tv and fl_video are present but ic_comment is missing, the
   * third lookup breaks out. None of the later views are searched, and the exception names
   * ic_comment's resource.
   */
  @NonNull
  public static LayoutRvItemUserHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ic_comment;
      ImageView icComment = ViewBindings.findChildViewById(rootView, id);
      if (icComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.media_layout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutRvItemUserHomePageBinding((ConstraintLayout) rootView, durationTv, flVideo,
          icComment, ivCover, ivLike, mediaLayout, tvCommentCount, tvLikeCount, tvTime, tvTitle,
          videoView);
    }
    // Turns the saved id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
