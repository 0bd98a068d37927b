/*
 * Binds a favourites-list row's four views into ShopFavouriteRVAdapter.ViewHolder fields by
 * resource id, and clears them again on unbind. The constructor must run before any field is read,
 * and unbind can run only once.
 */
package com.evberex.karry.mine.favourite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ShopFavouriteRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopFavouriteRVAdapter.ViewHolder target;

  public ShopFavouriteRVAdapter$ViewHolder_ViewBinding(ShopFavouriteRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the row layout or names a view of
    // another type, rather than leaving a null field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.shoppingcar_item_image, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.shoppingcar_item_name, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.shoppingcar_item_money, "field 'tvPrice'", TextView.class);
    target.mTisTv = Utils.findRequiredViewAsType(source, R.id.shoppingcar_item_count_tis, "field 'mTisTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFavouriteRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.mTisTv = null;
  }
}
