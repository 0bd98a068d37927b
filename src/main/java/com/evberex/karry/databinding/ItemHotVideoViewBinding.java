/*
 * Holds typed references to the views of the item_hot_video_view layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by ID and builds the holder only when all three are found;
 * otherwise it throws, naming the first ID that was missing. The root is cast to LinearLayout, so
 * the layout's top view must be one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemHotVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemHotVideoRlv;

  @NonNull
  public final LinearLayout itemHotVideoTypeLl;

  @NonNull
  public final TextView itemHotVideoTypeTv;

  private ItemHotVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemHotVideoRlv, @NonNull LinearLayout itemHotVideoTypeLl,
      @NonNull TextView itemHotVideoTypeTv) {
    this.rootView = rootView;
    this.itemHotVideoRlv = itemHotVideoRlv;
    this.itemHotVideoTypeLl = itemHotVideoTypeLl;
    this.itemHotVideoTypeTv = itemHotVideoTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater never attaches on its own; a non-null parent still
    // supplies layout params, and attaching happens below. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_hot_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID being sought, which
    // the lines after the block turn into a resource name for the exception.
    missingId: {
      id = R.id.item_hot_video_rlv;
      RecyclerView itemHotVideoRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemHotVideoRlv == null) {
        break missingId;
      }

      id = R.id.item_hot_video_type_ll;
      LinearLayout itemHotVideoTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemHotVideoTypeLl == null) {
        break missingId;
      }

      id = R.id.item_hot_video_type_tv;
      TextView itemHotVideoTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHotVideoTypeTv == null) {
        break missingId;
      }

      return new ItemHotVideoViewBinding((LinearLayout) rootView, itemHotVideoRlv,
          itemHotVideoTypeLl, itemHotVideoTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
