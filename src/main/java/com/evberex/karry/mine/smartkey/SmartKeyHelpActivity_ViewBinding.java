/*
 * Connects SmartKeyHelpActivity's annotated fields to views in its layout and later disconnects
 * them. The activity's ButterKnife.bind call builds this object after setContentView.
 */
package com.evberex.karry.mine.smartkey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class SmartKeyHelpActivity_ViewBinding implements Unbinder {
  private SmartKeyHelpActivity target;

  @UiThread
  public SmartKeyHelpActivity_ViewBinding(SmartKeyHelpActivity target) {
    // The decor view is the search root, so every view inflated by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartKeyHelpActivity_ViewBinding(SmartKeyHelpActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another type, and the quoted
    // description names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTisTv = Utils.findRequiredViewAsType(source, R.id.tv_tis, "field 'mTisTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartKeyHelpActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTisTv = null;
  }
}
