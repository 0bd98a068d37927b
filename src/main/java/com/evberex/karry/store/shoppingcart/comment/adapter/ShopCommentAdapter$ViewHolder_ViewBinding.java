/*
 * Connects a comment row's view holder fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up nine views by id under the given root, checks each
 * against its field's type, and writes them straight into the holder's package-visible fields.
 * Calling unbind once sets those same fields back to null.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;

public class ShopCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind clears it first.
   */
  private ShopCommentAdapter.ViewHolder target;

  public ShopCommentAdapter$ViewHolder_ViewBinding(ShopCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source, so the layout must contain every one of these nine ids or construction
    // fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment_image, "field 'recyclerView'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvCommentContentTv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'tvCommentContentTv'", TextView.class);
    target.ivOfficialSign = Utils.findRequiredViewAsType(source, R.id.iv_author_sign, "field 'ivOfficialSign'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ShopCommentAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind hits this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCommentCount = null;
    target.tvLike = null;
    target.tvCommentContentTv = null;
    target.ivOfficialSign = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.ratingBar = null;
  }
}
