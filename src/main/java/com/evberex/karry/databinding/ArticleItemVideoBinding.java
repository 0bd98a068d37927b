/*
 * Wraps a layout whose FrameLayout root holds a single MyVideoView. Inflating calls bind on the
 * new root. bind finds the video view by id and returns the binding, or throws a
 * NullPointerException carrying the resource name of the id when the view is absent, so
 * videoParticularsPlay is never null once built.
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
import com.evberex.karry.ui.widgets.MyVideoView;

public final class ArticleItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyVideoView videoParticularsPlay;

  private ArticleItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MyVideoView videoParticularsPlay) {
    this.rootView = rootView;
    this.videoParticularsPlay = videoParticularsPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by addView when asked, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.article_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_particulars_play;
      // A view with this id that is not a MyVideoView throws ClassCastException rather than taking
      // the break.
      MyVideoView videoParticularsPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoParticularsPlay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ArticleItemVideoBinding((FrameLayout) rootView, videoParticularsPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
