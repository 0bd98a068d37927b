/*
 * Gives typed access to five child views of the section_content_traveller layout. The inflate
 * overloads create the view tree and always pass it to bind. bind finds each child by resource ID
 * in a fixed order and builds the binding only after all five are found. The fields are final and
 * set once in the private constructor, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * The constructor is private, so bind is the only way to get an instance. bind throws unless all
 * five views exist, so no field can be null.
 */
public final class SectionContentTravellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout travellerSectionFl;

  @NonNull
  public final ImageView travellerSectionItemArrow;

  @NonNull
  public final TextView travellerSectionItemMore;

  @NonNull
  public final LinearLayout travellerSectionItemMoreLl;

  @NonNull
  public final TextView travellerSectionItemTitle;

  private SectionContentTravellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout travellerSectionFl, @NonNull ImageView travellerSectionItemArrow,
      @NonNull TextView travellerSectionItemMore, @NonNull LinearLayout travellerSectionItemMoreLl,
      @NonNull TextView travellerSectionItemTitle) {
    this.rootView = rootView;
    this.travellerSectionFl = travellerSectionFl;
    this.travellerSectionItemArrow = travellerSectionItemArrow;
    this.travellerSectionItemMore = travellerSectionItemMore;
    this.travellerSectionItemMoreLl = travellerSectionItemMoreLl;
    this.travellerSectionItemTitle = travellerSectionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionContentTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionContentTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams for the root. Attaching happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_content_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionContentTravellerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing view breaks out of this block, and id keeps the ID that failed. If
    // traveller_section_fl and traveller_section_item_arrow are found but
    // traveller_section_item_more is not, the exception names traveller_section_item_more, and the
    // later lookups never run.
    missingId: {
      id = R.id.traveller_section_fl;
      FrameLayout travellerSectionFl = ViewBindings.findChildViewById(rootView, id);
      if (travellerSectionFl == null) {
        break missingId;
      }

      id = R.id.traveller_section_item_arrow;
      ImageView travellerSectionItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (travellerSectionItemArrow == null) {
        break missingId;
      }

      id = R.id.traveller_section_item_more;
      TextView travellerSectionItemMore = ViewBindings.findChildViewById(rootView, id);
      if (travellerSectionItemMore == null) {
        break missingId;
      }

      id = R.id.traveller_section_item_more_ll;
      LinearLayout travellerSectionItemMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (travellerSectionItemMoreLl == null) {
        break missingId;
      }

      id = R.id.traveller_section_item_title;
      TextView travellerSectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (travellerSectionItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root class throws a
      // ClassCastException here instead of the missing-view error.
      return new SectionContentTravellerBinding((ConstraintLayout) rootView, travellerSectionFl,
          travellerSectionItemArrow, travellerSectionItemMore, travellerSectionItemMoreLl,
          travellerSectionItemTitle);
    }
    // Converts the ID left in id into its full resource name. This line runs only when a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
