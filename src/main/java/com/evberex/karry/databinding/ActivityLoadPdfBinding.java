/*
 * Binds the activity_load_pdf layout, a LinearLayout root with a PDFView and a toolbar, to final
 * fields. Both inflate overloads feed the new root into bind. bind returns a binding only if both
 * children are found; otherwise it throws, naming the missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityLoadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id pdf_content.
   */
  @NonNull
  public final PDFView pdfContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoadPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfContent = pdfContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root, not the parent. The
    // parent, when given, still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_load_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // pdf_content is looked up first, so it is the id reported when both children are missing.
    missingId: {
      id = R.id.pdf_content;
      PDFView pdfContent = ViewBindings.findChildViewById(rootView, id);
      if (pdfContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails this cast with ClassCastException.
      return new ActivityLoadPdfBinding((LinearLayout) rootView, pdfContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
