/*
 * Gives typed access to the two RoundCornerImageView children of the server_item_service_layout
 * layout, whose root is a LinearLayout. inflate builds the views and passes them to bind. bind
 * finds both children by ID in order, throws a NullPointerException naming the first missing one,
 * and otherwise passes the root and children to the private constructor, which stores them in
 * final fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public final class ServerItemServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type requires the view with ID rci_server_maintenance to be a RoundCornerImageView.
   * A different class throws a ClassCastException inside bind.
   */
  @NonNull
  public final RoundCornerImageView rciServerMaintenance;

  @NonNull
  public final RoundCornerImageView rciServerService;

  private ServerItemServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView rciServerMaintenance,
      @NonNull RoundCornerImageView rciServerService) {
    this.rootView = rootView;
    this.rciServerMaintenance = rciServerMaintenance;
    this.rciServerService = rciServerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams for the root. addView below attaches
    // the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.server_item_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemServiceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a failed lookup, control leaves this labeled block with id still set. For example, if
    // rci_server_maintenance exists but rci_server_service does not, the message names
    // rci_server_service.
    missingId: {
      id = R.id.rci_server_maintenance;
      RoundCornerImageView rciServerMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rciServerMaintenance == null) {
        break missingId;
      }

      id = R.id.rci_server_service;
      RoundCornerImageView rciServerService = ViewBindings.findChildViewById(rootView, id);
      if (rciServerService == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view. The cast requires the root to be a
      // LinearLayout.
      return new ServerItemServiceLayoutBinding((LinearLayout) rootView, rciServerMaintenance,
          rciServerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
