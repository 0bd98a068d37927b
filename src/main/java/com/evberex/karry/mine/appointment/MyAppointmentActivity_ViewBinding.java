/*
 * Binds MyAppointmentActivity's toolbar, radio group, maintenance button and pager, and sends
 * clicks on both tab buttons to tabSelect. The two button views are kept here so unbind() can
 * remove their listeners. unbind() clears the activity's fields and may be called at most once.
 */
package com.evberex.karry.mine.appointment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class MyAppointmentActivity_ViewBinding implements Unbinder {
  private MyAppointmentActivity target;

  private View rbMaintenanceClick;

  private View rbTestDriveClick;

  /**
   * Uses the decor view, so the activity's layout must already be set or the required lookups
   * throw.
   */
  public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MyAppointmentActivity_ViewBinding(final MyAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The maintenance button is both a field and a click target. It is found once, cast for the
    // field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.rb_maintenance, "field 'rbMaintenance' and method 'tabSelect'");
    target.rbMaintenance = Utils.castView(view, R.id.rb_maintenance, "field 'rbMaintenance'", RadioButton.class);
    rbMaintenanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelect(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The test-drive button has no activity field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.rb_test_drive, "method 'tabSelect'");
    rbTestDriveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second call throw "Bindings already cleared." instead of
    // touching the listeners again.
    MyAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioGroup = null;
    target.rbMaintenance = null;
    target.viewPager = null;

    rbMaintenanceClick.setOnClickListener(null);
    rbMaintenanceClick = null;
    rbTestDriveClick.setOnClickListener(null);
    rbTestDriveClick = null;
  }
}
