/*
 * Fills a series row holder's nested recycler view and model-name text view from its item view,
 * and nulls both on unbind.
 */
package com.evberex.karry.store.addveh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class AddVehRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddVehRvAdapter.ViewHolder target;

  /**
   * Called with the row's item view as source, so the lookups only search that row.
   */
  @UiThread
  public AddVehRvAdapter$ViewHolder_ViewBinding(AddVehRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks a view of that id and
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVehRvAdapter.ViewHolder target = this.target;
    // A cleared binding rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvModelName = null;
  }
}
