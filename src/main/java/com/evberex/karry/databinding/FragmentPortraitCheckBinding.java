/*
 * Binds fragment_portrait_check, whose top view is a RelativeLayout, to one GridView child.
 * inflate creates the tree, optionally adds it to parent, and hands it to bind. bind returns a
 * binding only when check_portrait_gridview is present; otherwise it throws NullPointerException
 * naming that id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentPortraitCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No adapter is set on this GridView here; the caller supplies one before it can show items.
   */
  @NonNull
  public final GridView checkPortraitGridview;

  private FragmentPortraitCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView checkPortraitGridview) {
    this.rootView = rootView;
    this.checkPortraitGridview = checkPortraitGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portrait_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitCheckBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.check_portrait_gridview;
      GridView checkPortraitGridview = ViewBindings.findChildViewById(rootView, id);
      if (checkPortraitGridview == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout.
      return new FragmentPortraitCheckBinding((RelativeLayout) rootView, checkPortraitGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
