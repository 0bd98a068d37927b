/*
 * Finds each view of a comment row by its resource id and stores it in the matching field of a
 * CommentRVAdapter.ViewHolder; unbind later sets those fields back to null.
 */
package com.evberex.karry.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CommentRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, so a second unbind call
   * can be detected.
   */
  private CommentRVAdapter.ViewHolder target;

  public CommentRVAdapter$ViewHolder_ViewBinding(CommentRVAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when source lacks the id or the view has
    // another class. The row layout must therefore contain all five ids with these view types.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvUserName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.llSecondComment = Utils.findRequiredViewAsType(source, R.id.ll_second_comments, "field 'llSecondComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the holder and then nulling this.target makes a repeated unbind throw instead of
    // clearing the fields a second time.
    CommentRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.llSecondComment = null;
  }
}
