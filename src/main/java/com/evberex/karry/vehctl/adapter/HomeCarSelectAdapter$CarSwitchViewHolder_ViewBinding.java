/*
 * Fills the five view fields of HomeCarSelectAdapter.CarSwitchViewHolder from a vehicle-switch
 * row: three TextViews, an ImageView and the ConstraintLayout root, each found by id and checked
 * for type. unbind nulls the same five fields and throws if the binding was already cleared, so it
 * can run once per constructor call.
 */
package com.evberex.karry.vehctl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class HomeCarSelectAdapter$CarSwitchViewHolder_ViewBinding implements Unbinder {
  private HomeCarSelectAdapter.CarSwitchViewHolder target;

  @UiThread
  public HomeCarSelectAdapter$CarSwitchViewHolder_ViewBinding(HomeCarSelectAdapter.CarSwitchViewHolder target,
      View source) {
    this.target = target;

    target.mAuthCarNoTv = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mAuthCarNoTv'", TextView.class);
    target.mAuthCarNameTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mAuthCarNameTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mCarNameTv'", TextView.class);
    target.mCarIv = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mCarIv'", ImageView.class);
    // The view with this id must be a ConstraintLayout; the adapter toggles its activated state to
    // mark the default vehicle.
    target.mRootViewCl = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'mRootViewCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarSelectAdapter.CarSwitchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthCarNoTv = null;
    target.mAuthCarNameTv = null;
    target.mCarNameTv = null;
    target.mCarIv = null;
    target.mRootViewCl = null;
  }
}
