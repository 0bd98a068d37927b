/*
 * Binds a question-and-answer row. bind looks up eight child views by id under a ConstraintLayout
 * root and stores them, together with the root, in final fields. clUserInfo is not looked up: it
 * is the root itself, so it and getRoot return the same object. Both inflate overloads end in
 * bind, so every path shares one lookup order and the same NullPointerException when a child is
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

public final class LayoutItemQaAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * This field holds the same object as rootView, because bind assigns the cast root here instead
   * of searching for a child. Changes made through clUserInfo therefore apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAnswerAuthorSign;

  @NonNull
  public final ImageView ivAnswerAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  private LayoutItemQaAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivAnswerAuthorSign,
      @NonNull ImageView ivAnswerAvatar, @NonNull View line, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerName, @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.answer = answer;
    this.clUserInfo = clUserInfo;
    this.ivAnswerAuthorSign = ivAnswerAuthorSign;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.line = line;
    this.tvAnswer = tvAnswer;
    this.tvAnswerName = tvAnswerName;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToParent as false and attaches with addView afterwards. A null parent
   * with attachToParent true throws NullPointerException at that call.
   */
  @NonNull
  public static LayoutItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: answer first, then iv_answer_author_sign
   * through tv_time. For example, if the views with ids line and tv_time are both missing, the
   * block exits at line, so the message names line.
   */
  @NonNull
  public static LayoutItemQaAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. If answer exists but the root is not a
      // ConstraintLayout, ClassCastException is thrown here, and no missing-view message is
      // produced even if later children are missing.
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView;

      id = R.id.iv_answer_author_sign;
      ImageView ivAnswerAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar;
      ImageView ivAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      // The view is typed as a plain View, so any widget carrying the id line passes this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time here; this cast and the earlier one yield the same object
      // that clUserInfo holds.
      return new LayoutItemQaAnswerBinding((ConstraintLayout) rootView, answer, clUserInfo,
          ivAnswerAuthorSign, ivAnswerAvatar, line, tvAnswer, tvAnswerName, tvQuestion, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
