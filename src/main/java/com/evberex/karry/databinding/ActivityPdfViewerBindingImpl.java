/*
 * Concrete binding for activity_pdf_viewer. A two-entry id table and the LinearLayout root give
 * mapBindings three slots, which the private constructor casts into the pdfView and titleBar
 * fields and its own root field. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word, and the only pass clears it without changing views. The PdfViewerViewModel set
 * through setVariable or setPdfViewerVm is stored but not applied to any view.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_bar takes slot 1 and pdf_view slot 2, with slot 0 for the root, so mapBindings is
    // asked for 3 slots.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.pdf_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects pdfView first, so slot 2 is passed before slot 1; swapping them would
    // fail the casts.
    super(bindingComponent, root, 0
        , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        , (com.solsalix.template.bar.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared, then setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31 is accepted; any other id returns false and leaves state unchanged. A wrongly
    // typed object throws ClassCastException on the cast.
    if (31 == variableId) {
      setPdfViewerVm((com.evberex.karry.activity.pdfViewer.PdfViewerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPdfViewerVm(@Nullable com.evberex.karry.activity.pdfViewer.PdfViewerViewModel PdfViewerVm) {
    // Stores the reference without marking anything dirty or requesting a rebind.
    this.mPdfViewerVm = PdfViewerVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
