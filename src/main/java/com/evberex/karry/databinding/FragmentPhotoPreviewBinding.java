/*
 * Binds fragment_photo_preview, whose top view is a LinearLayout, to its single
 * SubsamplingScaleImageView child, so callers can set the image through a typed field. inflate
 * passes the new tree to bind, which returns an instance only when photo_iv is present and
 * otherwise throws NullPointerException with that id's resource name.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed; bind throws ClassCastException if photo_iv is declared with a
   * different view class.
   */
  @NonNull
  public final SubsamplingScaleImageView photoIv;

  private FragmentPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView photoIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own top view is returned; attaching is then done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.photo_iv;
      SubsamplingScaleImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, so binding a child of the layout
      // fails here.
      return new FragmentPhotoPreviewBinding((LinearLayout) rootView, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
