/*
 * Exposes the PDFView and the TitleBar of the activity_pdf_viewer layout, plus a nullable
 * PdfViewerViewModel slot. Static inflate and bind methods create or attach the binding. The
 * component-free overloads supply DataBindingUtil's default component and forward to the ones that
 * pass R.layout.activity_pdf_viewer to ViewDataBinding. A subclass provides both views and
 * implements setPdfViewerVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.pdfViewer.PdfViewerViewModel;
import com.solsalix.template.bar.TitleBar;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Returned by getPdfViewerVm; null until a subclass's setter stores a view model.
   */
  @Bindable
  protected PdfViewerViewModel mPdfViewerVm;

  /**
   * pdfView comes before titleBar in the parameter list, so a subclass must pass the views in that
   * order whatever their slot numbers.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  public abstract void setPdfViewerVm(@Nullable PdfViewerViewModel pdfViewerVm);

  @Nullable
  public PdfViewerViewModel getPdfViewerVm() {
    return mPdfViewerVm;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and attachment happens only when it is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller gets a detached tree to place itself.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pdf_viewer layout, since the result is cast to this
    // type.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
