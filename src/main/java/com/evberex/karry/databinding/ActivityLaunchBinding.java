/*
 * Binds the activity_launch layout to final fields. Its ConstraintLayout root has five children:
 * two images, a StatusBarView and two text views. Both inflate overloads end in bind, which
 * resolves the children by id in order. bind then builds the binding, or throws naming the first
 * missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView bottomLogoImage;

  @NonNull
  public final StatusBarView sView;

  @NonNull
  public final TextView skinBtn;

  @NonNull
  public final TextView tvGotoDetail;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView bottomLogoImage, @NonNull StatusBarView sView,
      @NonNull TextView skinBtn, @NonNull TextView tvGotoDetail) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.bottomLogoImage = bottomLogoImage;
    this.sView = sView;
    this.skinBtn = skinBtn;
    this.tvGotoDetail = tvGotoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, if any, only
    // shapes the root's layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order is ad_image, bottom_logo_image, s_view, skin_btn, tv_goto_detail. So if s_view and
    // skin_btn are both missing, the error names s_view.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.bottom_logo_image;
      ImageView bottomLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImage == null) {
        break missingId;
      }

      id = R.id.s_view;
      StatusBarView sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.skin_btn;
      TextView skinBtn = ViewBindings.findChildViewById(rootView, id);
      if (skinBtn == null) {
        break missingId;
      }

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, adImage, bottomLogoImage,
          sView, skinBtn, tvGotoDetail);
    }
    // Reports the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
