/*
 * Binds item_travel_history, a LinearLayoutCompat root holding three AppCompatTextView children
 * whose fields are named for cause, date and result. inflate builds the tree and forwards it to
 * bind. bind looks the three views up in a fixed order and only then constructs the binding. A
 * caller with an existing root calls bind directly.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Each instance maps one inflated root to its three text views, all fixed at construction.
 */
public final class ItemTravelHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTravelCause;

  @NonNull
  public final AppCompatTextView tvTravelDate;

  @NonNull
  public final AppCompatTextView tvTravelResult;

  private ItemTravelHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTravelCause, @NonNull AppCompatTextView tvTravelDate,
      @NonNull AppCompatTextView tvTravelResult) {
    this.rootView = rootView;
    this.tvTravelCause = tvTravelCause;
    this.tvTravelDate = tvTravelDate;
    this.tvTravelResult = tvTravelResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run cause, date, result; if both date and result are missing, the error names
    // tv_travel_date, the first absent id.
    missingId: {
      id = R.id.tv_travel_cause;
      AppCompatTextView tvTravelCause = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCause == null) {
        break missingId;
      }

      id = R.id.tv_travel_date;
      AppCompatTextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      id = R.id.tv_travel_result;
      AppCompatTextView tvTravelResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelResult == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemTravelHistoryBinding((LinearLayoutCompat) rootView, tvTravelCause,
          tvTravelDate, tvTravelResult);
    }
    // The resource name comes in the full package:type/entry form, for example
    // "com.evberex.karry:id/tv_travel_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
