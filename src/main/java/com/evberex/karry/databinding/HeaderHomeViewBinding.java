/*
 * Holds typed references to the eleven required views of the header_home_view layout, which is
 * rooted in a LinearLayout: a Banner, two CardViews, five ImageViews and three LinearLayouts.
 * inflate creates the tree without attaching it, optionally adds it to the parent, then calls
 * bind. bind resolves each child by ID in a fixed order and constructs the holder only once every
 * view is found. Any absent ID ends binding with a NullPointerException naming that ID, so no
 * instance ever holds a null view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class HeaderHomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner boutiqueBanner;

  @NonNull
  public final LinearLayout boutiqueBannerLl;

  @NonNull
  public final CardView cvHomeBanner;

  @NonNull
  public final CardView cvHomeBanner2;

  @NonNull
  public final ImageView ivHomeBanner;

  @NonNull
  public final ImageView ivHomeBanner2;

  @NonNull
  public final ImageView live800;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final ImageView superCarOwner;

  /**
   * Takes the views in the same order bind looks them up and stores them unchanged.
   */
  private HeaderHomeViewBinding(@NonNull LinearLayout rootView, @NonNull Banner boutiqueBanner,
      @NonNull LinearLayout boutiqueBannerLl, @NonNull CardView cvHomeBanner,
      @NonNull CardView cvHomeBanner2, @NonNull ImageView ivHomeBanner,
      @NonNull ImageView ivHomeBanner2, @NonNull ImageView live800, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llIndicator, @NonNull ImageView subscribe,
      @NonNull ImageView superCarOwner) {
    this.rootView = rootView;
    this.boutiqueBanner = boutiqueBanner;
    this.boutiqueBannerLl = boutiqueBannerLl;
    this.cvHomeBanner = cvHomeBanner;
    this.cvHomeBanner2 = cvHomeBanner2;
    this.ivHomeBanner = ivHomeBanner;
    this.ivHomeBanner2 = ivHomeBanner2;
    this.live800 = live800;
    this.llBanner = llBanner;
    this.llIndicator = llIndicator;
    this.subscribe = subscribe;
    this.superCarOwner = superCarOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // The addView below does the attaching.
    View root = inflater.inflate(R.layout.header_home_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, provided the root is a LinearLayout and every listed ID is
   * present beneath it.
   */
  @NonNull
  public static HeaderHomeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both ll_banner and subscribe are missing, the
      // exception reports ll_banner, the earlier of the two.
      id = R.id.boutique_banner;
      Banner boutiqueBanner = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueBanner == null) {
        break missingId;
      }

      id = R.id.boutique_banner_ll;
      LinearLayout boutiqueBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (boutiqueBannerLl == null) {
        break missingId;
      }

      id = R.id.cv_home_banner;
      CardView cvHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeBanner == null) {
        break missingId;
      }

      id = R.id.cv_home_banner2;
      CardView cvHomeBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_home_banner;
      ImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBanner == null) {
        break missingId;
      }

      id = R.id.iv_home_banner2;
      ImageView ivHomeBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBanner2 == null) {
        break missingId;
      }

      id = R.id.live800;
      ImageView live800 = ViewBindings.findChildViewById(rootView, id);
      if (live800 == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ImageView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.super_car_owner;
      ImageView superCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (superCarOwner == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderHomeViewBinding((LinearLayout) rootView, boutiqueBanner, boutiqueBannerLl,
          cvHomeBanner, cvHomeBanner2, ivHomeBanner, ivHomeBanner2, live800, llBanner, llIndicator,
          subscribe, superCarOwner);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
