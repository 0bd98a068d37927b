/*
 * Binds the activity_shop_comment_detail layout into one object with a final field for each
 * required child view, and a ConstraintLayout as root. inflate turns the layout resource into a
 * view tree and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks twenty-two IDs in a fixed order. It returns the binding only when all are
 * present, and otherwise throws with the name of the first missing ID. The fields never hold null,
 * since the constructor is reached only after every check passes.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RatingBar;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShopCommentDetailBinding implements ViewBinding {
  /**
   * Held apart from the child fields and exposed only through getRoot. It is the same view that
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audit;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlInput;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadMoreComment;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind, once all twenty-two lookups have returned non-null views.
   * The arguments map one-to-one onto the fields in the order they are declared.
   */
  private ActivityShopCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audit, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etComment,
      @NonNull ImageView ivAuthorAvatar, @NonNull ImageView ivAuthorSign, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSend, @NonNull RatingBar ratingBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlInput,
      @NonNull RecyclerView rvComments, @NonNull StatusBarView sBView,
      @NonNull TextView tvAllComment, @NonNull TextView tvAuthorName, @NonNull TextView tvNoComment,
      @NonNull TextView tvPraise, @NonNull TextView tvReadCount,
      @NonNull TextView tvReadMoreComment, @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.audit = audit;
    this.bottomBar = bottomBar;
    this.clToolbar = clToolbar;
    this.etComment = etComment;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorSign = ivAuthorSign;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.llSend = llSend;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.rlInput = rlInput;
    this.rvComments = rvComments;
    this.sBView = sBView;
    this.tvAllComment = tvAllComment;
    this.tvAuthorName = tvAuthorName;
    this.tvNoComment = tvNoComment;
    this.tvPraise = tvPraise;
    this.tvReadCount = tvReadCount;
    this.tvReadMoreComment = tvReadMoreComment;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top of the inflated tree, not its parent, even when inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static ActivityShopCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching through the inflater would make it
    // return parent instead of the new root, and bind could not use that. parent is still passed
    // so the root's layout_ attributes become params for that parent type.
    View root = inflater.inflate(R.layout.activity_shop_comment_detail, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same tree as letting the inflater attach. A null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it names the view that was not found.
    // The label lets every failure share the single throw below.
    missingId: {
      id = R.id.audit;
      TextView audit = ViewBindings.findChildViewById(rootView, R.id.audit);
      if (audit == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, R.id.cl_toolbar);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // The variable's type sets the lookup's type. If the view under et_comment is not an
      // EditText, this assignment throws ClassCastException instead of taking the missing-ID path.
      EditText etComment = ViewBindings.findChildViewById(rootView, R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_author_avatar);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, R.id.iv_author_sign);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, R.id.ll_send);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // This is com.evberex.karry.widget.RatingBar, not android.widget.RatingBar. The cast follows
      // the import, so the layout must declare the same class.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from the smartrefresh library. The layout must declare this class
      // or a subclass of it, or the assignment fails.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_input;
      ConstraintLayout rlInput = ViewBindings.findChildViewById(rootView, R.id.rl_input);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rv_comments);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      // Like every lookup in this method, this view is required, so removing s_b_view from the
      // layout makes bind throw rather than leave the field null.
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, R.id.s_b_view);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, R.id.tv_all_comment);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tv_author_name);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, R.id.tv_no_comment);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, R.id.tv_read_count);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_more_comment;
      TextView tvReadMoreComment = ViewBindings.findChildViewById(rootView, R.id.tv_read_more_comment);
      if (tvReadMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all checks pass. The root cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityShopCommentDetailBinding((ConstraintLayout) rootView, audit, bottomBar,
          clToolbar, etComment, ivAuthorAvatar, ivAuthorSign, ivBack, llContainer, llSend,
          ratingBar, refreshLayout, rlInput, rvComments, sBView, tvAllComment, tvAuthorName,
          tvNoComment, tvPraise, tvReadCount, tvReadMoreComment, tvSend, tvTime);
    }
    // When only tv_time is absent, the message ends with "com.evberex.karry:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
