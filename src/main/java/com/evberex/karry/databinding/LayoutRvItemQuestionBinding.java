/*
 * Wraps one question row with four TextViews for the question, answer count, read count and reward
 * under a LinearLayout root. bind resolves the four ids in order and builds the binding only if
 * all are found, otherwise throwing with the resource name of the first missing one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Binding for layout_rv_item_question: one question row.
 */
public final class LayoutRvItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReward;

  private LayoutRvItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswerCount, @NonNull TextView tvQuestion, @NonNull TextView tvReadCount, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvQuestion = tvQuestion;
    this.tvReadCount = tvReadCount;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself; attachment, when requested, happens
    // through addView with a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_rv_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemQuestionBinding bind(@NonNull View rootView) {
    // id follows each lookup so the error path below knows which view failed.
    int id;
    missingId: {
      // Order is tv_answer_count, tv_question, tv_read_count, tv_reward.
      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children exist.
      return new LayoutRvItemQuestionBinding((LinearLayout) rootView, tvAnswerCount, tvQuestion, tvReadCount, tvReward);
    }
    // For example, with tv_question and tv_reward both absent, the break comes at tv_question and
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
