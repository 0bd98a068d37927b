/*
 * Assigns each bound view field of SelectImageActivity by looking up its view id, and sets those
 * fields back to null on unbind.
 */
package com.evberex.karry.discovery;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.BadgeView;

public class SelectImageActivity_ViewBinding implements Unbinder {
  private SelectImageActivity target;

  /**
   * Looks views up under the activity window's decor view.
   */
  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs its view to exist; the quoted field name labels the failure.
   */
  public SelectImageActivity_ViewBinding(SelectImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvFolder = Utils.findRequiredViewAsType(source, R.id.preview, "field 'tvFolder'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeView'", BadgeView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.addlayout = Utils.findRequiredView(source, R.id.addlayout, "field 'addlayout'");
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
  }

  @Override
  public void unbind() {
    SelectImageActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gridView = null;
    target.tvFolder = null;
    target.badgeView = null;
    target.add = null;
    target.addlayout = null;
    target.bottomLayout = null;
    target.background = null;
  }
}
