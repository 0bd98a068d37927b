/*
 * Gives typed access to the nineteen required child views of the activity_use_car_auth_handle
 * layout, which has a ConstraintLayout root. Either inflate overload builds the view tree and
 * passes it to bind. Bind searches the children one id at a time in a fixed order and stops at the
 * first absent one; otherwise it hands every view to the private constructor. Because the fields
 * are final and assigned only there, a binding a caller holds never refers to a missing view, and
 * each field points into the tree returned by getRoot.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.solsalix.template.bar.TitleBar;

public final class ActivityUseCarAuthHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCarControl;

  @NonNull
  public final Button cbCarFixTime;

  @NonNull
  public final Button cbCarLongTime;

  @NonNull
  public final ConstraintLayout clAuthHeader;

  @NonNull
  public final ConstraintLayout clTimeSelect;

  @NonNull
  public final ImageView ivAuthUserAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlEndDate;

  @NonNull
  public final TitleLayout tlStartDate;

  @NonNull
  public final TextView tvAuthCarControl;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthNext;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvAuthUser;

  @NonNull
  public final TextView tvFixTime;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider01;

  /**
   * Private, so bind is the only way to build an instance; arguments arrive in the same order bind
   * looked them up.
   */
  private ActivityUseCarAuthHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCarControl, @NonNull Button cbCarFixTime, @NonNull Button cbCarLongTime,
      @NonNull ConstraintLayout clAuthHeader, @NonNull ConstraintLayout clTimeSelect,
      @NonNull ImageView ivAuthUserAvatar, @NonNull TitleBar titleBar,
      @NonNull TitleLayout tlEndDate, @NonNull TitleLayout tlStartDate,
      @NonNull TextView tvAuthCarControl, @NonNull TextView tvAuthName,
      @NonNull TextView tvAuthNext, @NonNull TextView tvAuthStatus, @NonNull TextView tvAuthTime,
      @NonNull TextView tvAuthUser, @NonNull TextView tvFixTime, @NonNull TextView tvLongTime,
      @NonNull View viewDivider, @NonNull View viewDivider01) {
    this.rootView = rootView;
    this.cbCarControl = cbCarControl;
    this.cbCarFixTime = cbCarFixTime;
    this.cbCarLongTime = cbCarLongTime;
    this.clAuthHeader = clAuthHeader;
    this.clTimeSelect = clTimeSelect;
    this.ivAuthUserAvatar = ivAuthUserAvatar;
    this.titleBar = titleBar;
    this.tlEndDate = tlEndDate;
    this.tlStartDate = tlStartDate;
    this.tvAuthCarControl = tvAuthCarControl;
    this.tvAuthName = tvAuthName;
    this.tvAuthNext = tvAuthNext;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthTime = tvAuthTime;
    this.tvAuthUser = tvAuthUser;
    this.tvFixTime = tvFixTime;
    this.tvLongTime = tvLongTime;
    this.viewDivider = viewDivider;
    this.viewDivider01 = viewDivider01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCarAuthHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no container layout params and must be
    // added or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCarAuthHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only lets the inflater build matching
    // layout params. The manual addView then requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_use_car_auth_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCarAuthHandleBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order; when several ids are absent only the first one met is
      // reported, so restoring it can expose the next on the following run.
      id = R.id.cb_car_control;
      // The generic lookup result is checked against the declared type on assignment, so a view
      // with this id but another class throws ClassCastException here instead of reaching the
      // missing-view path.
      CheckBox cbCarControl = ViewBindings.findChildViewById(rootView, id);
      if (cbCarControl == null) {
        break missingId;
      }

      id = R.id.cb_car_fix_time;
      Button cbCarFixTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCarFixTime == null) {
        break missingId;
      }

      id = R.id.cb_car_long_time;
      Button cbCarLongTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCarLongTime == null) {
        break missingId;
      }

      id = R.id.cl_auth_header;
      ConstraintLayout clAuthHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAuthHeader == null) {
        break missingId;
      }

      // Example: if cl_time_select is missing, the four lookups above succeed and id is left at
      // R.id.cl_time_select. The break then skips the other fourteen lookups, and the message
      // names cl_time_select.
      id = R.id.cl_time_select;
      ConstraintLayout clTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clTimeSelect == null) {
        break missingId;
      }

      id = R.id.iv_auth_user_avatar;
      ImageView ivAuthUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthUserAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Widget types from other packages are matched the same way, by id and then by the class
      // check on assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_end_date;
      TitleLayout tlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tlEndDate == null) {
        break missingId;
      }

      id = R.id.tl_start_date;
      TitleLayout tlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tlStartDate == null) {
        break missingId;
      }

      id = R.id.tv_auth_car_control;
      TextView tvAuthCarControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCarControl == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_auth_next;
      TextView tvAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNext == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_time;
      TextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
        break missingId;
      }

      id = R.id.tv_auth_user;
      TextView tvAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUser == null) {
        break missingId;
      }

      id = R.id.tv_fix_time;
      TextView tvFixTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFixTime == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_01;
      View viewDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider01 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views; the root cast to ConstraintLayout
      // still throws ClassCastException if the layout's top element has another type.
      return new ActivityUseCarAuthHandleBinding((ConstraintLayout) rootView, cbCarControl,
          cbCarFixTime, cbCarLongTime, clAuthHeader, clTimeSelect, ivAuthUserAvatar, titleBar,
          tlEndDate, tlStartDate, tvAuthCarControl, tvAuthName, tvAuthNext, tvAuthStatus, tvAuthTime,
          tvAuthUser, tvFixTime, tvLongTime, viewDivider, viewDivider01);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the
    // NullPointerException text carries the entry name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
