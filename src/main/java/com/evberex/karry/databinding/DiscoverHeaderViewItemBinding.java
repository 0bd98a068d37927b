/*
 * Binds the discover_header_view_item layout. Its root LinearLayout also serves as the llTopic
 * field and holds a RecyclerView found by id; inflate builds the tree and bind fills the holder.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class DiscoverHeaderViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvTopics;

  private DiscoverHeaderViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopic, @NonNull RecyclerView rvTopics) {
    this.rootView = rootView;
    this.llTopic = llTopic;
    this.rvTopics = rvTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach set to false, with parent used only for layout params. The addView
    // below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_header_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llTopic is the root cast, not a lookup, so llTopic and getRoot return the same view. A
      // root of another type fails here with a ClassCastException.
      LinearLayout llTopic = (LinearLayout) rootView;

      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      // There is only one lookup, so rv_topics is the only id the exception can name.
      if (rvTopics == null) {
        break missingId;
      }

      return new DiscoverHeaderViewItemBinding((LinearLayout) rootView, llTopic, rvTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
