/*
 * Binds the fragment_elecfence_list_show layout to typed fields: a close image and a list of the
 * app's own MaxLimitRecyclerView type, under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which looks up both children by id and throws on the first one missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.MaxLimitRecyclerView;

public final class FragmentElecfenceListShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Typed as MaxLimitRecyclerView, so the view under id recyclerView must be that class, or bind
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final MaxLimitRecyclerView recyclerView;

  private FragmentElecfenceListShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull MaxLimitRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElecfenceListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElecfenceListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the LinearLayout root. Attaching happens only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_elecfence_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElecfenceListShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxLimitRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast assumes a LinearLayout at the top.
      return new FragmentElecfenceListShowBinding((LinearLayout) rootView, imageClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
