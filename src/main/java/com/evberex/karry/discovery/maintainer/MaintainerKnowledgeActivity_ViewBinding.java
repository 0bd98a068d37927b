/*
 * Binds the three views that MaintainerKnowledgeActivity marks with @BindView and clears them
 * again on unbind. Construction looks up each view by id under the source view and stores it in
 * the activity's field. Unbind nulls the stored activity first and then those fields, so a second
 * unbind throws IllegalStateException.
 */
package com.evberex.karry.discovery.maintainer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintainerKnowledgeActivity_ViewBinding implements Unbinder {
  private MaintainerKnowledgeActivity target;

  @UiThread
  public MaintainerKnowledgeActivity_ViewBinding(MaintainerKnowledgeActivity target) {
    // With no source given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainerKnowledgeActivity_ViewBinding(MaintainerKnowledgeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintainerKnowledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
