/*
 * Gives typed access to the three text views of the item_integra_view layout, whose root is a
 * ConstraintLayout. The one-argument inflate passes no parent, the three-argument one can attach
 * to a parent, and both finish in bind, which checks every child before the holder is built. A
 * missing child makes bind throw a NullPointerException naming that child's resource ID.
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

public final class ItemIntegraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integralCountTv;

  @NonNull
  public final TextView integralDate;

  @NonNull
  public final TextView integralName;

  private ItemIntegraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralCountTv, @NonNull TextView integralDate,
      @NonNull TextView integralName) {
    this.rootView = rootView;
    this.integralCountTv = integralCountTv;
    this.integralDate = integralDate;
    this.integralName = integralName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done explicitly so bind always receives the
    // inflated root itself, since with attachToRoot true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_integra_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegraViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order count, date, name; the first one that returns null decides
    // which ID the exception reports, and later ones are skipped.
    missingId: {
      id = R.id.integralCountTv;
      TextView integralCountTv = ViewBindings.findChildViewById(rootView, id);
      if (integralCountTv == null) {
        break missingId;
      }

      id = R.id.integral_date;
      TextView integralDate = ViewBindings.findChildViewById(rootView, id);
      if (integralDate == null) {
        break missingId;
      }

      id = R.id.integral_name;
      TextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemIntegraViewBinding((ConstraintLayout) rootView, integralCountTv, integralDate,
          integralName);
    }
    // Runs only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
