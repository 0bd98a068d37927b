/*
 * Binds the nineteen required child views of the activity_drive_analyse2 layout to typed, non-null
 * fields, including a calendar pair, a nested scroll view, a list and a title bar. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds each child by
 * id, in alphabetical order of field name, and builds the object only if all are found and the
 * root is a LinearLayout. Ids mix snake_case and camelCase, and each field name is the id in
 * camelCase, for example cl_analysis_header1 becoming clAnalysisHeader1. Nothing besides these
 * final references is stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * 行程分析
 */
public final class ActivityDriveAnalyse2Binding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarLayout and calendarView come from an external calendar library, and the views under
   * their ids must be of those exact classes.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * clAnalysisHeader and clAnalysisHeader1 are separate views under the distinct ids
   * cl_analysis_header and cl_analysis_header1, looked up one after the other.
   */
  @NonNull
  public final ConstraintLayout clAnalysisHeader;

  @NonNull
  public final ConstraintLayout clAnalysisHeader1;

  /**
   * Several views come in pairs whose second id adds _close, such as iv_auth_user_avatar and
   * iv_auth_user_avatar_close; each member of a pair is a separate required view.
   */
  @NonNull
  public final ImageView ivAuthUserAvatar;

  @NonNull
  public final ImageView ivAuthUserAvatarClose;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final LinearLayout llCloseView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAnalysis;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthUser;

  @NonNull
  public final TextView tvAuthUserClose;

  @NonNull
  public final TextView tvDailyMileage;

  @NonNull
  public final TextView tvDriveAtAConstantSpeed;

  @NonNull
  public final TextView tvGotoOpen;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Parameter order follows the field order and the lookup order in bind; adding a view means
   * updating all three consistently.
   */
  private ActivityDriveAnalyse2Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clAnalysisHeader, @NonNull ConstraintLayout clAnalysisHeader1,
      @NonNull ImageView ivAuthUserAvatar, @NonNull ImageView ivAuthUserAvatarClose,
      @NonNull LinearLayout linearView, @NonNull LinearLayout llCloseView,
      @NonNull LinearLayout llEmptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAnalysis, @NonNull TitleBar titleBar, @NonNull TextView tvAuthUser,
      @NonNull TextView tvAuthUserClose, @NonNull TextView tvDailyMileage,
      @NonNull TextView tvDriveAtAConstantSpeed, @NonNull TextView tvGotoOpen,
      @NonNull TextView tvTravelTime, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clAnalysisHeader = clAnalysisHeader;
    this.clAnalysisHeader1 = clAnalysisHeader1;
    this.ivAuthUserAvatar = ivAuthUserAvatar;
    this.ivAuthUserAvatarClose = ivAuthUserAvatarClose;
    this.linearView = linearView;
    this.llCloseView = llCloseView;
    this.llEmptyView = llEmptyView;
    this.nestedScrollView = nestedScrollView;
    this.rvAnalysis = rvAnalysis;
    this.titleBar = titleBar;
    this.tvAuthUser = tvAuthUser;
    this.tvAuthUserClose = tvAuthUserClose;
    this.tvDailyMileage = tvDailyMileage;
    this.tvDriveAtAConstantSpeed = tvDriveAtAConstantSpeed;
    this.tvGotoOpen = tvGotoOpen;
    this.tvTravelTime = tvTravelTime;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveAnalyse2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the caller must
    // place getRoot() into the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveAnalyse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater's return value as the layout's own root rather than parent, so
    // bind receives the right tree; parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_drive_analyse2, parent, false);
    // When attachToParent is true the parent must be non-null. The root is attached before
    // binding, so a failed bind still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveAnalyse2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id first and breaks out when the lookup is null. After the block, id
    // therefore names the first missing view, and the constructor call has been skipped.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // If a view exists under an id but has another class, the typed assignment throws
      // ClassCastException instead of reaching the missing-view path.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_analysis_header;
      ConstraintLayout clAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAnalysisHeader == null) {
        break missingId;
      }

      id = R.id.cl_analysis_header1;
      ConstraintLayout clAnalysisHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clAnalysisHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_auth_user_avatar;
      ImageView ivAuthUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_auth_user_avatar_close;
      ImageView ivAuthUserAvatarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthUserAvatarClose == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.ll_close_view;
      LinearLayout llCloseView = ViewBindings.findChildViewById(rootView, id);
      if (llCloseView == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_analysis;
      RecyclerView rvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysis == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_user;
      TextView tvAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUser == null) {
        break missingId;
      }

      id = R.id.tv_auth_user_close;
      TextView tvAuthUserClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUserClose == null) {
        break missingId;
      }

      id = R.id.tvDailyMileage;
      TextView tvDailyMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMileage == null) {
        break missingId;
      }

      id = R.id.tvDriveAtAConstantSpeed;
      TextView tvDriveAtAConstantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveAtAConstantSpeed == null) {
        break missingId;
      }

      id = R.id.tvGotoOpen;
      TextView tvGotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoOpen == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast of rootView runs only after all nineteen children are found, so a root of another
      // type fails here.
      return new ActivityDriveAnalyse2Binding((LinearLayout) rootView, calendarLayout, calendarView,
          clAnalysisHeader, clAnalysisHeader1, ivAuthUserAvatar, ivAuthUserAvatarClose, linearView,
          llCloseView, llEmptyView, nestedScrollView, rvAnalysis, titleBar, tvAuthUser,
          tvAuthUserClose, tvDailyMileage, tvDriveAtAConstantSpeed, tvGotoOpen, tvTravelTime,
          tvYearMonth);
    }
    // Example: a tree with every view except tvYearMonth passes eighteen checks, then breaks with
    // id equal to R.id.tvYearMonth. The message then ends with a name of the form
    // package:id/tvYearMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
