/*
 * Looks up the four views of a check-result row by id, stores them in
 * CheckResultAdapter.CheckResultViewHolder, and nulls them on unbind. The header is fetched as a
 * plain View with no type check. The other three are checked against TextView, ImageView and
 * RelativeLayout.
 */
package com.evberex.karry.vehctl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CheckResultAdapter$CheckResultViewHolder_ViewBinding implements Unbinder {
  private CheckResultAdapter.CheckResultViewHolder target;

  @UiThread
  public CheckResultAdapter$CheckResultViewHolder_ViewBinding(
      CheckResultAdapter.CheckResultViewHolder target, View source) {
    this.target = target;

    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mItemNameTv'", TextView.class);
    target.mCarStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_car_status, "field 'mCarStatusIv'", ImageView.class);
    target.mCarTootStatusRv = Utils.findRequiredViewAsType(source, R.id.rv_car_root_status, "field 'mCarTootStatusRv'", RelativeLayout.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.view_header, "field 'mHeaderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultAdapter.CheckResultViewHolder target = this.target;
    // The target field doubles as the bound flag: after the first unbind it is null, so a second
    // call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemNameTv = null;
    target.mCarStatusIv = null;
    target.mCarTootStatusRv = null;
    target.mHeaderView = null;
  }
}
