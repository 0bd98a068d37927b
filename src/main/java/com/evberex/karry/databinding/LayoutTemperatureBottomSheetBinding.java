/*
 * Binds the temperature bottom-sheet layout to typed references for its child views, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind resolves eleven views: ten are searched among the root's descendants, and dialogRoot
 * is the root itself. A missing view stops binding with a NullPointerException, so an instance
 * exists only when every field has been set.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.jaygoo.widget.RangeSeekBar;

public final class LayoutTemperatureBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as dialogRoot, because bind passes the cast root
   * for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentDialog;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final AppCompatEditText etTemperature;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final Button rightBtn;

  /**
   * Slider widget from the com.jaygoo.widget library. The view with ID sb_range_3 in the layout
   * must be of this class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RangeSeekBar sbRange3;

  @NonNull
  public final TextView temperatureDecreases;

  @NonNull
  public final TextView temperaturePlus;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatTextView tvRange;

  private LayoutTemperatureBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDialog, @NonNull LinearLayout dialogRoot,
      @NonNull AppCompatEditText etTemperature, @NonNull Button leftBtn,
      @NonNull TextView middleTxt, @NonNull Button rightBtn, @NonNull RangeSeekBar sbRange3,
      @NonNull TextView temperatureDecreases, @NonNull TextView temperaturePlus,
      @NonNull LinearLayout title, @NonNull AppCompatTextView tvRange) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.dialogRoot = dialogRoot;
    this.etTemperature = etTemperature;
    this.leftBtn = leftBtn;
    this.middleTxt = middleTxt;
    this.rightBtn = rightBtn;
    this.sbRange3 = sbRange3;
    this.temperatureDecreases = temperatureDecreases;
    this.temperaturePlus = temperaturePlus;
    this.title = title;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent,
    // which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.layout_temperature_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched. For
    // example, if content_dialog and etTemperature are found but left_btn is not, id equals
    // R.id.left_btn at the break, and the exception below names left_btn.
    missingId: {
      id = R.id.content_dialog;
      FrameLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root. The root is taken
      // by casting rootView, which throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.etTemperature;
      AppCompatEditText etTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etTemperature == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.middle_txt;
      TextView middleTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleTxt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.sb_range_3;
      RangeSeekBar sbRange3 = ViewBindings.findChildViewById(rootView, id);
      if (sbRange3 == null) {
        break missingId;
      }

      id = R.id.temperatureDecreases;
      TextView temperatureDecreases = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDecreases == null) {
        break missingId;
      }

      id = R.id.temperaturePlus;
      TextView temperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePlus == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new LayoutTemperatureBottomSheetBinding((LinearLayout) rootView, contentDialog,
          dialogRoot, etTemperature, leftBtn, middleTxt, rightBtn, sbRange3, temperatureDecreases,
          temperaturePlus, title, tvRange);
    }
    // getResourceName yields the full package:type/entry name of the ID, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
