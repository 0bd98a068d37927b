/*
 * Finds the refresh layout, recycler view, Lottie view and no-network view in the fragment's root
 * by id and stores them in BoutiqueFragment's fields. It throws if a required view is absent or of
 * the wrong type. unbind nulls all four fields and may run only once; after it the fragment must
 * not touch these views.
 */
package com.evberex.karry.discovery.boutique;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoutiqueFragment_ViewBinding implements Unbinder {
  private BoutiqueFragment target;

  @UiThread
  public BoutiqueFragment_ViewBinding(BoutiqueFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mLottieView = Utils.findRequiredViewAsType(source, R.id.home_a_view, "field 'mLottieView'", LottieAnimationView.class);
    // Kept as a plain View, so no type check is made.
    target.mNoNetworkView = Utils.findRequiredView(source, R.id.view_no_network, "field 'mNoNetworkView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mLottieView = null;
    target.mNoNetworkView = null;
  }
}
