/*
 * Fills a HeaderThreeHolder with the three rounded images and the row container from the inflated
 * three-image row, and nulls them again in unbind. The adapter hides the whole row through
 * mCenterRootLl and hides the centre and right images one by one, so all four lookups must succeed
 * for that row to bind.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public class BoutiqueRVAdapter$HeaderThreeHolder_ViewBinding implements Unbinder {
  private BoutiqueRVAdapter.HeaderThreeHolder target;

  public BoutiqueRVAdapter$HeaderThreeHolder_ViewBinding(BoutiqueRVAdapter.HeaderThreeHolder target,
      View source) {
    this.target = target;

    target.mRoundLeftIv = Utils.findRequiredViewAsType(source, R.id.round_iv_left, "field 'mRoundLeftIv'", RoundCornerImageView.class);
    target.mRoundCenterIv = Utils.findRequiredViewAsType(source, R.id.round_iv_center, "field 'mRoundCenterIv'", RoundCornerImageView.class);
    target.mRoundRightIv = Utils.findRequiredViewAsType(source, R.id.round_iv_right, "field 'mRoundRightIv'", RoundCornerImageView.class);
    target.mCenterRootLl = Utils.findRequiredViewAsType(source, R.id.ll_center_three, "field 'mCenterRootLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueRVAdapter.HeaderThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of working on a
    // holder that was already released.
    this.target = null;

    target.mRoundLeftIv = null;
    target.mRoundCenterIv = null;
    target.mRoundRightIv = null;
    target.mCenterRootLl = null;
  }
}
