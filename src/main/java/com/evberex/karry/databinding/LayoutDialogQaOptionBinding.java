/*
 * Gives typed, non-null handles to a dialog layout rooted in a LinearLayout: three
 * ConstraintLayout areas, two image views and two text views. Both inflate overloads inflate the
 * layout and end in bind. bind looks up each child by id and is the only caller of the private
 * constructor, so a binding exists only when all seven children were found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutDialogQaOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswerQuestion;

  @NonNull
  public final ConstraintLayout clNewQuestion;

  @NonNull
  public final ConstraintLayout clOptionContainer;

  @NonNull
  public final AppCompatImageView ivAnswerQuestion;

  @NonNull
  public final AppCompatImageView ivNewQuestion;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMyQa;

  private LayoutDialogQaOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswerQuestion, @NonNull ConstraintLayout clNewQuestion,
      @NonNull ConstraintLayout clOptionContainer, @NonNull AppCompatImageView ivAnswerQuestion,
      @NonNull AppCompatImageView ivNewQuestion, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvMyQa) {
    this.rootView = rootView;
    this.clAnswerQuestion = clAnswerQuestion;
    this.clNewQuestion = clNewQuestion;
    this.clOptionContainer = clOptionContainer;
    this.ivAnswerQuestion = ivAnswerQuestion;
    this.ivNewQuestion = ivNewQuestion;
    this.tvCancel = tvCancel;
    this.tvMyQa = tvMyQa;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false keeps the inflater
    // from attaching it; attachment happens below with addView instead.
    View root = inflater.inflate(R.layout.layout_dialog_qa_option, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQaOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found; for example, if tv_cancel is absent, five lookups succeed, id holds R.id.tv_cancel
    // and the message names that resource.
    missingId: {
      id = R.id.cl_answer_question;
      ConstraintLayout clAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerQuestion == null) {
        break missingId;
      }
      id = R.id.cl_new_question;
      ConstraintLayout clNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clNewQuestion == null) {
        break missingId;
      }
      id = R.id.cl_option_container;
      ConstraintLayout clOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOptionContainer == null) {
        break missingId;
      }
      id = R.id.iv_answer_question;
      AppCompatImageView ivAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerQuestion == null) {
        break missingId;
      }
      id = R.id.iv_new_question;
      AppCompatImageView ivNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewQuestion == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_my_qa;
      AppCompatTextView tvMyQa = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutDialogQaOptionBinding((LinearLayout) rootView, clAnswerQuestion,
          clNewQuestion, clOptionContainer, ivAnswerQuestion, ivNewQuestion, tvCancel, tvMyQa);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
