/*
 * Wraps a layout that holds a MapView. inflate builds the tree from the layout resource, and bind
 * then looks up, in order, the content frame, the map, a second frame, the title bar and a text
 * view below the root. Each one is stored in a final public field. The first id that cannot be
 * found ends the search, so the error names a single view even when several are absent. getRoot
 * returns the LinearLayout at the top, which the caller must attach or set as content.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class ActivityElecFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MapView mapCarTrack;

  @NonNull
  public final FrameLayout rvCarRootStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDrawElectronicFence;

  /**
   * The argument order here has to match the call at the end of bind; a new view needs a field, a
   * parameter and a lookup.
   */
  private ActivityElecFenceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull MapView mapCarTrack, @NonNull FrameLayout rvCarRootStatus,
      @NonNull TitleBar titleBar, @NonNull TextView tvDrawElectronicFence) {
    this.rootView = rootView;
    this.content = content;
    this.mapCarTrack = mapCarTrack;
    this.rvCarRootStatus = rvCarRootStatus;
    this.titleBar = titleBar;
    this.tvDrawElectronicFence = tvDrawElectronicFence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElecFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElecFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_elec_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElecFenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.map_car_track;
      // The search covers only views below rootView, so the root's own id never matches. A view
      // that is found but is not a MapView fails with ClassCastException at this assignment.
      MapView mapCarTrack = ViewBindings.findChildViewById(rootView, id);
      if (mapCarTrack == null) {
        break missingId;
      }

      id = R.id.rv_car_root_status;
      FrameLayout rvCarRootStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvCarRootStatus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_draw_electronic_fence;
      TextView tvDrawElectronicFence = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawElectronicFence == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityElecFenceBinding((LinearLayout) rootView, content, mapCarTrack,
          rvCarRootStatus, titleBar, tvDrawElectronicFence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
