/*
 * Wires NaviActivity's views when constructed and undoes the wiring in unbind(). The back view's
 * listener is debounced, so quick repeat taps call back() only once. unbind() may run only once,
 * and it releases the target, the map field and the listener.
 */
package com.evberex.karry.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evberex.karry.R;

/**
 * Binds NaviActivity's map view and its back button by id, as ButterKnife.bind(this) does.
 */
public class NaviActivity_ViewBinding implements Unbinder {
  private NaviActivity target;

  private View backView;

  public NaviActivity_ViewBinding(NaviActivity target) {
    // With no source given, the lookup uses the whole window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NaviActivity_ViewBinding(final NaviActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no R.id.map or it is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NaviActivity target = this.target;
    // A second unbind() throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
