/*
 * Connects CarAuthActivity's toolbar, text views, VIN edit field and next button to views by id,
 * and clears them in unbind. The one-argument constructor searches the activity's whole window.
 * The two-argument constructor searches any given root. Each lookup is required, so a layout
 * lacking one of these ids fails during binding. unbind nulls the same fields and throws if
 * repeated.
 */
package com.evberex.karry.mine.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CarAuthActivity_ViewBinding implements Unbinder {
  private CarAuthActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public CarAuthActivity_ViewBinding(CarAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthActivity_ViewBinding(CarAuthActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mCloseTv is bound to the view with id skin_btn, not an id named after the field.
    target.mCloseTv = Utils.findRequiredViewAsType(source, R.id.skin_btn, "field 'mCloseTv'", TextView.class);
    target.mAuthName = Utils.findRequiredViewAsType(source, R.id.car_auth_name, "field 'mAuthName'", TextView.class);
    target.mXXZTv = Utils.findRequiredViewAsType(source, R.id.xxz_tv, "field 'mXXZTv'", TextView.class);
    target.mIdcarTv = Utils.findRequiredViewAsType(source, R.id.idcar_tv, "field 'mIdcarTv'", TextView.class);
    target.mCarVinEdit = Utils.findRequiredViewAsType(source, R.id.car_data_vin, "field 'mCarVinEdit'", EditText.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.car_auth_next, "field 'mNextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAuthActivity target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCloseTv = null;
    target.mAuthName = null;
    target.mXXZTv = null;
    target.mIdcarTv = null;
    target.mCarVinEdit = null;
    target.mNextBtn = null;
  }
}
