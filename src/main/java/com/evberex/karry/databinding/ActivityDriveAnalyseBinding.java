/*
 * Binds the seven required child views of the activity_drive_analyse layout to typed, non-null
 * fields, among them a SmartRefreshLayout, a list and a title bar. inflate builds the tree and
 * calls bind. bind finds each child by id, in alphabetical order of field name, and constructs the
 * object only when all are present and the root is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 行程分析
 */
public final class ActivityDriveAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnalysisHeader;

  @NonNull
  public final ImageView ivAuthUserAvatar;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * refreshLayout is looked up by R.id.refreshLayout and must be a SmartRefreshLayout. Unlike the
   * activity_drive_analyse2 binding, this layout binds no calendar or nested scroll view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnalysis;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthUser;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityDriveAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnalysisHeader, @NonNull ImageView ivAuthUserAvatar,
      @NonNull LinearLayout llEmptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAnalysis, @NonNull TitleBar titleBar, @NonNull TextView tvAuthUser) {
    this.rootView = rootView;
    this.clAnalysisHeader = clAnalysisHeader;
    this.ivAuthUserAvatar = ivAuthUserAvatar;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvAnalysis = rvAnalysis;
    this.titleBar = titleBar;
    this.tvAuthUser = tvAuthUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind requires;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_drive_analyse, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind, so it stays in
    // parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveAnalyseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // R.id constants are app-wide, so ids such as cl_analysis_header and rv_analysis are the same
    // values the drive_analyse2 binding uses. Each binding still searches only its own rootView.
    missingId: {
      id = R.id.cl_analysis_header;
      ConstraintLayout clAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAnalysisHeader == null) {
        break missingId;
      }

      id = R.id.iv_auth_user_avatar;
      ImageView ivAuthUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // The LinearLayout cast happens only after every lookup has succeeded.
      return new ActivityDriveAnalyseBinding((LinearLayout) rootView, clAnalysisHeader,
          ivAuthUserAvatar, llEmptyView, refreshLayout, rvAnalysis, titleBar, tvAuthUser);
    }
    // Example: if refreshLayout is missing, clAnalysisHeader, ivAuthUserAvatar and llEmptyView are
    // found first. id then stays R.id.refreshLayout, and the message ends with a name of the form
    // package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
