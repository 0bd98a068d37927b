/*
 * Binds UserTipsActivity's fields to its layout views and wires the three tab areas so that a
 * click calls onSelectTab. unbind later clears the fields and the click listeners. The activity's
 * ButterKnife.bind call creates this object.
 */
package com.evberex.karry.mine.usertip;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserTipsActivity_ViewBinding implements Unbinder {
  private UserTipsActivity target;

  /**
   * view7f09017c, view7f090175 and view7f090170 keep the clickable tab views, so unbind can remove
   * their listeners after it has nulled the target's fields.
   */
  private View view7f09017c;

  private View view7f090175;

  private View view7f090170;

  @UiThread
  public UserTipsActivity_ViewBinding(UserTipsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTipsActivity_ViewBinding(final UserTipsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The lookup and the cast are separate steps because the same view is both a field and a click
    // source. The description names both in any error.
    view = Utils.findRequiredView(source, R.id.cl_community, "field 'clCommunity' and method 'onSelectTab'");
    target.clCommunity = Utils.castView(view, R.id.cl_community, "field 'clCommunity'", ConstraintLayout.class);
    view7f09017c = view;
    // The debouncing listener drops rapid repeat clicks before they reach onSelectTab. All three
    // tabs call that same method, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_car_control, "field 'clCarControl' and method 'onSelectTab'");
    target.clCarControl = Utils.castView(view, R.id.cl_car_control, "field 'clCarControl'", ConstraintLayout.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ble, "field 'clOther' and method 'onSelectTab'");
    target.clOther = Utils.castView(view, R.id.cl_ble, "field 'clOther'", ConstraintLayout.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTab(p0);
      }
    });
    // The bottom lines are kept as plain View and are not cast, since only their visibility is
    // changed.
    target.vCommunityLine = Utils.findRequiredView(source, R.id.v_community_bottom_line, "field 'vCommunityLine'");
    target.vCarControlLine = Utils.findRequiredView(source, R.id.v_car_control_bottom_line, "field 'vCarControlLine'");
    target.vBleLine = Utils.findRequiredView(source, R.id.v_ble_bottom_line, "field 'vBleLine'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBarIndicator = Utils.findRequiredViewAsType(source, R.id.progressBarIndicator, "field 'progressBarIndicator'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    UserTipsActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clCommunity = null;
    target.clCarControl = null;
    target.clOther = null;
    target.vCommunityLine = null;
    target.vCarControlLine = null;
    target.vBleLine = null;
    target.appBarLayout = null;
    target.progressBarIndicator = null;
    target.scrollView = null;

    // The listeners are removed so that the tab views no longer keep a reference to the activity
    // through the click callbacks.
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
