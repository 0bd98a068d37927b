/*
 * Inflates item_service and binds its four text views, which hold the name, detail, price and
 * purchase texts, to public final fields. Callers either inflate through this class or pass an
 * already inflated root to bind. bind checks that each of the four ids resolves in a fixed order
 * before constructing the holder. A missing view ends binding with a NullPointerException naming
 * its id.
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

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView purchaseService;

  @NonNull
  public final TextView serviceDetail;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchaseService, @NonNull TextView serviceDetail,
      @NonNull TextView serviceName, @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.purchaseService = purchaseService;
    this.serviceDetail = serviceDetail;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so the returned view is the item root that bind expects.
    // The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The ids are checked in the order purchase_service, service_detail, service_name,
    // service_price. If service_detail and service_price are both absent, the exception names only
    // service_detail, because the block exits at the first gap.
    missingId: {
      id = R.id.purchase_service;
      TextView purchaseService = ViewBindings.findChildViewById(rootView, id);
      if (purchaseService == null) {
        break missingId;
      }

      id = R.id.service_detail;
      TextView serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another type fails with ClassCastException, not the missing-view message.
      return new ItemServiceBinding((ConstraintLayout) rootView, purchaseService, serviceDetail,
          serviceName, servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
