/*
 * Connects the article-detail screen's views to DetailActivity. It stores each required view in a
 * field and installs debounced click listeners. The avatar, follow checkbox, favourite, like,
 * share, read-more and back views pass the clicked view to target.onClick, and the send layout
 * calls target.sendComment. Every view with a listener is also kept privately so unbind can remove
 * it. unbind clears the fields and listeners and throws if called twice.
 */
package com.evberex.karry.discovery.detail;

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

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as cleared.
   */
  private DetailActivity target;

  /**
   * Each private view below exists only so unbind can remove the listener set on it.
   * llSendCommentView plays the same role under a readable name.
   */
  private View view2131296781;

  private View view2131296382;

  private View view2131297589;

  private View view2131297586;

  private View view2131297587;

  private View view2131297421;

  private View llSendCommentView;

  private View view2131297081;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped, then castView checks its type. This lets the same view be both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_author_avatar, "field 'ivAvatar'", ImageView.class);
    view2131296781 = view;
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
    view = Utils.findRequiredView(source, R.id.cb_add_attention, "field 'cbFollow' and method 'onClick'");
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the
    // state after the tap.
    target.cbFollow = Utils.castView(view, R.id.cb_add_attention, "field 'cbFollow'", CheckBox.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvFavourite' and method 'onClick'");
    target.tvFavourite = Utils.castView(view, R.id.tv_collect, "field 'tvFavourite'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_praise, "field 'tvLike'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.audit, "field 'tvAudit'", TextView.class);
    // The view is cast to the RefreshLayout interface type, so the layout's view must implement it
    // or the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_more_comment, "field 'tvReadMoreComment' and method 'onClick'");
    target.tvReadMoreComment = Utils.castView(view, R.id.tv_read_more_comment, "field 'tvReadMoreComment'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEditComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etEditComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSendComment' and method 'sendComment'");
    target.llSendComment = Utils.castView(view, R.id.ll_send, "field 'llSendComment'", LinearLayout.class);
    llSendCommentView = view;
    // sendComment takes no arguments, so the clicked view is dropped here, unlike the other
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    // The back button gets only a listener and no field. The private reference is its only handle
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cltx_iv_back, "method 'onClick'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.ivAvatar = null;
    target.tvAuthorName = null;
    target.ivAuthorSign = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.llContainer = null;
    target.cbFollow = null;
    target.tvFavourite = null;
    target.tvLike = null;
    target.ivShare = null;
    target.tvReadCount = null;
    target.tvAudit = null;
    target.refreshLayout = null;
    target.tvAllComment = null;
    target.tvNoComment = null;
    target.rvComment = null;
    target.tvReadMoreComment = null;
    target.etEditComment = null;
    target.llSendComment = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // anonymous classes.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    llSendCommentView.setOnClickListener(null);
    llSendCommentView = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
