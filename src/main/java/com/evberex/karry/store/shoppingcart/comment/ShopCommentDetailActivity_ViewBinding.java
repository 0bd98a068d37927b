/*
 * Connects ShopCommentDetailActivity's annotated view fields and click handlers to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. On
 * clickable views it installs a debouncing listener that forwards to onClick, or to sendComment
 * for the send view. Those views are also kept here, so that unbind can detach their listeners
 * after clearing every field. unbind can run only once.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShopCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopCommentDetailActivity target;

  /**
   * Together with the next four fields, this keeps the clickable views (avatar, like, read-more,
   * send and back, in constructor order) so that unbind can remove their listeners.
   */
  private View view7f090336;

  private View view7f09083a;

  private View view7f090857;

  private View view7f090423;

  private View view7f090339;

  public ShopCommentDetailActivity_ViewBinding(ShopCommentDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content the activity
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCommentDetailActivity_ViewBinding(final ShopCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the field and method when the id is missing
    // from the layout; castView fails the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_author_avatar, "field 'ivAvatar'", ImageView.class);
    view7f090336 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.ivAuthorSign = Utils.findRequiredViewAsType(source, R.id.iv_author_sign, "field 'ivAuthorSign'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_praise, "field 'tvLike'", TextView.class);
    view7f09083a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_more_comment, "field 'tvReadMoreComment' and method 'onClick'");
    target.tvReadMoreComment = Utils.castView(view, R.id.tv_read_more_comment, "field 'tvReadMoreComment'", TextView.class);
    view7f090857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEditComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etEditComment'", EditText.class);
    // The send view goes to sendComment instead of onClick.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSendComment' and method 'sendComment'");
    target.llSendComment = Utils.castView(view, R.id.ll_send, "field 'llSendComment'", LinearLayout.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    // The back button has no field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCommentDetailActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvAuthorName = null;
    target.ivAuthorSign = null;
    target.tvTime = null;
    target.llContainer = null;
    target.tvLike = null;
    target.tvReadCount = null;
    target.mRatingBar = null;
    target.refreshLayout = null;
    target.tvAllComment = null;
    target.tvNoComment = null;
    target.rvComment = null;
    target.tvReadMoreComment = null;
    target.etEditComment = null;
    target.llSendComment = null;

    // Listeners are removed so the views no longer point back at the activity.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f09083a.setOnClickListener(null);
    view7f09083a = null;
    view7f090857.setOnClickListener(null);
    view7f090857 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
  }
}
