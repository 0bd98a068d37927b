/*
 * Binds the discover_header_banner layout. bind resolves a Banner widget from the com.youth.banner
 * library and a LinearLayout under inner_ll_indicator, then stores them with the LinearLayout root
 * in one holder. inflate builds the tree first.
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
import com.youth.banner.Banner;

public final class DiscoverHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner innerBoutiqueBanner;

  @NonNull
  public final LinearLayout innerLlIndicator;

  private DiscoverHeaderBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner innerBoutiqueBanner, @NonNull LinearLayout innerLlIndicator) {
    this.rootView = rootView;
    this.innerBoutiqueBanner = innerBoutiqueBanner;
    this.innerLlIndicator = innerLlIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view. The addView below
    // handles attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id there. For example, if
    // inner_boutique_banner resolves but inner_ll_indicator does not, the message names
    // inner_ll_indicator.
    missingId: {
      id = R.id.inner_boutique_banner;
      Banner innerBoutiqueBanner = ViewBindings.findChildViewById(rootView, id);
      if (innerBoutiqueBanner == null) {
        break missingId;
      }

      id = R.id.inner_ll_indicator;
      LinearLayout innerLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (innerLlIndicator == null) {
        break missingId;
      }

      return new DiscoverHeaderBannerBinding((LinearLayout) rootView, innerBoutiqueBanner,
          innerLlIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
