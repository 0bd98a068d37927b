/*
 * Binds the four title-bar items, the line and the shadow of the template_normal_titlebar layout,
 * which TitleBar inflates as its standard bar. bind checks the ids one by one and throws on the
 * first absent one, so an instance carries all six views.
 */
package com.solsalix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsalix.template.R;
import com.solsalix.template.bar.TitleBarItem;

public final class TemplateNormalTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TitleBarItem. Inflating the layout runs each item's attribute constructor, which
   * reads its styled attributes and builds its children before this binding sees it.
   */
  @NonNull
  public final TitleBarItem leftView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBarItem rightSecondView;

  @NonNull
  public final TitleBarItem rightView;

  @NonNull
  public final View shadow;

  @NonNull
  public final TitleBarItem titleView;

  private TemplateNormalTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarItem leftView, @NonNull View lineView,
      @NonNull TitleBarItem rightSecondView, @NonNull TitleBarItem rightView, @NonNull View shadow,
      @NonNull TitleBarItem titleView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.lineView = lineView;
    this.rightSecondView = rightSecondView;
    this.rightView = rightView;
    this.shadow = shadow;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNormalTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNormalTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.template_normal_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNormalTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order left, line, right-second, right, shadow, title. If right_view and
    // shadow were both missing, for instance, the error would name right_view.
    missingId: {
      id = R.id.left_view;
      TitleBarItem leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_second_view;
      TitleBarItem rightSecondView = rootView.findViewById(id);
      if (rightSecondView == null) {
        break missingId;
      }

      id = R.id.right_view;
      TitleBarItem rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarItem titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the cast TitleBar applies when it inflates the
      // same layout.
      return new TemplateNormalTitlebarBinding((LinearLayout) rootView, leftView, lineView,
          rightSecondView, rightView, shadow, titleView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
