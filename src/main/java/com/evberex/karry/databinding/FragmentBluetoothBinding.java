/*
 * Binds the fragment_bluetooth layout to typed fields: six buttons and the TextView content under
 * a LinearLayout root. inflate creates the tree and calls bind, which fetches the seven children
 * by id in a fixed order and stops at the first missing one. The error therefore names that id
 * even if later ones are also absent. A binding is built only when all seven are found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found under id bind. It shares its name with the static bind method, which Java allows
   * because one is a field and the other a method.
   */
  @NonNull
  public final Button bind;

  @NonNull
  public final Button connect;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button lock;

  @NonNull
  public final Button matchCode;

  @NonNull
  public final Button sn;

  @NonNull
  public final Button unlock;

  /**
   * Parameters follow the order in which bind finds the views, which is alphabetical by id.
   */
  private FragmentBluetoothBinding(@NonNull LinearLayout rootView, @NonNull Button bind,
      @NonNull Button connect, @NonNull TextView content, @NonNull Button lock,
      @NonNull Button matchCode, @NonNull Button sn, @NonNull Button unlock) {
    this.rootView = rootView;
    this.bind = bind;
    this.connect = connect;
    this.content = content;
    this.lock = lock;
    this.matchCode = matchCode;
    this.sn = sn;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its container layout params while
    // still returning the root for bind. addView then attaches it only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.bind;
      Button bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lock;
      Button lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.match_code;
      Button matchCode = ViewBindings.findChildViewById(rootView, id);
      if (matchCode == null) {
        break missingId;
      }

      id = R.id.sn;
      Button sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentBluetoothBinding((LinearLayout) rootView, bind, connect, content, lock,
          matchCode, sn, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
