/*
 * Binds the layout_rv_item_question_answer item, the largest layout in this set: a
 * ConstraintLayout root with three image views, six text views and a plain View named vDottedLine,
 * ten children in all. Both inflate overloads hand the inflated root to bind, which resolves all
 * ten by id before calling the private constructor, so callers can rely on every field being set.
 * If any id is absent, no instance is created and a NullPointerException names the first one
 * missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class found under R.id.v_dotted_line is accepted.
   */
  @NonNull
  public final View vDottedLine;

  /**
   * Takes the ten children in the same order, alphabetical by id, in which bind looks them up.
   */
  private LayoutRvItemQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthorSign, @NonNull ImageView ivAvatar, @NonNull ImageView ivRead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReadCount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vDottedLine) {
    this.rootView = rootView;
    this.ivAuthorSign = ivAuthorSign;
    this.ivAvatar = ivAvatar;
    this.ivRead = ivRead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDottedLine = vDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the item is built on its own, and the caller must add its root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the item root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_rv_item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in order and stop at the first null. Example: with tv_name and
    // v_dotted_line both absent, iv_author_sign through tv_content succeed, the fifth check breaks
    // with id = R.id.tv_name, and v_dotted_line is never searched.
    missingId: {
      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.v_dotted_line;
      View vDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDottedLine == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutRvItemQuestionAnswerBinding((ConstraintLayout) rootView, ivAuthorSign,
          ivAvatar, ivRead, tvContent, tvName, tvReadCount, tvStatus, tvTime, tvTitle,
          vDottedLine);
    }
    // getResourceName gives the readable id name used in the message in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
