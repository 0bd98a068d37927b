/*
 * Attaches views in the activity's layout to fields of a ServiceStationActivity and sends clicks
 * on the current-city text to its onClick. unbind undoes both. Create one binding per view
 * hierarchy and call unbind exactly once, because a second call throws.
 */
package com.evberex.karry.store;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ServiceStationActivity_ViewBinding implements Unbinder {
  private ServiceStationActivity target;

  /**
   * Keeps the clickable city view so unbind can remove its listener after the activity's fields
   * have been cleared.
   */
  private View view7f0907a1;

  public ServiceStationActivity_ViewBinding(ServiceStationActivity target) {
    // Uses the window's decor view as the root, so each bound id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceStationActivity_ViewBinding(final ServiceStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tvCurrCity' and method 'onClick'");
    target.tvCurrCity = Utils.castView(view, R.id.tv_current_city, "field 'tvCurrCity'", TextView.class);
    view7f0907a1 = view;
    // The debouncing listener drops taps that follow one another too quickly, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCurrCity = null;
    target.recyclerView = null;

    view7f0907a1.setOnClickListener(null);
    view7f0907a1 = null;
  }
}
