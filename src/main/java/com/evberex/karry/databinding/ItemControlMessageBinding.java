/*
 * Binds the item_control_message row layout, a ConstraintLayout holding three TextViews, to typed
 * fields so callers can fill the title, content and time without their own lookups. Both inflate
 * overloads inflate the layout and hand the result to bind. bind can also be used on a view
 * inflated elsewhere. It either returns a binding whose fields are all non-null or throws.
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

public final class ItemControlMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgOperationContent;

  @NonNull
  public final TextView msgOperationTime;

  @NonNull
  public final TextView msgTitle;

  private ItemControlMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgOperationContent, @NonNull TextView msgOperationTime,
      @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgOperationContent = msgOperationContent;
    this.msgOperationTime = msgOperationTime;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root rather than the parent, which
    // is the view bind needs. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_control_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in a fixed order, and the first absent one ends the block with id
    // still holding its value, so the exception names exactly that view. Example: if
    // msg_operation_content is found but msg_operation_time is not, the message ends with
    // id/msg_operation_time and msg_title is never searched.
    missingId: {
      id = R.id.msg_operation_content;
      TextView msgOperationContent = ViewBindings.findChildViewById(rootView, id);
      if (msgOperationContent == null) {
        break missingId;
      }

      id = R.id.msg_operation_time;
      TextView msgOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (msgOperationTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemControlMessageBinding((ConstraintLayout) rootView, msgOperationContent,
          msgOperationTime, msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
