/*
 * Concrete binding for activity_more. A static table gives each view id a slot index, mapBindings
 * fills a nine-slot array from the root view, and the private constructor casts those slots into
 * the superclass fields, keeping slot 0, the ScrollView root, for itself. A dirty-flag word tracks
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. The one settable variable, the
 * MoreViewModel, is stored but never written into views.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the eight ids take slots 1 to 8 and mapBindings is asked for
    // 9 slots; a new id needs the next index and a count one larger.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.cl_title, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tl_upload_log, 6);
    sViewsWithIds.put(R.id.tv_upload_url, 7);
    sViewsWithIds.put(R.id.tl_test, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: clTitle comes from slot 3,
    // rootLayout from slot 1 and tlTest from slot 8. The local field count is 0 because no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.evberex.karry.ui.widgets.StatusBarView) bindings[2]
        , (com.evberex.karry.ui.widgets.TitleLayout) bindings[8]
        , (com.evberex.karry.ui.widgets.TitleLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared and then replaced by setRootTag, which ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks work as pending right after construction, so hasPendingBindings reports true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; the lock keeps this write ordered with the read in
        // hasPendingBindings and the clear in executeBindings.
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
    // 29 is the only id accepted; any other id returns false and changes nothing. A null variable
    // passes the cast, and an object of another type throws ClassCastException.
    if (29 == variableId) {
      setMoreVm((com.evberex.karry.activity.more.MoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreVm(@Nullable com.evberex.karry.activity.more.MoreViewModel MoreVm) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mMoreVm = MoreVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag with no view updates makes each binding pass a no-op that only ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
