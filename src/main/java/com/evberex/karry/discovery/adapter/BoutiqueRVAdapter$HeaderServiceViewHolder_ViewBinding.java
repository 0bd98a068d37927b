/*
 * Looks up the service row's phone and message images for a HeaderServiceViewHolder, and clears
 * them again on unbind. Each lookup throws if the row lacks the id or the view is not an
 * ImageView, so the layout must contain both.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class BoutiqueRVAdapter$HeaderServiceViewHolder_ViewBinding implements Unbinder {
  private BoutiqueRVAdapter.HeaderServiceViewHolder target;

  public BoutiqueRVAdapter$HeaderServiceViewHolder_ViewBinding(
      BoutiqueRVAdapter.HeaderServiceViewHolder target, View source) {
    this.target = target;

    target.ivDiscoverPhone = Utils.findRequiredViewAsType(source, R.id.iv_discover_phone, "field 'ivDiscoverPhone'", ImageView.class);
    // ivMessage is found under the tv_message id but must still be an ImageView, because the
    // adapter sets a click handler on it.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'ivMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoutiqueRVAdapter.HeaderServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscoverPhone = null;
    target.ivMessage = null;
  }
}
