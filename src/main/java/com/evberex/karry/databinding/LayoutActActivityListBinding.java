/*
 * Binds the layout_act_activity_list layout's root and its eleven children to typed fields.
 * inflate creates the tree and calls bind, which looks up each child by ID. bind builds the
 * binding only if all eleven are found; otherwise it throws, naming the first ID that failed. Four
 * of the fields are NiceSpinner views from an outside spinner library, and toolbar here is an
 * appcompat Toolbar.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class LayoutActActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NiceSpinner spinnerArea;

  @NonNull
  public final NiceSpinner spinnerForm;

  @NonNull
  public final NiceSpinner spinnerStatus;

  @NonNull
  public final NiceSpinner spinnerTag;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The ID constant is the same one the detail binding uses for a ConstraintLayout; the view class
   * is set per layout, and here it is Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Called only from bind after all eleven lookups succeed. The four NiceSpinner arguments share a
   * type, so their order must match the field order to keep area, form, status and tag on the
   * right views.
   */
  private LayoutActActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyView, @NonNull ImageView ivTopBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull NiceSpinner spinnerArea, @NonNull NiceSpinner spinnerForm,
      @NonNull NiceSpinner spinnerStatus, @NonNull NiceSpinner spinnerTag,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clEmptyView = clEmptyView;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.spinnerArea = spinnerArea;
    this.spinnerForm = spinnerForm;
    this.spinnerStatus = spinnerStatus;
    this.spinnerTag = spinnerTag;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the layout root, which it casts to
    // ConstraintLayout; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_act_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any lookup jumps past the return to the throw, with id holding the failed ID.
    // For example, if spinner_form is absent, the message names spinner_form even when later IDs
    // are missing too.
    missingId: {
      id = R.id.cl_empty_view;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinner_area;
      NiceSpinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinner_form;
      NiceSpinner spinnerForm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForm == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      NiceSpinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinner_tag;
      NiceSpinner spinnerTag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTag == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to Toolbar; an ID that is present but on another view class throws
      // ClassCastException here instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new LayoutActActivityListBinding((ConstraintLayout) rootView, clEmptyView, ivTopBg,
          refreshLayout, rvList, spinnerArea, spinnerForm, spinnerStatus, spinnerTag, statusBarView,
          toolbar, tvMsg);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
