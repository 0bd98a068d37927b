/*
 * Copies the image view and title text view of a ServerFirstCellAdapter.FirstViewHolder out of its
 * item view by id, throwing if either is missing or of the wrong type. unbind nulls both fields
 * again. The binding keeps its target only until the first unbind call.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ServerFirstCellAdapter$FirstViewHolder_ViewBinding implements Unbinder {
  private ServerFirstCellAdapter.FirstViewHolder target;

  @UiThread
  public ServerFirstCellAdapter$FirstViewHolder_ViewBinding(ServerFirstCellAdapter.FirstViewHolder target,
      View source) {
    this.target = target;

    target.mCellIv = Utils.findRequiredViewAsType(source, R.id.iv_item_cell, "field 'mCellIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_cell_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerFirstCellAdapter.FirstViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellIv = null;
    target.mTitleTv = null;
  }
}
