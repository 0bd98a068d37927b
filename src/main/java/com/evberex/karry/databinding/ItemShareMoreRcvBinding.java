/*
 * Inflates item_share_more_rcv and binds seven child views. These are a rounded author image, two
 * plain images, a nested ConstraintLayout and three text views. inflate creates the tree and hands
 * its root to bind. bind resolves every id in sequence and wraps the results with the root. The
 * rounded image type comes from the makeramen RoundedImageView library. A lookup whose view has
 * the wrong class fails with ClassCastException, separately from the missing-view error.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShareMoreRcvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's RoundedImageView. The view with this id in the layout must be that
   * class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final RoundedImageView itemShareMoreRcvAuthorIv;

  @NonNull
  public final ImageView itemShareMoreRcvIcon;

  @NonNull
  public final ImageView itemShareMoreRcvIv;

  /**
   * A ConstraintLayout nested inside the item. It is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemShareMoreRcvLl;

  @NonNull
  public final TextView itemShareMoreRcvTitle;

  @NonNull
  public final TextView itemShareMoreRcvUserName;

  @NonNull
  public final TextView itemShareMoreTime;

  private ItemShareMoreRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemShareMoreRcvAuthorIv, @NonNull ImageView itemShareMoreRcvIcon,
      @NonNull ImageView itemShareMoreRcvIv, @NonNull ConstraintLayout itemShareMoreRcvLl,
      @NonNull TextView itemShareMoreRcvTitle, @NonNull TextView itemShareMoreRcvUserName,
      @NonNull TextView itemShareMoreTime) {
    this.rootView = rootView;
    this.itemShareMoreRcvAuthorIv = itemShareMoreRcvAuthorIv;
    this.itemShareMoreRcvIcon = itemShareMoreRcvIcon;
    this.itemShareMoreRcvIv = itemShareMoreRcvIv;
    this.itemShareMoreRcvLl = itemShareMoreRcvLl;
    this.itemShareMoreRcvTitle = itemShareMoreRcvTitle;
    this.itemShareMoreRcvUserName = itemShareMoreRcvUserName;
    this.itemShareMoreTime = itemShareMoreTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMoreRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMoreRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the item root rather than the parent. The
    // parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.item_share_more_rcv, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMoreRcvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Seven ids are checked from author_iv through time. When item_share_more_rcv_title and
    // item_share_more_time are both missing, the error names the title, because it is checked
    // first and the block exits there.
    missingId: {
      id = R.id.item_share_more_rcv_author_iv;
      // findChildViewById is generic, so this assignment casts the found view to RoundedImageView.
      // A plain ImageView with this id throws ClassCastException.
      RoundedImageView itemShareMoreRcvAuthorIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvAuthorIv == null) {
        break missingId;
      }

      id = R.id.item_share_more_rcv_icon;
      ImageView itemShareMoreRcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvIcon == null) {
        break missingId;
      }

      id = R.id.item_share_more_rcv_iv;
      ImageView itemShareMoreRcvIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvIv == null) {
        break missingId;
      }

      id = R.id.item_share_more_rcv_ll;
      // The view found here must itself be a ConstraintLayout, or the implicit cast on assignment
      // fails.
      ConstraintLayout itemShareMoreRcvLl = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvLl == null) {
        break missingId;
      }

      id = R.id.item_share_more_rcv_title;
      TextView itemShareMoreRcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvTitle == null) {
        break missingId;
      }

      id = R.id.item_share_more_rcv_user_name;
      TextView itemShareMoreRcvUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreRcvUserName == null) {
        break missingId;
      }

      id = R.id.item_share_more_time;
      TextView itemShareMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoreTime == null) {
        break missingId;
      }

      // The outer root is cast only after all seven lookups succeed. A different root type gives
      // ClassCastException instead of the missing-view message.
      return new ItemShareMoreRcvBinding((ConstraintLayout) rootView, itemShareMoreRcvAuthorIv,
          itemShareMoreRcvIcon, itemShareMoreRcvIv, itemShareMoreRcvLl, itemShareMoreRcvTitle,
          itemShareMoreRcvUserName, itemShareMoreTime);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message reads as the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
