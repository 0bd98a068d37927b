/*
 * Binds the item_elecfence_view layout, a LinearLayout root holding two ImageViews, three
 * TextViews and a nested LinearLayout, and exposes each as a typed final field. The inflate
 * overloads create the tree and pass its root to bind, and bind may also be called on an existing
 * instance of this layout. Each field is set once in the private constructor and never changes, so
 * a binding refers only to the views of one tree.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemElecfenceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This is a LinearLayout inside the root, not the root itself. The lookup in bind requires the
   * element with this id to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShowEdit;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView tvElectronicFenceName;

  private ItemElecfenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout llShowEdit, @NonNull ImageView switchButton,
      @NonNull TextView timeTextView, @NonNull TextView tvElectronicFenceName) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.llShowEdit = llShowEdit;
    this.switchButton = switchButton;
    this.timeTextView = timeTextView;
    this.tvElectronicFenceName = tvElectronicFenceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElecfenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElecfenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so the return value is the layout root. The
    // returned binding's root is then the same view that was added to parent.
    View root = inflater.inflate(R.layout.item_elecfence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElecfenceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is arrowImageView, descriptionTextView, llShowEdit, switchButton,
    // timeTextView, then tvElectronicFenceName. When several are absent, this order decides which
    // id appears in the error.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.llShowEdit;
      LinearLayout llShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (llShowEdit == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // switchButton is looked up as an ImageView, so a layout element of another class under this
      // id raises ClassCastException.
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tvElectronicFenceName;
      TextView tvElectronicFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicFenceName == null) {
        break missingId;
      }

      // Reached only when all six views were found, and the LinearLayout cast on the root must
      // also succeed.
      return new ItemElecfenceViewBinding((LinearLayout) rootView, arrowImageView,
          descriptionTextView, llShowEdit, switchButton, timeTextView, tvElectronicFenceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
