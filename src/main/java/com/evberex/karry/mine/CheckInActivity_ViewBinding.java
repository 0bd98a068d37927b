/*
 * Connects a CheckInActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the activity's fields and sends clicks on the check-in text view to the
 * activity's checkIn method. unbind reverses this by nulling those fields and removing the click
 * listener, and it may run only once per binding.
 */
package com.evberex.karry.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.CheckedView;
import com.youth.banner.Banner;

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected.
   */
  private CheckInActivity target;

  /**
   * Kept here because the activity field is cleared in unbind, while the listener still has to be
   * detached from this view.
   */
  private View tvCheckInView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.creditBoardView = Utils.findRequiredViewAsType(source, R.id.credit_board, "field 'creditBoardView'", TextView.class);
    target.tvCheckDays = Utils.findRequiredViewAsType(source, R.id.check_days, "field 'tvCheckDays'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast for the field and also
    // receive the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_checkIn, "field 'tvCheckIn' and method 'checkIn'");
    target.tvCheckIn = Utils.castView(view, R.id.tv_checkIn, "field 'tvCheckIn'", TextView.class);
    tvCheckInView = view;
    // Debounced, so a quick double tap does not call checkIn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkIn();
      }
    });
    target.checkedView = Utils.findRequiredViewAsType(source, R.id.checked_view, "field 'checkedView'", CheckedView.class);
    target.tvChickenSoup = Utils.findRequiredViewAsType(source, R.id.chickensoup_tv, "field 'tvChickenSoup'", TextView.class);
    target.tvChickenSoupAuth = Utils.findRequiredViewAsType(source, R.id.chickensoup_auth_tv, "field 'tvChickenSoupAuth'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind throws instead of running again.
    this.target = null;

    target.toolbar = null;
    target.creditBoardView = null;
    target.tvCheckDays = null;
    target.tvCheckIn = null;
    target.checkedView = null;
    target.tvChickenSoup = null;
    target.tvChickenSoupAuth = null;
    target.banner = null;
    target.llIndicator = null;

    tvCheckInView.setOnClickListener(null);
    tvCheckInView = null;
  }
}
