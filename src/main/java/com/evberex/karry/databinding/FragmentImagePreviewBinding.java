/*
 * Binds the fragment_image_preview layout, whose FrameLayout root also serves as contentFrame, and
 * a SubsamplingScaleImageView child with id image. inflate builds the tree and passes the root to
 * bind, which returns the binding or throws, naming the missing id.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SubsamplingScaleImageView image;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull SubsamplingScaleImageView image) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentFrame is the root itself rather than a lookup, so this cast runs first and a root
      // that is not a FrameLayout throws ClassCastException before image is searched for.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FragmentImagePreviewBinding((FrameLayout) rootView, contentFrame, image);
    }
    // Only image can be reported missing here, since it is the sole lookup by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
