/*
 * Holds direct references to the sixteen named child views of the activity_charge_time_set layout
 * and to its ConstraintLayout root, so callers read views as fields instead of looking them up by
 * ID. Both inflate overloads build the view tree and pass it to bind. bind resolves every ID in a
 * fixed order and either returns a fully populated instance or throws an exception naming the
 * first ID it could not find. All fields are final and set once, so an instance never changes
 * which views it points to.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.solsalix.template.bar.TitleBar;

public final class ActivityChargeTimeSetBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so a tree with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cbCarEveryTime;

  @NonNull
  public final Button cbCarOneTime;

  @NonNull
  public final ConstraintLayout clEverySelect;

  @NonNull
  public final ConstraintLayout clTimeSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlEndDate;

  @NonNull
  public final TitleLayout tlStartDate;

  @NonNull
  public final TitleLayout tlStartEveryDate;

  @NonNull
  public final TitleLayout tlTotalTime;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvChargeSetSubmit;

  @NonNull
  public final TextView tvEveryTime;

  @NonNull
  public final TextView tvLastSaveTime;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final View viewDivider01;

  @NonNull
  public final View viewDivider02;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null before calling this.
   */
  private ActivityChargeTimeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cbCarEveryTime, @NonNull Button cbCarOneTime,
      @NonNull ConstraintLayout clEverySelect, @NonNull ConstraintLayout clTimeSelect,
      @NonNull TitleBar titleBar, @NonNull TitleLayout tlEndDate, @NonNull TitleLayout tlStartDate,
      @NonNull TitleLayout tlStartEveryDate, @NonNull TitleLayout tlTotalTime,
      @NonNull TextView tvAuthTime, @NonNull TextView tvChargeSetSubmit,
      @NonNull TextView tvEveryTime, @NonNull TextView tvLastSaveTime, @NonNull TextView tvOneTime,
      @NonNull View viewDivider01, @NonNull View viewDivider02) {
    this.rootView = rootView;
    this.cbCarEveryTime = cbCarEveryTime;
    this.cbCarOneTime = cbCarOneTime;
    this.clEverySelect = clEverySelect;
    this.clTimeSelect = clTimeSelect;
    this.titleBar = titleBar;
    this.tlEndDate = tlEndDate;
    this.tlStartDate = tlStartDate;
    this.tlStartEveryDate = tlStartEveryDate;
    this.tlTotalTime = tlTotalTime;
    this.tvAuthTime = tvAuthTime;
    this.tvChargeSetSubmit = tvChargeSetSubmit;
    this.tvEveryTime = tvEveryTime;
    this.tvLastSaveTime = tvLastSaveTime;
    this.tvOneTime = tvOneTime;
    this.viewDivider01 = viewDivider01;
    this.viewDivider02 = viewDivider02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent. The parent is still used to build matching layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_charge_time_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeTimeSetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path can still name the
    // view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, skipping all later
    // lookups and the return. For example, if tl_end_date is absent, the five lookups before it
    // succeed, id is left at R.id.tl_end_date, and the code after the block reports that name.
    missingId: {
      id = R.id.cb_car_every_time;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The result is cast to the declared type through its generic return type.
      Button cbCarEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCarEveryTime == null) {
        break missingId;
      }

      id = R.id.cb_car_one_time;
      Button cbCarOneTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCarOneTime == null) {
        break missingId;
      }

      id = R.id.cl_every_select;
      ConstraintLayout clEverySelect = ViewBindings.findChildViewById(rootView, id);
      if (clEverySelect == null) {
        break missingId;
      }

      id = R.id.cl_time_select;
      ConstraintLayout clTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clTimeSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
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

      id = R.id.tl_start_every_date;
      TitleLayout tlStartEveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tlStartEveryDate == null) {
        break missingId;
      }

      id = R.id.tl_total_time;
      TitleLayout tlTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tlTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_auth_time;
      TextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_set_submit;
      TextView tvChargeSetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSetSubmit == null) {
        break missingId;
      }

      id = R.id.tv_every_time;
      TextView tvEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryTime == null) {
        break missingId;
      }

      id = R.id.tv_last_save_time;
      TextView tvLastSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.view_divider_01;
      View viewDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider01 == null) {
        break missingId;
      }

      id = R.id.view_divider_02;
      View viewDivider02 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider02 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so every field of the new instance
      // is non-null.
      return new ActivityChargeTimeSetBinding((ConstraintLayout) rootView, cbCarEveryTime,
          cbCarOneTime, clEverySelect, clTimeSelect, titleBar, tlEndDate, tlStartDate,
          tlStartEveryDate, tlTotalTime, tvAuthTime, tvChargeSetSubmit, tvEveryTime,
          tvLastSaveTime, tvOneTime, viewDivider01, viewDivider02);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for a readable
    // message. It throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
