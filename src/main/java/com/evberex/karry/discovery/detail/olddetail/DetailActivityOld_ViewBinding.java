/*
 * Wires the DetailActivityOld layout into the activity's fields. The constructor finds each view
 * by id in the given root, casts it into a target field, and attaches debounced click listeners
 * that forward to target.onClick or target.sendComment. Views with listeners are also kept in
 * private fields so unbind can detach them. unbind may run once per binding; it clears every field
 * it set on the target and every listener, then drops the target reference.
 */
package com.evberex.karry.discovery.detail.olddetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DetailActivityOld_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private DetailActivityOld target;

  /**
   * The views that carry listeners, kept here so unbind can still reach them after the target's
   * own fields are nulled.
   */
  private View ivAvatarView;
  private View cbAddAttentionView;
  private View cbCollectView;
  private View cbPraiseView;
  private View tvReadMoreCommentView;
  private View ivShareView;
  private View llSendView;
  private View clickView;

  public DetailActivityOld_ViewBinding(DetailActivityOld target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivityOld_ViewBinding(final DetailActivityOld target, View source) {
    this.target = target;

    // The findRequiredView variants throw if the id is missing from source; the quoted text only
    // names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_comment_user_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView checks that the found view really is an ImageView, so a layout mismatch fails here
    // rather than at first use.
    target.ivAvatar = Utils.castView(view, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.ivAuthorSign = Utils.findRequiredViewAsType(source, R.id.iv_author_sign, "field 'ivAuthorSign'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComment'", RecyclerView.class);
    // The layout ids differ from the field names: cb_add_attention feeds cbFollow, cb_collect
    // feeds cbFavourite and cb_praise feeds cbLike. All of them share target.onClick, which must
    // tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.cb_add_attention, "field 'cbFollow' and method 'onClick'");
    target.cbFollow = Utils.castView(view, R.id.cb_add_attention, "field 'cbFollow'", CheckBox.class);
    cbAddAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbFavourite' and method 'onClick'");
    target.cbFavourite = Utils.castView(view, R.id.cb_collect, "field 'cbFavourite'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_praise, "field 'cbLike' and method 'onClick'");
    target.cbLike = Utils.castView(view, R.id.cb_praise, "field 'cbLike'", CheckBox.class);
    cbPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_more_comment, "field 'tvReadMoreComment' and method 'onClick'");
    target.tvReadMoreComment = Utils.castView(view, R.id.tv_read_more_comment, "field 'tvReadMoreComment'", TextView.class);
    tvReadMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other listeners, this one ignores the clicked view and calls target.sendComment.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSendComment' and method 'sendComment'");
    target.llSendComment = Utils.castView(view, R.id.ll_send, "field 'llSendComment'", LinearLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.etEditComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etEditComment'", EditText.class);
    // The back icon gets only a listener and no target field, so clickView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivityOld target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.refreshLayout = null;
    target.ivAvatar = null;
    target.tvAuthorName = null;
    target.ivAuthorSign = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.llContainer = null;
    target.tvAllComment = null;
    target.tvNoComment = null;
    target.rvComment = null;
    target.cbFollow = null;
    target.cbFavourite = null;
    target.cbLike = null;
    target.tvReadMoreComment = null;
    target.ivShare = null;
    target.llSendComment = null;
    target.etEditComment = null;

    // Removing each listener stops the views from holding the anonymous listeners, each of which
    // captures target.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    cbAddAttentionView.setOnClickListener(null);
    cbAddAttentionView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    cbPraiseView.setOnClickListener(null);
    cbPraiseView = null;
    tvReadMoreCommentView.setOnClickListener(null);
    tvReadMoreCommentView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
