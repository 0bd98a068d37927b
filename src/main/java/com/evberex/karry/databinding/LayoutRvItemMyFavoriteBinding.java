/*
 * Binds the layout_rv_item_my_favorite item: a CardView root holding a star image view and four
 * text views, each exposed as a public final field. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated root to bind. Both paths run the same id
 * checks before the private constructor stores the views.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReward;

  /**
   * Private, so bind is the only caller; the fields are set once here and never reassigned.
   */
  private LayoutRvItemMyFavoriteBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatTextView tvAnswerCount,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvAnswerCount = tvAnswerCount;
    this.tvQuestion = tvQuestion;
    this.tvReadCount = tvReadCount;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the item is built detached, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_my_favorite, parent, false);
    // Adding here, not through the inflater, keeps the return value the item root; parent must be
    // non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemMyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_star, tv_answer_count, tv_question, tv_read_count, tv_reward; the
    // first null exits the block with id still set to that view's id.
    missingId: {
      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      AppCompatTextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutRvItemMyFavoriteBinding((CardView) rootView, ivStar, tvAnswerCount,
          tvQuestion, tvReadCount, tvReward);
    }
    // Converts the int id to its resource name, so the exception text shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
