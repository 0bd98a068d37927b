/*
 * Holds typed references to the views of the question-and-answer screen, whose root is a
 * SmartRefreshLayout. Either inflate overload inflates R.layout.layout_frag_question_answer and
 * passes the result to bind. bind looks up seven required descendants by id, casts the root, and
 * hands everything to the private constructor. Because the constructor is reachable only through
 * bind, every field of an instance is non-null and belongs to the tree under getRoot().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clAskCustomerService;

  @NonNull
  public final AppCompatImageView ivNewQuestion;

  @NonNull
  public final AppCompatTextView qa1;

  /**
   * Same object as rootView, because the layout's root is itself the refresh layout; bind takes it
   * by cast rather than by lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQa;

  @NonNull
  public final AppCompatTextView titleHotQa;

  @NonNull
  public final TextView tvAskCustomerService;

  @NonNull
  public final AppCompatTextView tvHotQaDesc;

  private LayoutFragQuestionAnswerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clAskCustomerService, @NonNull AppCompatImageView ivNewQuestion,
      @NonNull AppCompatTextView qa1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvQa, @NonNull AppCompatTextView titleHotQa,
      @NonNull TextView tvAskCustomerService, @NonNull AppCompatTextView tvHotQaDesc) {
    this.rootView = rootView;
    this.clAskCustomerService = clAskCustomerService;
    this.ivNewQuestion = ivNewQuestion;
    this.qa1 = qa1;
    this.refreshLayout = refreshLayout;
    this.rvQa = rvQa;
    this.titleHotQa = titleHotQa;
    this.tvAskCustomerService = tvAskCustomerService;
    this.tvHotQaDesc = tvHotQaDesc;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that need a container's LayoutParams are not applied, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false and attaching is
    // done by addView below. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_frag_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the missing view. If both rv_qa and tv_hot_qa_desc are absent, only rv_qa is reported,
    // because the later lookups never run.
    missingId: {
      id = R.id.cl_ask_customer_service;
      ConstraintLayout clAskCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clAskCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_new_question;
      AppCompatImageView ivNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewQuestion == null) {
        break missingId;
      }

      id = R.id.qa_1;
      AppCompatTextView qa1 = ViewBindings.findChildViewById(rootView, id);
      if (qa1 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root is
      // taken by cast. A root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_qa;
      RecyclerView rvQa = ViewBindings.findChildViewById(rootView, id);
      if (rvQa == null) {
        break missingId;
      }

      id = R.id.title_hot_qa;
      AppCompatTextView titleHotQa = ViewBindings.findChildViewById(rootView, id);
      if (titleHotQa == null) {
        break missingId;
      }

      id = R.id.tv_ask_customer_service;
      TextView tvAskCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_hot_qa_desc;
      AppCompatTextView tvHotQaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotQaDesc == null) {
        break missingId;
      }

      return new LayoutFragQuestionAnswerBinding((SmartRefreshLayout) rootView,
          clAskCustomerService, ivNewQuestion, qa1, refreshLayout, rvQa, titleHotQa,
          tvAskCustomerService, tvHotQaDesc);
    }
    // For example, a missing qa_1 gives the message "Missing required view with ID:
    // com.evberex.karry:id/qa_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
