/*
 * Holds typed references to the children of one inflated LinearLayout: a toolbar, a radio group
 * with three radio buttons, and a ViewPager2. Inflation goes through inflate, which hands the new
 * root to bind; bind checks each required child by ID and only then calls the private constructor,
 * so every public field is set and final once a binding exists.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evberex.karry.R;

public final class LayoutActMyQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAnswer;

  @NonNull
  public final RadioButton rbFavorite;

  @NonNull
  public final RadioButton rbQuestion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutActMyQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAnswer,
      @NonNull RadioButton rbFavorite, @NonNull RadioButton rbQuestion, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAnswer = rbAnswer;
    this.rbFavorite = rbFavorite;
    this.rbQuestion = rbQuestion;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutActMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from one, and the caller is left to attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_act_my_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActMyQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run top to bottom and the first null jumps past the return, so id names the
    // first missing child; if radio_group resolves but rb_answer is absent, id is R.id.rb_answer
    // and the checks after it are skipped.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_answer;
      RadioButton rbAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer == null) {
        break missingId;
      }

      id = R.id.rb_favorite;
      RadioButton rbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rbFavorite == null) {
        break missingId;
      }

      id = R.id.rb_question;
      RadioButton rbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutActMyQuestionAnswerBinding((LinearLayout) rootView, radioGroup, rbAnswer,
          rbFavorite, rbQuestion, toolbar, viewpager);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
