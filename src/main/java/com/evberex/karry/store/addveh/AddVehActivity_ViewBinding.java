/*
 * Binds AddVehActivity's toolbar and recycler view fields by looking up required views, and clears
 * them again on unbind.
 */
package com.evberex.karry.store.addveh;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddVehActivity_ViewBinding implements Unbinder {
  private AddVehActivity target;

  @UiThread
  public AddVehActivity_ViewBinding(AddVehActivity target) {
    // Without an explicit source view, lookups start from the window's decor view, which covers
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVehActivity_ViewBinding(AddVehActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message uses the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cltx_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVehActivity target = this.target;
    // unbind may run only once; a second call throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
