/*
 * Binds widget_check, a ConstraintLayout holding fourteen TextViews in two matched groups of
 * seven: checkDay1Value to checkDay7Value and checkDays1 to checkDays7. inflate builds the tree
 * and calls bind, which resolves all value views first and then all days views, stopping at the
 * first missing id. The private constructor receives the views in that same order, so the public
 * fields line up one to one with the ids. Once built, the binding holds only final references and
 * does no further lookups.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * View Binding wrapper for layout {@code widget_check.xml}.
 */
public final class WidgetCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First group: ids check_day1_value to check_day7_value, with no separator before the digit.
   */
  @NonNull
  public final TextView checkDay1Value;

  @NonNull
  public final TextView checkDay2Value;

  @NonNull
  public final TextView checkDay3Value;

  @NonNull
  public final TextView checkDay4Value;

  @NonNull
  public final TextView checkDay5Value;

  @NonNull
  public final TextView checkDay6Value;

  @NonNull
  public final TextView checkDay7Value;

  /**
   * Second group: ids check_days_1 to check_days_7, which put an underscore before the digit,
   * unlike the value group; keep each group's own spelling when matching ids to fields.
   */
  @NonNull
  public final TextView checkDays1;

  @NonNull
  public final TextView checkDays2;

  @NonNull
  public final TextView checkDays3;

  @NonNull
  public final TextView checkDays4;

  @NonNull
  public final TextView checkDays5;

  @NonNull
  public final TextView checkDays6;

  @NonNull
  public final TextView checkDays7;

  /**
   * Fourteen same-typed TextView parameters: the compiler cannot catch two swapped arguments, so
   * the order here, the call in bind and the field list must stay aligned.
   */
  private WidgetCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDay1Value, @NonNull TextView checkDay2Value,
      @NonNull TextView checkDay3Value, @NonNull TextView checkDay4Value,
      @NonNull TextView checkDay5Value, @NonNull TextView checkDay6Value,
      @NonNull TextView checkDay7Value, @NonNull TextView checkDays1, @NonNull TextView checkDays2,
      @NonNull TextView checkDays3, @NonNull TextView checkDays4, @NonNull TextView checkDays5,
      @NonNull TextView checkDays6, @NonNull TextView checkDays7) {
    this.rootView = rootView;
    this.checkDay1Value = checkDay1Value;
    this.checkDay2Value = checkDay2Value;
    this.checkDay3Value = checkDay3Value;
    this.checkDay4Value = checkDay4Value;
    this.checkDay5Value = checkDay5Value;
    this.checkDay6Value = checkDay6Value;
    this.checkDay7Value = checkDay7Value;
    this.checkDays1 = checkDays1;
    this.checkDays2 = checkDays2;
    this.checkDays3 = checkDays3;
    this.checkDays4 = checkDays4;
    this.checkDays5 = checkDays5;
    this.checkDays6 = checkDays6;
    this.checkDays7 = checkDays7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root because attachToRoot was false; with true, inflate would
    // have returned the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if check_day3_value and check_days_2 are both absent, the lookups for day1 and
    // day2 succeed, the third breaks out with id set to R.id.check_day3_value, and check_days_2 is
    // never searched, so only the first gap appears in the message.
    missingId: {
      id = R.id.check_day1_value;
      TextView checkDay1Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay1Value == null) {
        break missingId;
      }

      id = R.id.check_day2_value;
      TextView checkDay2Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay2Value == null) {
        break missingId;
      }

      id = R.id.check_day3_value;
      TextView checkDay3Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay3Value == null) {
        break missingId;
      }

      id = R.id.check_day4_value;
      TextView checkDay4Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay4Value == null) {
        break missingId;
      }

      id = R.id.check_day5_value;
      TextView checkDay5Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay5Value == null) {
        break missingId;
      }

      id = R.id.check_day6_value;
      TextView checkDay6Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay6Value == null) {
        break missingId;
      }

      id = R.id.check_day7_value;
      TextView checkDay7Value = ViewBindings.findChildViewById(rootView, id);
      if (checkDay7Value == null) {
        break missingId;
      }

      // The days group is searched only after all seven values have been found.
      id = R.id.check_days_1;
      TextView checkDays1 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays1 == null) {
        break missingId;
      }

      id = R.id.check_days_2;
      TextView checkDays2 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays2 == null) {
        break missingId;
      }

      id = R.id.check_days_3;
      TextView checkDays3 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays3 == null) {
        break missingId;
      }

      id = R.id.check_days_4;
      TextView checkDays4 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays4 == null) {
        break missingId;
      }

      id = R.id.check_days_5;
      TextView checkDays5 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays5 == null) {
        break missingId;
      }

      id = R.id.check_days_6;
      TextView checkDays6 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays6 == null) {
        break missingId;
      }

      id = R.id.check_days_7;
      TextView checkDays7 = ViewBindings.findChildViewById(rootView, id);
      if (checkDays7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups; a root of
      // another type throws ClassCastException instead of a missing-view error.
      return new WidgetCheckBinding((ConstraintLayout) rootView, checkDay1Value, checkDay2Value,
          checkDay3Value, checkDay4Value, checkDay5Value, checkDay6Value, checkDay7Value,
          checkDays1, checkDays2, checkDays3, checkDays4, checkDays5, checkDays6, checkDays7);
    }
    // Converts the failing id to its resource name so the unchecked NullPointerException names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
