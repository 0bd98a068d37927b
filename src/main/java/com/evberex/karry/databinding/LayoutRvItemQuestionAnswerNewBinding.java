/*
 * Wraps one question entry showing the asker's avatar and name, a user sign image, a gold image,
 * the question text, an answer text, counts of answers and reads, a reward and a creation time.
 * The inflate overloads produce the LinearLayout root and pass it to bind. bind resolves the ten
 * child ids one after another and builds the binding only when every one is found. A missing child
 * aborts with the first absent id's resource name, so the layout and this class must keep the same
 * ids.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Binding for layout_rv_item_question_answer_new: one question with its best or latest answer.
 */
public final class LayoutRvItemQuestionAnswerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * bind requires iv_gold like every other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivUserSign;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUserName;

  private LayoutRvItemQuestionAnswerNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivGold, @NonNull ImageView ivUserSign, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerCount, @NonNull TextView tvCreateTime, @NonNull TextView tvQuestion, @NonNull TextView tvReadCount, @NonNull TextView tvReward, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.ivUserSign = ivUserSign;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvCreateTime = tvCreateTime;
    this.tvQuestion = tvQuestion;
    this.tvReadCount = tvReadCount;
    this.tvReward = tvReward;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemQuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemQuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's LinearLayout; LayoutInflater would otherwise
    // return parent.
    View root = inflater.inflate(R.layout.layout_rv_item_question_answer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it only looks up children under rootView and casts the root.
   */
  @NonNull
  public static LayoutRvItemQuestionAnswerNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // set to the id that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_user_sign;
      ImageView ivUserSign = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSign == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout is only detected after all ten
      // children are found.
      return new LayoutRvItemQuestionAnswerNewBinding((LinearLayout) rootView, ivAvatar, ivGold, ivUserSign, tvAnswer, tvAnswerCount, tvCreateTime, tvQuestion, tvReadCount, tvReward, tvUserName);
    }
    // For example, if the layout lacks iv_gold, the lookup of iv_avatar succeeds, id becomes
    // iv_gold, the break fires, and the message reads Missing required view with ID: followed by
    // that full resource name; later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
