/*
 * Holds typed references to the four views of the include_me_travel_value layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind. bind looks each view up by id in a fixed
 * order, then either builds the holder or throws with the name of the first id it could not find.
 * The fields are final and set once in the private constructor, so a holder keeps pointing at the
 * same view objects for as long as it lives.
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
import com.evberex.karry.widget.TravelValueProgress;

public final class IncludeMeTravelValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TravelValueProgress progressTravel;

  @NonNull
  public final AppCompatTextView tvNextLevelValue;

  @NonNull
  public final AppCompatTextView tvTravelValue;

  @NonNull
  public final AppCompatTextView tvTravelValueLock;

  private IncludeMeTravelValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TravelValueProgress progressTravel, @NonNull AppCompatTextView tvNextLevelValue,
      @NonNull AppCompatTextView tvTravelValue, @NonNull AppCompatTextView tvTravelValueLock) {
    this.rootView = rootView;
    this.progressTravel = progressTravel;
    this.tvNextLevelValue = tvNextLevelValue;
    this.tvTravelValue = tvTravelValue;
    this.tvTravelValueLock = tvTravelValueLock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeTravelValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeTravelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_me_travel_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeTravelValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_travel;
      TravelValueProgress progressTravel = ViewBindings.findChildViewById(rootView, id);
      if (progressTravel == null) {
        break missingId;
      }

      id = R.id.tv_next_level_value;
      AppCompatTextView tvNextLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_travel_value;
      AppCompatTextView tvTravelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelValue == null) {
        break missingId;
      }

      id = R.id.tv_travel_value_lock;
      AppCompatTextView tvTravelValueLock = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelValueLock == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat. Any other root type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new IncludeMeTravelValueBinding((LinearLayoutCompat) rootView, progressTravel,
          tvNextLevelValue, tvTravelValue, tvTravelValueLock);
    }
    // Example: if progress_travel and tv_next_level_value exist but tv_travel_value does not, id
    // still holds R.id.tv_travel_value at the break, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
