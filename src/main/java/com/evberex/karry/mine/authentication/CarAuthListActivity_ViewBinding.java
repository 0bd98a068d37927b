/*
 * Connects CarAuthListActivity's toolbar, pager, timeline text views, dot image and next button to
 * views by id, and clears them in unbind. The one-argument constructor searches the activity's
 * whole window. The two-argument constructor searches a given root. Every lookup is required, so a
 * missing id or wrong view type fails at bind time. The activity's own ButterKnife.bind(this) call
 * in onCreate is what triggers this binding. unbind nulls the same eleven fields and throws if
 * called again.
 */
package com.evberex.karry.mine.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CarAuthListActivity_ViewBinding implements Unbinder {
  private CarAuthListActivity target;

  /**
   * Searches from the window's decor view, which holds the content set by setContentView.
   */
  @UiThread
  public CarAuthListActivity_ViewBinding(CarAuthListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthListActivity_ViewBinding(CarAuthListActivity target, View source) {
    this.target = target;

    // Each call fails with the quoted field description if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.car_auth_list_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mDateTv1 = Utils.findRequiredViewAsType(source, R.id.auth_date_1, "field 'mDateTv1'", TextView.class);
    target.mDateTv2 = Utils.findRequiredViewAsType(source, R.id.auth_date_2, "field 'mDateTv2'", TextView.class);
    target.mDateTv3 = Utils.findRequiredViewAsType(source, R.id.auth_date_3, "field 'mDateTv3'", TextView.class);
    target.mAuthTv1 = Utils.findRequiredViewAsType(source, R.id.auth_tv_1, "field 'mAuthTv1'", TextView.class);
    target.mAuthTv2 = Utils.findRequiredViewAsType(source, R.id.auth_tv_2, "field 'mAuthTv2'", TextView.class);
    target.mAuthTv3 = Utils.findRequiredViewAsType(source, R.id.auth_tv_3, "field 'mAuthTv3'", TextView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.car_auth_next, "field 'mNextBtn'", TextView.class);
    target.mDateTvDesc3 = Utils.findRequiredViewAsType(source, R.id.auth_tv_3_desc, "field 'mDateTvDesc3'", TextView.class);
    target.mDotView = Utils.findRequiredViewAsType(source, R.id.auth_dot_3, "field 'mDotView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAuthListActivity target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.toolbar = null;
    target.mViewPager = null;
    target.mDateTv1 = null;
    target.mDateTv2 = null;
    target.mDateTv3 = null;
    target.mAuthTv1 = null;
    target.mAuthTv2 = null;
    target.mAuthTv3 = null;
    target.mNextBtn = null;
    target.mDateTvDesc3 = null;
    target.mDotView = null;
  }
}
