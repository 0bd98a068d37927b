/*
 * Finds the cover image, title and content views of a zone card by resource id and stores them in
 * a PrefectureItemAdapter.ViewHolder; unbind clears them again.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class PrefectureItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrefectureItemAdapter.ViewHolder target;

  public PrefectureItemAdapter$ViewHolder_ViewBinding(PrefectureItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if item_prefecture_view lacks one of these ids or holds a
    // different view type there.
    target.mPrefectureIv = Utils.findRequiredViewAsType(source, R.id.iv_prefecture_cover, "field 'mPrefectureIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrefectureItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrefectureIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
  }
}
