/*
 * Binds the item_drive_behavior layout, a ConstraintLayout with seven TextViews, so callers can
 * write each value of a row through a typed field. inflate builds the view tree and passes its
 * root to bind. bind finds each child by id and either returns a fully populated binding or throws
 * an exception naming the first absent view. Keeping one binding per row lets a caller look the
 * views up once and reuse the fields on later updates.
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

public final class ItemDriveBehaviorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView phScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView start;

  private ItemDriveBehaviorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView duration, @NonNull TextView end, @NonNull TextView mileage,
      @NonNull TextView phScore, @NonNull TextView score, @NonNull TextView start) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.end = end;
    this.mileage = mileage;
    this.phScore = phScore;
    this.score = score;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout root, not the parent, because attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.item_drive_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveBehaviorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches date, duration, end, mileage, ph_score, score and start in that order. For example,
    // if both score and start are absent, only score is reported, because the search stops at the
    // first miss.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.ph_score;
      TextView phScore = ViewBindings.findChildViewById(rootView, id);
      if (phScore == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // All seven views were found. The root cast still requires a ConstraintLayout root.
      return new ItemDriveBehaviorBinding((ConstraintLayout) rootView, date, duration, end, mileage,
          phScore, score, start);
    }
    // The resource name is rebuilt from id only on failure, so the success path does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
