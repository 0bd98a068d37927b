/*
 * Binds the views of the layout_act_activity_detail layout to typed fields, so callers reach each
 * child without their own findViewById calls. Either inflate overload creates the view tree and
 * hands it to bind. bind resolves all 26 child IDs and passes the views to the private
 * constructor. A caller that already holds the inflated root calls bind directly. Every field is
 * final and set once, so a binding stays tied to the single tree it was built from, and a new tree
 * needs a new binding.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutActActivityDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout by bind; getRoot hands back this same
   * object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnComments;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CardView cvButtonContainer;

  @NonNull
  public final AppCompatImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout llActivityDetail;

  @NonNull
  public final LinearLayout llActivityInfo;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final AppCompatTextView titleComment;

  /**
   * Under this layout the shared toolbar ID names a ConstraintLayout, while the list layout's
   * binding types the same ID as an appcompat Toolbar, so code handling both bindings cannot
   * assume one class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvActivityCity;

  @NonNull
  public final AppCompatTextView tvActivityDuration;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  @NonNull
  public final AppCompatTextView tvJoinRangeLimit;

  @NonNull
  public final AppCompatTextView tvPersonCountLimit;

  @NonNull
  public final AppCompatTextView tvRegisterCount;

  @NonNull
  public final AppCompatTextView tvStatus;

  private LayoutActActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnComments, @NonNull AppCompatTextView btnRegister,
      @NonNull CardView cvButtonContainer, @NonNull AppCompatImageView ivAuthorAvatar,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCover, @NonNull ImageButton ivShare,
      @NonNull LinearLayout llActivityDetail, @NonNull LinearLayout llActivityInfo,
      @NonNull LinearLayout llComments, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvTags, @NonNull StatusBarView sBView,
      @NonNull AppCompatTextView titleComment, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvActivityCity, @NonNull AppCompatTextView tvActivityDuration,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvCreateDate, @NonNull AppCompatTextView tvJoinRangeLimit,
      @NonNull AppCompatTextView tvPersonCountLimit, @NonNull AppCompatTextView tvRegisterCount,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnComments = btnComments;
    this.btnRegister = btnRegister;
    this.cvButtonContainer = cvButtonContainer;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llActivityDetail = llActivityDetail;
    this.llActivityInfo = llActivityInfo;
    this.llComments = llComments;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.rvDetail = rvDetail;
    this.rvTags = rvTags;
    this.sBView = sBView;
    this.titleComment = titleComment;
    this.toolbar = toolbar;
    this.tvActivityCity = tvActivityCity;
    this.tvActivityDuration = tvActivityDuration;
    this.tvAuthorName = tvAuthorName;
    this.tvCountDown = tvCountDown;
    this.tvCreateDate = tvCreateDate;
    this.tvJoinRangeLimit = tvJoinRangeLimit;
    this.tvPersonCountLimit = tvPersonCountLimit;
    this.tvRegisterCount = tvRegisterCount;
    this.tvStatus = tvStatus;
  }

  /**
   * Part of the ViewBinding interface, so generic code can take any binding and read its root
   * without knowing the concrete class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_* attributes get no
   * parent to resolve against, and the caller must place the returned root itself.
   */
  @NonNull
  public static LayoutActActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. Attaching is never done here, because an attaching inflate returns the
    // parent, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.layout_act_activity_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a bind failure leaves the
    // view added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActActivityDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup leaves this labeled block with break, skipping the return and reaching the
    // throw with id still holding the ID that failed. Lookups follow the alphabetical order of the
    // field names: with rv_detail and tv_status both absent, the message names rv_detail and
    // tv_status is never tried.
    missingId: {
      id = R.id.btn_comments;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup; in that case this first lookup fails and btn_comments is
      // the ID reported.
      AppCompatTextView btnComments = ViewBindings.findChildViewById(rootView, id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cv_button_container;
      CardView cvButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      AppCompatImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail;
      LinearLayout llActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetail == null) {
        break missingId;
      }

      id = R.id.ll_activity_info;
      LinearLayout llActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityInfo == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.title_comment;
      AppCompatTextView titleComment = ViewBindings.findChildViewById(rootView, id);
      if (titleComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast to the declared type at this assignment, so a toolbar ID that
      // sits on some other view class fails here with ClassCastException rather than through the
      // missing-ID path.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_city;
      AppCompatTextView tvActivityCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCity == null) {
        break missingId;
      }

      id = R.id.tv_activity_duration;
      AppCompatTextView tvActivityDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDuration == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      AppCompatTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_join_range_limit;
      AppCompatTextView tvJoinRangeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRangeLimit == null) {
        break missingId;
      }

      id = R.id.tv_person_count_limit;
      AppCompatTextView tvPersonCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_register_count;
      AppCompatTextView tvRegisterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Even with all 26 children found, this cast throws ClassCastException unless the layout
      // root is a ConstraintLayout.
      return new LayoutActActivityDetailBinding((ConstraintLayout) rootView, btnComments,
          btnRegister, cvButtonContainer, ivAuthorAvatar, ivBack, ivCover, ivShare,
          llActivityDetail, llActivityInfo, llComments, refreshLayout, rvComments, rvDetail,
          rvTags, sBView, titleComment, toolbar, tvActivityCity, tvActivityDuration, tvAuthorName,
          tvCountDown, tvCreateDate, tvJoinRangeLimit, tvPersonCountLimit, tvRegisterCount,
          tvStatus);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a layout-specific type, so a caller that
    // wants to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
