/*
 * Binds the slide-to-unlock layout, a RelativeLayout root that holds a slider container, its image
 * and a hint text. inflate builds the tree from widget_layout_slide_to_unlock and passes it to
 * bind. bind looks up iv_slide, rl_slide and tv_hint in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.widget.R;

public final class WidgetLayoutSlideToUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSlide;

  /**
   * Same object that getRoot returns; bind takes it from the root view itself rather than by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSlide;

  @NonNull
  public final TextView tvHint;

  private WidgetLayoutSlideToUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSlide, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSlide,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.rlRoot = rlRoot;
    this.rlSlide = rlSlide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_slide_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutSlideToUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout between lookups, so a root of another type throws
      // ClassCastException after iv_slide is found but before rl_slide is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_slide;
      RelativeLayout rlSlide = rootView.findViewById(id);
      if (rlSlide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new WidgetLayoutSlideToUnlockBinding((RelativeLayout) rootView, ivSlide, rlRoot,
          rlSlide, tvHint);
    }
    // id holds whichever of iv_slide, rl_slide or tv_hint failed; the root cast never leads here
    // because it has no ID check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
