/*
 * Gives typed, non-null references to the 22 id-bearing views of the activity_article_detail_old
 * layout, whose root is a FrameLayout. Both inflate overloads build the view tree and then hand
 * its root to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them were found. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a caller never receives a partly filled
 * binding. getRoot returns the root that bind was given.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityArticleDetailOldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the View that
   * ViewBinding declares. It is the very object bind received, cast rather than rebuilt.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CheckBox cbAddAttention;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final CheckBox cbPraise;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCommentUserAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlInput;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvReadMoreComment;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding. It stores its arguments without checks,
   * relying on bind to have rejected nulls and to pass the views in the same order as this
   * parameter list.
   */
  private ActivityArticleDetailOldBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull CheckBox cbAddAttention,
      @NonNull CheckBox cbCollect, @NonNull CheckBox cbPraise, @NonNull EditText etComment,
      @NonNull ImageView ivAuthorSign, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCommentUserAvatar, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlInput,
      @NonNull RecyclerView rvComments, @NonNull View shadowLine, @NonNull TextView tvAllComment,
      @NonNull TextView tvAuthorName, @NonNull TextView tvNoComment,
      @NonNull TextView tvReadMoreComment, @NonNull TextView tvSend, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cbAddAttention = cbAddAttention;
    this.cbCollect = cbCollect;
    this.cbPraise = cbPraise;
    this.etComment = etComment;
    this.ivAuthorSign = ivAuthorSign;
    this.ivBack = ivBack;
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.llSend = llSend;
    this.refreshLayout = refreshLayout;
    this.rlInput = rlInput;
    this.rvComments = rvComments;
    this.shadowLine = shadowLine;
    this.tvAllComment = tvAllComment;
    this.tvAuthorName = tvAuthorName;
    this.tvNoComment = tvNoComment;
    this.tvReadMoreComment = tvReadMoreComment;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent generates LayoutParams from the layout_* attributes on
    // the layout's root element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams.
    // LayoutInflater then returns the inflated root itself rather than the parent, and that root
    // is the view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_article_detail_old, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException after the layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is overwritten just before each lookup, the resource named in the exception is
    // the first absent one in this order. For example, with both ll_send and tv_title missing, the
    // checks stop at ll_send and tv_title is never searched.
    missingId: {
      id = R.id.bottom_bar;
      // The result type is inferred from the local's declared type. A view found under this id but
      // of another class therefore throws ClassCastException at this assignment rather than
      // yielding null.
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cb_add_attention;
      CheckBox cbAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (cbAddAttention == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_praise;
      CheckBox cbPraise = ViewBindings.findChildViewById(rootView, id);
      if (cbPraise == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_avatar;
      RoundedImageView ivCommentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_input;
      ConstraintLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_read_more_comment;
      TextView tvReadMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast still throws ClassCastException if
      // the root passed to bind is not a FrameLayout.
      return new ActivityArticleDetailOldBinding((FrameLayout) rootView, bottomBar, cbAddAttention,
          cbCollect, cbPraise, etComment, ivAuthorSign, ivBack, ivCommentUserAvatar, ivShare,
          llContainer, llSend, refreshLayout, rlInput, rvComments, shadowLine, tvAllComment,
          tvAuthorName, tvNoComment, tvReadMoreComment, tvSend, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
