/*
 * Assigns the vehicle item holder's single text view from its item view and clears it on unbind; a
 * second unbind throws.
 */
package com.evberex.karry.store.addveh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class VehItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehItemAdapter.ViewHolder target;

  @UiThread
  public VehItemAdapter$ViewHolder_ViewBinding(VehItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if the row layout lacks a TextView with this id.
    target.tv = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
