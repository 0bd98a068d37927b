/*
 * Binds the question-and-answer layout, whose root is a SmartRefreshLayout, to twelve typed
 * fields: a ConstraintLayout, a FrameLayout, two LinearLayouts, a RecyclerView, the refresh layout
 * itself and six TextViews. Both inflate overloads end in bind, which looks up eleven child ids in
 * a fixed order and either builds the object or throws naming the first id absent. The
 * refreshLayout field and getRoot return the same object.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragmentQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clAskCustomerService;

  @NonNull
  public final FrameLayout flMaintenanceTips;

  @NonNull
  public final LinearLayout llAskEngineer;

  @NonNull
  public final LinearLayout llAskTeacher;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAskCustomerService;

  @NonNull
  public final TextView tvCreateQuestion;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNewQuestion;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only place instances are built, and it reaches this call only after
   * every lookup returned a non-null view.
   */
  private LayoutFragmentQuestionAnswerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clAskCustomerService, @NonNull FrameLayout flMaintenanceTips,
      @NonNull LinearLayout llAskEngineer, @NonNull LinearLayout llAskTeacher,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAskCustomerService, @NonNull TextView tvCreateQuestion,
      @NonNull TextView tvLeft, @NonNull TextView tvNewQuestion, @NonNull TextView tvRight,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clAskCustomerService = clAskCustomerService;
    this.flMaintenanceTips = flMaintenanceTips;
    this.llAskEngineer = llAskEngineer;
    this.llAskTeacher = llAskTeacher;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAskCustomerService = tvAskCustomerService;
    this.tvCreateQuestion = tvCreateQuestion;
    this.tvLeft = tvLeft;
    this.tvNewQuestion = tvNewQuestion;
    this.tvRight = tvRight;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break skips the constructor and falls to the throw below with id set to the failed
    // lookup; lookups run top to bottom, so with fl_maintenance_tips and tv_welcome both absent,
    // only fl_maintenance_tips is named.
    missingId: {
      id = R.id.cl_ask_customer_service;
      ConstraintLayout clAskCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clAskCustomerService == null) {
        break missingId;
      }

      id = R.id.fl_maintenance_tips;
      FrameLayout flMaintenanceTips = ViewBindings.findChildViewById(rootView, id);
      if (flMaintenanceTips == null) {
        break missingId;
      }

      id = R.id.ll_ask_engineer;
      LinearLayout llAskEngineer = ViewBindings.findChildViewById(rootView, id);
      if (llAskEngineer == null) {
        break missingId;
      }

      id = R.id.ll_ask_teacher;
      LinearLayout llAskTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llAskTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id untouched; a root that is not a
      // SmartRefreshLayout throws ClassCastException, not the missing-id message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_ask_customer_service;
      TextView tvAskCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_create_question;
      TextView tvCreateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQuestion == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // Each lookup's type comes from its assignment, so a view under tv_left that is not a
      // TextView throws ClassCastException here.
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_new_question;
      TextView tvNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextViews, so
      // swapping two of them would still compile and bind the wrong views.
      return new LayoutFragmentQuestionAnswerBinding((SmartRefreshLayout) rootView,
          clAskCustomerService, flMaintenanceTips, llAskEngineer, llAskTeacher, recyclerView,
          refreshLayout, tvAskCustomerService, tvCreateQuestion, tvLeft, tvNewQuestion, tvRight,
          tvWelcome);
    }
    // getResourceName turns the failed id into a package:id/entry name, e.g. a missing tv_right
    // gives a message ending in id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
