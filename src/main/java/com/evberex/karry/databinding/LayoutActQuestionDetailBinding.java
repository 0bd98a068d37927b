/*
 * Gives callers typed references to the views of R.layout.layout_act_question_detail, so they
 * never look views up by id themselves. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a tree that already exists. It finds each required
 * child by id in a fixed order and hands them all to the private constructor. The object it
 * returns holds one final reference per view and never changes afterwards, so it reflects only the
 * tree it was built from.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets shared code reach the top view through getRoot without knowing
 * which layout this is.
 */
public final class LayoutActQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  @NonNull
  public final CardView cvBottomBar;

  @NonNull
  public final AppCompatEditText etInputAnswer;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivUserSign;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvQuestionImg;

  @NonNull
  public final AppCompatTextView titleAnswer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvInputAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final View vStatusBarPh;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; each
   * argument is stored unchanged in the field of the same name.
   */
  private LayoutActQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clAuthorInfo,
      @NonNull CardView cvBottomBar, @NonNull AppCompatEditText etInputAnswer,
      @NonNull Group groupInput, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivUserSign,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAnswer,
      @NonNull RecyclerView rvQuestionImg, @NonNull AppCompatTextView titleAnswer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAnswerCount,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvInputAnswer,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvSend,
      @NonNull View vStatusBarPh) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clAuthorInfo = clAuthorInfo;
    this.cvBottomBar = cvBottomBar;
    this.etInputAnswer = etInputAnswer;
    this.groupInput = groupInput;
    this.ivAvatar = ivAvatar;
    this.ivFavorite = ivFavorite;
    this.ivUserSign = ivUserSign;
    this.refreshLayout = refreshLayout;
    this.rvAnswer = rvAnswer;
    this.rvQuestionImg = rvQuestionImg;
    this.titleAnswer = titleAnswer;
    this.toolbar = toolbar;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAuthorName = tvAuthorName;
    this.tvCreateTime = tvCreateTime;
    this.tvFollow = tvFollow;
    this.tvInputAnswer = tvInputAnswer;
    this.tvQuestion = tvQuestion;
    this.tvReadCount = tvReadCount;
    this.tvReward = tvReward;
    this.tvSend = tvSend;
    this.vStatusBarPh = vStatusBarPh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the root XML element that need a parent are not
    // resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on it would return the parent
    // rather than the layout's own top view, and bind needs that top view. The parent here only
    // supplies layout parameters, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.layout_act_question_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActQuestionDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every failed lookup jumps to the shared error code after this block; reaching the return
    // inside it means all lookups succeeded.
    missingId: {
      id = R.id.cl_answer;
      // findChildViewById searches the descendants of rootView, so a view with this id anywhere
      // under the top view counts; only a null result ends binding.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_author_info;
      ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorInfo == null) {
        break missingId;
      }

      id = R.id.cv_bottom_bar;
      CardView cvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBar == null) {
        break missingId;
      }

      id = R.id.et_input_answer;
      AppCompatEditText etInputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etInputAnswer == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_user_sign;
      AppCompatImageView ivUserSign = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSign == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_question_img;
      RecyclerView rvQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionImg == null) {
        break missingId;
      }

      id = R.id.title_answer;
      AppCompatTextView titleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (titleAnswer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      AppCompatTextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_input_answer;
      AppCompatTextView tvInputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAnswer == null) {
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

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_status_bar_ph;
      View vStatusBarPh = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarPh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a LinearLayout, even when
      // every child id was found.
      return new LayoutActQuestionDetailBinding((LinearLayout) rootView, clAnswer, clAuthorInfo,
          cvBottomBar, etInputAnswer, groupInput, ivAvatar, ivFavorite, ivUserSign, refreshLayout,
          rvAnswer, rvQuestionImg, titleAnswer, toolbar, tvAnswerCount, tvAuthorName, tvCreateTime,
          tvFollow, tvInputAnswer, tvQuestion, tvReadCount, tvReward, tvSend, vStatusBarPh);
    }
    // id still holds the value set just before the failed lookup. For example, if cl_answer and
    // cl_author_info are found but cv_bottom_bar is not, the break happens with id equal to
    // R.id.cv_bottom_bar, and getResourceName yields a name of the form package:id/cv_bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups follow the field order, so when several views are missing only the first one in that
    // order is reported; no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
