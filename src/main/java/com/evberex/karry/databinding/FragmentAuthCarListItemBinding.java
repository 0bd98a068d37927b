/*
 * Binds the fragment_auth_car_list_item layout, a CardView holding two TextViews, to typed fields.
 * inflate creates the card and passes it to bind, which looks up both text views by id and throws
 * if either is absent, so a returned binding always holds non-null views.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentAuthCarListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCarAuthSid;

  @NonNull
  public final TextView itemCarAuthVin;

  private FragmentAuthCarListItemBinding(@NonNull CardView rootView,
      @NonNull TextView itemCarAuthSid, @NonNull TextView itemCarAuthVin) {
    this.rootView = rootView;
    this.itemCarAuthSid = itemCarAuthSid;
    this.itemCarAuthVin = itemCarAuthVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card itself. Attaching is done by hand
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_auth_car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCarListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.item_car_auth_sid;
      TextView itemCarAuthSid = ViewBindings.findChildViewById(rootView, id);
      if (itemCarAuthSid == null) {
        break missingId;
      }

      id = R.id.item_car_auth_vin;
      TextView itemCarAuthVin = ViewBindings.findChildViewById(rootView, id);
      if (itemCarAuthVin == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of another type throws ClassCastException here even
      // after both lookups succeed.
      return new FragmentAuthCarListItemBinding((CardView) rootView, itemCarAuthSid, itemCarAuthVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
