/*
 * Binds the activity_car_phone_input layout, rooted in a LinearLayout, to three typed views.
 * inflate creates the tree and passes its root to bind, which looks up edt_auth_num, title_bar and
 * tv_auth_next in that order. bind throws a NullPointerException naming the first one absent, so a
 * returned binding has every field set.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class ActivityCarPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAuthNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthNext;

  private ActivityCarPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAuthNum, @NonNull TitleBar titleBar, @NonNull TextView tvAuthNext) {
    this.rootView = rootView;
    this.edtAuthNum = edtAuthNum;
    this.titleBar = titleBar;
    this.tvAuthNext = tvAuthNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, comes back for bind. Attaching
    // happens by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_auth_num;
      EditText edtAuthNum = ViewBindings.findChildViewById(rootView, id);
      if (edtAuthNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_next;
      TextView tvAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNext == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCarPhoneInputBinding((LinearLayout) rootView, edtAuthNum, titleBar,
          tvAuthNext);
    }
    // If, say, only title_bar is missing, id still holds title_bar here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
