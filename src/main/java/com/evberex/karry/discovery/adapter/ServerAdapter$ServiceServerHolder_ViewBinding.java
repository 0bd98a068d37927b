/*
 * Finds the two rounded banner images of ServerAdapter's row 2 by resource id and stores them in a
 * ServiceServerHolder; unbind sets both back to null.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public class ServerAdapter$ServiceServerHolder_ViewBinding implements Unbinder {
  private ServerAdapter.ServiceServerHolder target;

  public ServerAdapter$ServiceServerHolder_ViewBinding(ServerAdapter.ServiceServerHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in server_item_service_layout as RoundCornerImageView, or the lookup
    // throws naming the field.
    target.rciService = Utils.findRequiredViewAsType(source, R.id.rci_server_service, "field 'rciService'", RoundCornerImageView.class);
    target.rciMaintenance = Utils.findRequiredViewAsType(source, R.id.rci_server_maintenance, "field 'rciMaintenance'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    ServerAdapter.ServiceServerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rciService = null;
    target.rciMaintenance = null;
  }
}
