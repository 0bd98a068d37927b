/*
 * Gives typed access to the views of the rv_my_item_community layout, so callers use fields
 * instead of looking up each view by ID. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up eighteen child views by resource ID in a fixed order and builds the binding
 * only after every lookup succeeds. The private constructor stores the root and each child in
 * final fields, so a binding keeps the same view references for its whole life.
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
import com.evberex.karry.ui.widgets.MyVideoView;
import com.evberex.karry.widget.UnClickRecyclerView;

/**
 * Instances come only from bind because the constructor is private. Every public field is
 * therefore non-null once a binding exists.
 */
public final class RvMyItemCommunityBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audit;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout mediaLayout;

  /**
   * The field type is UnClickRecyclerView, so the view with ID recycler_view must be that class.
   * If it is not, bind throws a ClassCastException at the local assignment rather than returning
   * null.
   */
  @NonNull
  public final UnClickRecyclerView recyclerView;

  @NonNull
  public final ImageView topView1;

  @NonNull
  public final ImageView topView2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLogo;

  @NonNull
  public final MyVideoView videoView;

  /**
   * Only bind calls this, after it has checked each argument for null. The arguments follow the
   * field order.
   */
  private RvMyItemCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audit,
      @NonNull TextView durationTv, @NonNull FrameLayout flVideo, @NonNull ImageView ivAuthorSign,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout mediaLayout,
      @NonNull UnClickRecyclerView recyclerView, @NonNull ImageView topView1,
      @NonNull ImageView topView2, @NonNull TextView tvDate, @NonNull TextView tvDel,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleLogo,
      @NonNull MyVideoView videoView) {
    this.rootView = rootView;
    this.audit = audit;
    this.durationTv = durationTv;
    this.flVideo = flVideo;
    this.ivAuthorSign = ivAuthorSign;
    this.ivAvatar = ivAvatar;
    this.mediaLayout = mediaLayout;
    this.recyclerView = recyclerView;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLogo = tvTitleLogo;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast. It returns
   * the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes in the XML have no container to
   * build LayoutParams from.
   */
  @NonNull
  public static RvMyItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without attaching it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.rv_my_item_community, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time
    // rather than later on field access.
    return bind(root);
  }

  @NonNull
  public static RvMyItemCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id
    // holding the failing ID. For example, if audit and duration_tv are found but fl_video is not,
    // id equals R.id.fl_video when control reaches getResourceName.
    missingId: {
      id = R.id.audit;
      // findChildViewById searches the children of rootView and their subtrees, so an ID set on
      // the root itself is never matched.
      TextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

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

      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view1;
      ImageView topView1 = ViewBindings.findChildViewById(rootView, id);
      if (topView1 == null) {
        break missingId;
      }

      id = R.id.top_view2;
      ImageView topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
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

      id = R.id.tv_title_logo;
      TextView tvTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogo == null) {
        break missingId;
      }

      id = R.id.video_view;
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Assumes rootView is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, even though every lookup has passed.
      return new RvMyItemCommunityBinding((ConstraintLayout) rootView, audit, durationTv, flVideo,
          ivAuthorSign, ivAvatar, mediaLayout, recyclerView, topView1, topView2, tvDate, tvDel,
          tvLike, tvName, tvReadCount, tvTime, tvTitle, tvTitleLogo, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
