/*
 * Connects the single picture view of a comment image cell to its holder and releases it on
 * unbind. A missing id throws IllegalStateException during lookup, and a second unbind throws as
 * well.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ShopCommentImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCommentImageAdapter.ViewHolder target;

  public ShopCommentImageAdapter$ViewHolder_ViewBinding(ShopCommentImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivComment = Utils.findRequiredViewAsType(source, R.id.item_comment_image, "field 'ivComment'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCommentImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComment = null;
  }
}
