/*
 * Binds the bottom-sheet dialog layout. inflate builds it from widget_dialog_bottom_sheet, and
 * bind resolves seven children under a LinearLayout root: content container, content text,
 * divider, left and right buttons, middle text and title row. Lookups run in a fixed order and
 * stop at the first miss, so the thrown NullPointerException reports only the earliest absent ID
 * even when several are missing. Fields are final and set once in the private constructor, so a
 * binding keeps the views it found at bind time and does not follow later changes to the tree.
 */
package com.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.widget.R;

public final class WidgetDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentDialog;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final LinearLayout title;

  private WidgetDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDialog, @NonNull TextView contentTv, @NonNull View divideLine,
      @NonNull Button leftBtn, @NonNull TextView middleTxt, @NonNull Button rightBtn,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.contentTv = contentTv;
    this.divideLine = divideLine;
    this.leftBtn = leftBtn;
    this.middleTxt = middleTxt;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; the add, when requested,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.widget_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_dialog;
      FrameLayout contentDialog = rootView.findViewById(id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // Fetched as a plain View, so any widget type may sit under divide_line without a cast
      // failure.
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.middle_txt;
      TextView middleTxt = rootView.findViewById(id);
      if (middleTxt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // title is a LinearLayout container here, not a text view; the layout must use that type or
      // the implicit cast throws ClassCastException.
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new WidgetDialogBottomSheetBinding((LinearLayout) rootView, contentDialog, contentTv,
          divideLine, leftBtn, middleTxt, rightBtn, title);
    }
    // Example: if right_btn is missing, the checks break right after id is set to R.id.right_btn,
    // and getResourceName returns its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
