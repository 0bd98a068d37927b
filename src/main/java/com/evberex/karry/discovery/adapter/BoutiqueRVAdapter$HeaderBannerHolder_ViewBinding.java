/*
 * Connects a HeaderBannerHolder to the banner row's Banner and indicator container, and releases
 * both again. ButterKnife.bind in the holder's constructor uses this class, and the adapter then
 * reads mHomeBanner and mInnerIndicatorLl directly.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.youth.banner.Banner;

public class BoutiqueRVAdapter$HeaderBannerHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and is null afterwards to mark the binding as cleared.
   */
  private BoutiqueRVAdapter.HeaderBannerHolder target;

  public BoutiqueRVAdapter$HeaderBannerHolder_ViewBinding(
      BoutiqueRVAdapter.HeaderBannerHolder target, View source) {
    this.target = target;

    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.inner_boutique_banner, "field 'mHomeBanner'", Banner.class);
    target.mInnerIndicatorLl = Utils.findRequiredViewAsType(source, R.id.inner_ll_indicator, "field 'mInnerIndicatorLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueRVAdapter.HeaderBannerHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBanner = null;
    target.mInnerIndicatorLl = null;
  }
}
