/*
 * Connects the five TextView fields of TestDriveRvAdapter.ViewHolder to views in a row's item
 * layout by id, and clears them in unbind. The adapter's ViewHolder constructor creates this
 * binding through ButterKnife.bind, once per inflated row. unbind throws if it is called a second
 * time.
 */
package com.evberex.karry.mine.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class TestDriveRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a later unbind sees null and throws.
   */
  private TestDriveRvAdapter.ViewHolder target;

  @UiThread
  public TestDriveRvAdapter$ViewHolder_ViewBinding(TestDriveRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent from the row layout
    // or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.tv_model_name = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tv_model_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDriveRvAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_budget = null;
    target.tv_model_name = null;
    target.tv_time = null;
    target.tv_address = null;
  }
}
