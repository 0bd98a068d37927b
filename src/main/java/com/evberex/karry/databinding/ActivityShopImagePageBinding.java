/*
 * Binds the activity_shop_image_page layout, a ConstraintLayout root holding a com.youth.banner
 * Banner, an indicator LinearLayout, a StatusBarView and a Toolbar. inflate always ends in bind.
 * bind checks those four IDs in order, builds the binding only if each one is found, and otherwise
 * throws with the resource name of the first missing ID.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.youth.banner.Banner;

public final class ActivityShopImagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShopImagePageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llIndicator, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.llIndicator = llIndicator;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the new root and not parent. Attachment, if requested,
    // follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopImagePageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name whichever lookup broke out of the
    // block.
    missingId: {
      id = R.id.banner;
      // Banner is matched by declared type, so a view of another class under this ID throws
      // ClassCastException on assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, R.id.ll_indicator);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four children are present.
      return new ActivityShopImagePageBinding((ConstraintLayout) rootView, banner, llIndicator,
          statusBarView, toolbar);
    }
    // When only ll_indicator is absent, the message ends with "com.evberex.karry:id/ll_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
