/*
 * Binds the views of a share-method dialog layout, a ConstraintLayout holding four text views, to
 * typed fields. inflate inflates the layout, attaches it if asked and calls bind, which can also
 * wrap a tree inflated elsewhere. bind checks the four ids in order and throws
 * NullPointerException naming the first one missing, so every field of a returned instance is set.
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

public final class LayoutItemDialogShareMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both share fields are held as TextView, so bind fails with ClassCastException if the layout
   * declares either one as a type outside that hierarchy.
   */
  @NonNull
  public final TextView shareWeChat;

  @NonNull
  public final TextView shareWeChatTimeLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private LayoutItemDialogShareMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareWeChat, @NonNull TextView shareWeChatTimeLine,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shareWeChat = shareWeChat;
    this.shareWeChatTimeLine = shareWeChatTimeLine;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDialogShareMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so there are no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDialogShareMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.layout_item_dialog_share_method, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDialogShareMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_we_chat;
      TextView shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.share_we_chat_time_line;
      TextView shareWeChatTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChatTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemDialogShareMethodBinding((ConstraintLayout) rootView, shareWeChat,
          shareWeChatTimeLine, tvCancel, tvTitle);
    }
    // A missing tv_cancel gives a message ending in id/tv_cancel, and tv_title is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
