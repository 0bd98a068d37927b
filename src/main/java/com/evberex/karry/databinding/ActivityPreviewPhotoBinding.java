/*
 * Binds the activity_preview_photo layout, whose root is a FrameLayout, to typed references for
 * its views. The inflate overloads produce the root and pass it to bind, which searches twelve
 * child ids in order and throws on the first one it cannot find. One field, contentLayout, needs
 * no search because it is the root view itself. Both it and getRoot therefore return the same
 * FrameLayout.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.R;
import com.evberex.karry.widget.BadgeView;

/**
 * Fields are final and assigned once in the private constructor. A binding always points at
 * exactly one view tree, whose views it references but does not own.
 */
public final class ActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Assigned from the root by a cast rather than found by lookup, so no missing-id check guards
   * it. A non-FrameLayout root fails with ClassCastException when bind reaches that cast.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout fullImageLayout;

  @NonNull
  public final TextView fullImageTv;

  @NonNull
  public final RadioButton isFullImageRadiobt;

  @NonNull
  public final TextView rotateImageTv;

  @NonNull
  public final FrameLayout rotateLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind. The two FrameLayout parameters receive the same
   * root view, and the rest follow lookup order.
   */
  private ActivityPreviewPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout addLayout, @NonNull BadgeView badge,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout fullImageLayout, @NonNull TextView fullImageTv,
      @NonNull RadioButton isFullImageRadiobt, @NonNull TextView rotateImageTv,
      @NonNull FrameLayout rotateLayout, @NonNull ImageView selectImg, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.add = add;
    this.addLayout = addLayout;
    this.badge = badge;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.fullImageLayout = fullImageLayout;
    this.fullImageTv = fullImageTv;
    this.isFullImageRadiobt = isFullImageRadiobt;
    this.rotateImageTv = rotateImageTv;
    this.rotateLayout = rotateLayout;
    this.selectImg = selectImg;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. Its layout_ attributes
    // apply only after the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout's root because attachToRoot is false. Attaching
    // happens by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, and a null result breaks to the throw with that id still
    // set. Example: if rotate_layout is missing, the first eight lookups succeed, id becomes
    // R.id.rotate_layout, and select_img, toolbar and viewpager are never searched.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is the view passed in, so it is taken by cast instead of searched for. This step
      // sits between lookups but never changes id, so a failure after it still reports the right
      // resource.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.full_image_layout;
      RelativeLayout fullImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullImageLayout == null) {
        break missingId;
      }

      id = R.id.full_image_tv;
      TextView fullImageTv = ViewBindings.findChildViewById(rootView, id);
      if (fullImageTv == null) {
        break missingId;
      }

      id = R.id.is_full_image_radiobt;
      RadioButton isFullImageRadiobt = ViewBindings.findChildViewById(rootView, id);
      if (isFullImageRadiobt == null) {
        break missingId;
      }

      id = R.id.rotate_image_tv;
      TextView rotateImageTv = ViewBindings.findChildViewById(rootView, id);
      if (rotateImageTv == null) {
        break missingId;
      }

      id = R.id.rotate_layout;
      FrameLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast here matches the one used for
      // contentLayout, so both references point at one object.
      return new ActivityPreviewPhotoBinding((FrameLayout) rootView, add, addLayout, badge,
          bottomLayout, contentLayout, fullImageLayout, fullImageTv, isFullImageRadiobt,
          rotateImageTv, rotateLayout, selectImg, toolbar, viewpager);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
