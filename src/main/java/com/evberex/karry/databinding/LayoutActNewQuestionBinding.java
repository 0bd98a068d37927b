/*
 * Exposes the children of a LinearLayout-rooted layout, namely an edit field, an image
 * RecyclerView, a toolbar and two AppCompatTextViews, as final typed fields. inflate builds the
 * tree and calls bind, bind resolves the five children by ID in order, and the private constructor
 * stores them together with the root. A missing child stops bind with a NullPointerException
 * naming its resource, so a partly filled binding is never returned.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActNewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCreateQuestion;

  @NonNull
  public final AppCompatTextView tvInputObserver;

  private LayoutActNewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull RecyclerView rvImg, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCreateQuestion, @NonNull AppCompatTextView tvInputObserver) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvCreateQuestion = tvCreateQuestion;
    this.tvInputObserver = tvInputObserver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attach keeps the inflater from adding the root; the parent still shapes its layout
    // params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.layout_act_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActNewQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id as the failing child; if
    // et_input and rv_img resolve but toolbar does not, id is R.id.toolbar.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create_question;
      AppCompatTextView tvCreateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQuestion == null) {
        break missingId;
      }

      id = R.id.tv_input_observer;
      AppCompatTextView tvInputObserver = ViewBindings.findChildViewById(rootView, id);
      if (tvInputObserver == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all five lookups succeed.
      return new LayoutActNewQuestionBinding((LinearLayout) rootView, etInput, rvImg, toolbar,
          tvCreateQuestion, tvInputObserver);
    }
    // Only reached through a break, with id naming the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
