/*
 * Fills a MaintenanceRvAdapter.ViewHolder's seven TextView fields from one list item's view, and
 * nulls them again in unbind(). ViewHolder's constructor triggers this through ButterKnife.bind,
 * so every item layout must contain all seven ids or building the holder fails.
 */
package com.evberex.karry.mine.appointment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class MaintenanceRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceRvAdapter.ViewHolder target;

  public MaintenanceRvAdapter$ViewHolder_ViewBinding(MaintenanceRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds and casts the view. A missing id or a view that is
    // not a TextView throws, with the quoted field name in the message.
    target.mCarLicenseTv = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mCarLicenseTv'", TextView.class);
    target.mCarServiceTv = Utils.findRequiredViewAsType(source, R.id.tv_car_service_value, "field 'mCarServiceTv'", TextView.class);
    target.mCarServiceAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_car_service_address, "field 'mCarServiceAddressTv'", TextView.class);
    target.mCarServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_car_service_type_value, "field 'mCarServiceTypeTv'", TextView.class);
    target.mCarServiceStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_car_status_value, "field 'mCarServiceStatusTv'", TextView.class);
    target.mCarServiceTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_car_time_value, "field 'mCarServiceTimeTv'", TextView.class);
    target.mCarServiceHandleTv = Utils.findRequiredViewAsType(source, R.id.tv_car_service_handle, "field 'mCarServiceHandleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated unbind() throws rather than running
    // twice.
    MaintenanceRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarLicenseTv = null;
    target.mCarServiceTv = null;
    target.mCarServiceAddressTv = null;
    target.mCarServiceTypeTv = null;
    target.mCarServiceStatusTv = null;
    target.mCarServiceTimeTv = null;
    target.mCarServiceHandleTv = null;
  }
}
