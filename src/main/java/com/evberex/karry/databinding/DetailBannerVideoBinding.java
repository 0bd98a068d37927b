/*
 * Binds a layout with a FrameLayout root holding an ImageView and a VideoView from the
 * org.salient.artplayer library. inflate produces the tree and delegates to bind; bind must find
 * shop_banner_image and then shop_banner_video before it builds the binding, so both fields are
 * non-null on any returned instance. Failure is reported as NullPointerException carrying the
 * resource name of the first absent view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

import org.salient.artplayer.VideoView;

public final class DetailBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shopBannerImage;

  @NonNull
  public final VideoView shopBannerVideo;

  private DetailBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView shopBannerImage, @NonNull VideoView shopBannerVideo) {
    this.rootView = rootView;
    this.shopBannerImage = shopBannerImage;
    this.shopBannerVideo = shopBannerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBannerVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.shop_banner_image;
      ImageView shopBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerImage == null) {
        break missingId;
      }

      // Reached only after the image was found, so a missing video is reported by its own ID.
      id = R.id.shop_banner_video;
      VideoView shopBannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerVideo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a FrameLayout.
      return new DetailBannerVideoBinding((FrameLayout) rootView, shopBannerImage,
          shopBannerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
