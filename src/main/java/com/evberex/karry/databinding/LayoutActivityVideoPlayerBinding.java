/*
 * Gives typed access to the layout_activity_video_player layout, whose root FrameLayout holds a
 * media controller and a video view. bind takes the root itself as flVideo and then looks up the
 * other two children by id. It throws, naming the first one absent; otherwise it stores all three
 * views and the root in final fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.universalvideoview.UniversalMediaController;
import com.evberex.karry.widget.universalvideoview.UniversalVideoView;

public final class LayoutActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final UniversalVideoView videoView;

  private LayoutActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull UniversalMediaController mediaController,
      @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // flVideo needs no lookup because it is the root itself. A non-FrameLayout root fails on
      // this cast with a ClassCastException, before any id is checked.
      FrameLayout fl_video = (FrameLayout) rootView;

      // id is set only from here on, so the exception path below always has an id to report.
      id = R.id.media_controller;
      UniversalMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video_view;
      UniversalVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and fl_video refer to one object, so the root and flVideo fields end up equal.
      return new LayoutActivityVideoPlayerBinding((FrameLayout) rootView, fl_video, mediaController,
          videoView);
    }
    // Example: if video_view is missing, id holds R.id.video_view when the block breaks, and the
    // message ends in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
