/*
 * Binds R.layout.template_normal_pwd_titlebar, a LinearLayout root containing one TitleBar from
 * com.solsalix.template.bar. inflate builds the tree, optionally attaches it to parent, and then
 * delegates to bind. bind finds the title_bar child and throws with its resource name when that
 * child is absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class TemplateNormalPwdTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private TemplateNormalPwdTitlebarBinding(@NonNull final LinearLayout rootView,
      @NonNull final TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNormalPwdTitlebarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNormalPwdTitlebarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps attaching out of the inflater; when attachToParent is true, parent must be
    // non-null for the addView below.
    final View root = inflater.inflate(R.layout.template_normal_pwd_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNormalPwdTitlebarBinding bind(@NonNull final View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title_bar;
      // A null result means no child with id title_bar exists under rootView, and the break jumps
      // to the error path below.
      final TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type shows up as
      // ClassCastException only when title_bar is present.
      return new TemplateNormalPwdTitlebarBinding((LinearLayout) rootView, titleBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
