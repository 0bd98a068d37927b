/*
 * Binds the layout_rv_item_my_question item, a CardView root with five text views, tvAnswerCount
 * through tvState. The view lookups are done once in bind, after which callers set content through
 * the fields without further searches. inflate creates the view tree and hands its root to bind.
 * bind may also be called directly on a root, as long as it is this layout's tree.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvState;

  private LayoutRvItemMyQuestionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvAnswerCount, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvReadCount, @NonNull AppCompatTextView tvReward,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvContent = tvContent;
    this.tvReadCount = tvReadCount;
    this.tvReward = tvReward;
    this.tvState = tvState;
  }

  /**
   * Returns the CardView root that bind cast; it is the view the caller adds to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and the flag below makes the attach decision.
    View root = inflater.inflate(R.layout.layout_rv_item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemMyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a labeled block: each success continues, and the first failure breaks
    // out. For a root missing both tv_content and tv_state, id ends as R.id.tv_content, because
    // tv_content is checked first and nothing after the break runs.
    missingId: {
      id = R.id.tv_answer_count;
      AppCompatTextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast expects this layout's CardView root; any other root type throws
      // ClassCastException.
      return new LayoutRvItemMyQuestionBinding((CardView) rootView, tvAnswerCount, tvContent,
          tvReadCount, tvReward, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
