/*
 * Binds the four views of a car-authorization row into the public fields of
 * CarAuthItemAdapter.CarAuthViewHolder, and clears them again. The constructor looks up each view
 * by id in the source view and must run first. unbind then nulls the same four fields and can
 * succeed only once per binding.
 */
package com.evberex.karry.vehctl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CarAuthItemAdapter$CarAuthViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind; once it is null, the binding counts as cleared.
   */
  private CarAuthItemAdapter.CarAuthViewHolder target;

  @UiThread
  public CarAuthItemAdapter$CarAuthViewHolder_ViewBinding(CarAuthItemAdapter.CarAuthViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view is of another class.
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_user_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mAuthUseTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_user, "field 'mAuthUseTv'", TextView.class);
    target.mAuthStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mAuthStatusTv'", TextView.class);
    target.mAuthUserIdTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_user_id, "field 'mAuthUserIdTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAuthItemAdapter.CarAuthViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mAuthUseTv = null;
    target.mAuthStatusTv = null;
    target.mAuthUserIdTv = null;
  }
}
