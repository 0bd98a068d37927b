/*
 * Looks up the avatar, time, user name, content and nested-reply container views inside one
 * comment row and stores them in the matching ShopCommentRVAdapter.ViewHolder fields. unbind later
 * nulls those fields. The constructor must run on the row view before the holder is bound, and
 * unbind may run only once per binding.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ShopCommentRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCommentRVAdapter.ViewHolder target;

  @UiThread
  public ShopCommentRVAdapter$ViewHolder_ViewBinding(ShopCommentRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row layout or the view has another
    // type, so any layout used with this holder must contain all five ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvUserName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.llSecondComment = Utils.findRequiredViewAsType(source, R.id.ll_second_comments, "field 'llSecondComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentRVAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.llSecondComment = null;
  }
}
