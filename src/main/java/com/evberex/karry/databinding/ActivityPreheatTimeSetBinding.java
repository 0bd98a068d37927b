/*
 * Binds the activity_preheat_time_set layout to a ViewBinding holding eleven typed child views
 * plus the ConstraintLayout root. Both inflate overloads end in bind, which looks up each child id
 * in turn under the given root. bind builds the binding only after all eleven are found; the first
 * miss stops the sequence and throws NullPointerException naming that id, so a returned binding
 * never holds a null field.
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

/**
 * All references are final and fixed at construction, so a binding always describes the single
 * view tree it was bound to. Re-inflating requires a new binding.
 */
public final class ActivityPreheatTimeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cbPreheatEveryTime;

  @NonNull
  public final Button cbPreheatOneTime;

  @NonNull
  public final ConstraintLayout clPreheatTimeSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlPreheatDate;

  @NonNull
  public final TextView tvPreheatEveryTime;

  @NonNull
  public final TextView tvPreheatLastSaveTime;

  @NonNull
  public final TextView tvPreheatOneTime;

  @NonNull
  public final TextView tvPreheatSetSubmit;

  @NonNull
  public final TextView tvPreheatTime;

  /**
   * Typed as plain View, so no specific widget class is required under this id.
   */
  @NonNull
  public final View viewDivider01;

  /**
   * Reachable only from bind. Its eleven child arguments follow the same order as the lookups, and
   * each is stored unchanged.
   */
  private ActivityPreheatTimeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cbPreheatEveryTime, @NonNull Button cbPreheatOneTime,
      @NonNull ConstraintLayout clPreheatTimeSelect, @NonNull TitleBar titleBar,
      @NonNull TitleLayout tlPreheatDate, @NonNull TextView tvPreheatEveryTime,
      @NonNull TextView tvPreheatLastSaveTime, @NonNull TextView tvPreheatOneTime,
      @NonNull TextView tvPreheatSetSubmit, @NonNull TextView tvPreheatTime,
      @NonNull View viewDivider01) {
    this.rootView = rootView;
    this.cbPreheatEveryTime = cbPreheatEveryTime;
    this.cbPreheatOneTime = cbPreheatOneTime;
    this.clPreheatTimeSelect = clPreheatTimeSelect;
    this.titleBar = titleBar;
    this.tlPreheatDate = tlPreheatDate;
    this.tvPreheatEveryTime = tvPreheatEveryTime;
    this.tvPreheatLastSaveTime = tvPreheatLastSaveTime;
    this.tvPreheatOneTime = tvPreheatOneTime;
    this.tvPreheatSetSubmit = tvPreheatSetSubmit;
    this.tvPreheatTime = tvPreheatTime;
    this.viewDivider01 = viewDivider01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreheatTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller is responsible
    // for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreheatTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. Passing
    // parent still lets the inflater build parent-compatible layout params. A true attachToParent
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_preheat_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreheatTimeSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id holding the id
    // whose lookup returned null. Example: if tv_preheat_set_submit is missing, eight lookups
    // succeed, the ninth sets id to R.id.tv_preheat_set_submit and breaks, and tv_preheat_time and
    // view_divider_01 are never searched.
    missingId: {
      id = R.id.cb_preheat_every_time;
      Button cbPreheatEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (cbPreheatEveryTime == null) {
        break missingId;
      }

      id = R.id.cb_preheat_one_time;
      Button cbPreheatOneTime = ViewBindings.findChildViewById(rootView, id);
      if (cbPreheatOneTime == null) {
        break missingId;
      }

      id = R.id.cl_preheat_time_select;
      ConstraintLayout clPreheatTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPreheatTimeSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The declared local types decide which class each view must have. A view under title_bar or
      // tl_preheat_date that is not of the expected class throws ClassCastException at the
      // assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_preheat_date;
      TitleLayout tlPreheatDate = ViewBindings.findChildViewById(rootView, id);
      if (tlPreheatDate == null) {
        break missingId;
      }

      id = R.id.tv_preheat_every_time;
      TextView tvPreheatEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatEveryTime == null) {
        break missingId;
      }

      id = R.id.tv_preheat_last_save_time;
      TextView tvPreheatLastSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatLastSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_preheat_one_time;
      TextView tvPreheatOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatOneTime == null) {
        break missingId;
      }

      id = R.id.tv_preheat_set_submit;
      TextView tvPreheatSetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatSetSubmit == null) {
        break missingId;
      }

      id = R.id.tv_preheat_time;
      TextView tvPreheatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatTime == null) {
        break missingId;
      }

      id = R.id.view_divider_01;
      View viewDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider01 == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null. Casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPreheatTimeSetBinding((ConstraintLayout) rootView, cbPreheatEveryTime,
          cbPreheatOneTime, clPreheatTimeSelect, titleBar, tlPreheatDate, tvPreheatEveryTime,
          tvPreheatLastSaveTime, tvPreheatOneTime, tvPreheatSetSubmit, tvPreheatTime, viewDivider01);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message. The local shares the label's name but cannot collide with it, since Java keeps
    // labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
