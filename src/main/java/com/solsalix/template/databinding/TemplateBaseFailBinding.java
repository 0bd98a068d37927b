/*
 * Binds the retry text and image of the template_base_fail layout. bind checks each id and, on a
 * miss, fails with that id's resource name.
 */
package com.solsalix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsalix.template.R;

public final class TemplateBaseFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failRetry;

  @NonNull
  public final ImageView img;

  private TemplateBaseFailBinding(@NonNull LinearLayout rootView, @NonNull TextView failRetry,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.failRetry = failRetry;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBaseFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBaseFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.template_base_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBaseFailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block reports the first id not
    // found; for example, it reports fail_retry when both views are absent.
    missingId: {
      id = R.id.fail_retry;
      TextView failRetry = rootView.findViewById(id);
      if (failRetry == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new TemplateBaseFailBinding((LinearLayout) rootView, failRetry, img);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
