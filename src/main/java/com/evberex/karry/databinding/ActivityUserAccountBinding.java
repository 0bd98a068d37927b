/*
 * Gives typed access to the toolbar and two TitleLayout rows of the activity_user_account layout.
 * The inflate overloads build the tree and call bind, which resolves the three ids in order and
 * returns an instance only when all are present.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;

public final class ActivityUserAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TitleLayout tlChangePsd;

  @NonNull
  public final TitleLayout tlUnRegister;

  private ActivityUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull TitleLayout tlChangePsd,
      @NonNull TitleLayout tlUnRegister) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tlChangePsd = tlChangePsd;
    this.tlUnRegister = tlUnRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Example: if tl_change_psd is absent, my_toolbar was already found and id now equals
      // R.id.tl_change_psd. tl_un_register is never searched, and the message ends with
      // package:id/tl_change_psd.
      id = R.id.tl_change_psd;
      TitleLayout tlChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (tlChangePsd == null) {
        break missingId;
      }

      id = R.id.tl_un_register;
      TitleLayout tlUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tlUnRegister == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout passes all lookups yet fails this cast with
      // ClassCastException.
      return new ActivityUserAccountBinding((ConstraintLayout) rootView, myToolbar, tlChangePsd,
          tlUnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
