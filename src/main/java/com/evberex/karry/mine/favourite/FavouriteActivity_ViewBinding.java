/*
 * Binds the four annotated view fields of FavouriteActivity from its layout when ButterKnife.bind
 * runs in onCreate, and unbind clears them; no click handlers are wired here.
 */
package com.evberex.karry.mine.favourite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavouriteActivity_ViewBinding implements Unbinder {
  private FavouriteActivity target;

  public FavouriteActivity_ViewBinding(FavouriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouriteActivity_ViewBinding(FavouriteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // breaks the screen at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavouriteActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
