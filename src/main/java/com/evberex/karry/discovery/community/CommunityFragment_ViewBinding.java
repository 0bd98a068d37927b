/*
 * Binds the fragment's view fields from the inflated layout by id and clears them again. The
 * constructor looks up each field with a required lookup on the source view. unbind nulls the
 * target reference and every bound field. A second unbind throws IllegalStateException, so each
 * binding may be cleared once, after which the fragment's view fields are null.
 */
package com.evberex.karry.discovery.community;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an error that names the quoted
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.ll_menu_content, "field 'mMenuLl'", LinearLayout.class);
    target.mLeftCb = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mLeftCb'", TextView.class);
    target.mRightCb = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mRightCb'", TextView.class);
    target.mAddIb = Utils.findRequiredViewAsType(source, R.id.add_action_btn, "field 'mAddIb'", ImageButton.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyLl'", LinearLayout.class);
    target.mChangeTabTv = Utils.findRequiredViewAsType(source, R.id.tv_change_tab, "field 'mChangeTabTv'", TextView.class);
    target.mMyLottieView = Utils.findRequiredViewAsType(source, R.id.home_comm_view, "field 'mMyLottieView'", LottieAnimationView.class);
    // Uses the untyped lookup because this field is declared as a plain View.
    target.mNoNetworkView = Utils.findRequiredView(source, R.id.view_no_network, "field 'mNoNetworkView'");
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // The target is cleared before the fields, so a second call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mMenuLl = null;
    target.mLeftCb = null;
    target.mRightCb = null;
    target.mAddIb = null;
    target.mEmptyLl = null;
    target.mChangeTabTv = null;
    target.mMyLottieView = null;
    target.mNoNetworkView = null;
  }
}
