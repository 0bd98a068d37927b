/*
 * Wraps R.layout.checkin_banner_image, whose root is itself the only bound view. bind casts the
 * root to ImageView and stores that one object as both rootView and image. Because no child
 * lookups happen, there is no missing-id error path.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class CheckinBannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private CheckinBannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinBannerImageBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of the per-id lookups used in multi-view bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not an ImageView throws ClassCastException at this cast.
    ImageView image = (ImageView) rootView;

    return new CheckinBannerImageBinding((ImageView) rootView, image);
  }
}
