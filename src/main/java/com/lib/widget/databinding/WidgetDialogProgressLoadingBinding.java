/*
 * Binds the progress-loading dialog layout, pairing this library's LoadingView with a caption
 * TextView under a LinearLayout root. inflate builds the tree from widget_dialog_progress_loading,
 * adds it to a parent only on request and hands it to bind. bind checks progress_bar first and
 * progress_txt second, and throws a NullPointerException with the name of the first ID it cannot
 * find.
 */
package com.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.widget.LoadingView;
import com.lib.widget.R;

public final class WidgetDialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView progressTxt;

  private WidgetDialogProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView progressBar, @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dialog_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The lookup is typed as LoadingView, so a different view type under progress_bar fails with
      // ClassCastException instead of the missing-view error.
      LoadingView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      return new WidgetDialogProgressLoadingBinding((LinearLayout) rootView, progressBar,
          progressTxt);
    }
    // getResourceName needs a defined resource ID; id qualifies because it was last set to the ID
    // of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
