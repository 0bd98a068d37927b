/*
 * Binds MaintainerVideoActivity's video view field by id, using the window's decor view as the
 * search root by default. Unbind clears both the stored activity and that field.
 */
package com.evberex.karry.discovery.maintainer;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.universalvideoview.UniversalVideoView;

public class MaintainerVideoActivity_ViewBinding implements Unbinder {
  private MaintainerVideoActivity target;

  @UiThread
  public MaintainerVideoActivity_ViewBinding(MaintainerVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainerVideoActivity_ViewBinding(MaintainerVideoActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
  }

  @Override
  public void unbind() {
    MaintainerVideoActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
