/*
 * Binds the description text and exit image of the template_snack_bar layout, whose root is a
 * ConstraintLayout. bind checks both ids and throws, naming the first missing one.
 */
package com.solsalix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsalix.template.R;

public final class TemplateSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatTextView. findViewById's generic result is cast on assignment, so another
   * view class with this id throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView snackDesc;

  @NonNull
  public final ImageView snackExit;

  private TemplateSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView snackDesc, @NonNull ImageView snackExit) {
    this.rootView = rootView;
    this.snackDesc = snackDesc;
    this.snackExit = snackExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSnackBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup, so the shared error after the block reports the one that failed; for
    // example, it reports snack_exit when only the exit image is absent.
    missingId: {
      id = R.id.snack_desc;
      AppCompatTextView snackDesc = rootView.findViewById(id);
      if (snackDesc == null) {
        break missingId;
      }

      id = R.id.snack_exit;
      ImageView snackExit = rootView.findViewById(id);
      if (snackExit == null) {
        break missingId;
      }

      // Reached only once both views were found.
      return new TemplateSnackBarBinding((ConstraintLayout) rootView, snackDesc, snackExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
