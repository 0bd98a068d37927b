/*
 * Concrete binding for activity_ota. Fifteen view ids get slots 1 to 15 in a static table, and
 * mapBindings fills a sixteen-entry array from the root. The private constructor casts each slot
 * into the superclass field for that view and keeps slot 0, a ConstraintLayout root, itself. A
 * dirty-flag word is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings, which updates no views. The OtaViewModel is only stored.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityOtaBindingImpl extends ActivityOtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 because slot 0 is the root; with 15 ids the array needs 16 entries,
    // which is the count passed to mapBindings.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.cl_ota_content, 3);
    sViewsWithIds.put(R.id.tv_new_version, 4);
    sViewsWithIds.put(R.id.ll_progress, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.iv_vehicle, 8);
    sViewsWithIds.put(R.id.circle_progress, 9);
    sViewsWithIds.put(R.id.iv_ready_to_update, 10);
    sViewsWithIds.put(R.id.tv_update_time, 11);
    sViewsWithIds.put(R.id.tv_label, 12);
    sViewsWithIds.put(R.id.tv_tip_content, 13);
    sViewsWithIds.put(R.id.tv_refuse_update, 14);
    sViewsWithIds.put(R.id.tv_agree_update, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: circleProgress takes slot 9, ivReadyToUpdate slot
    // 10, ivVehicle slot 8, and tvAgreeUpdate slot 15. A mismatch here would fail the cast or bind
    // the wrong view. The local field count is 0 since nothing observable is tracked.
    super(bindingComponent, root, 0
        , (com.evberex.karry.ui.widgets.CircleProgressView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.evberex.karry.ui.widgets.CustomLinearProgress) bindings[7]
        , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
        , (com.solsalix.template.bar.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared before setRootTag associates the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending after construction until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the lock pairs with the read and the clear in the
        // other two methods.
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
    // Only id 30 is handled; other ids return false without side effects. A null variable passes
    // the cast, but any non-OtaViewModel object throws ClassCastException.
    if (30 == variableId) {
      setOtaVm((com.evberex.karry.activity.tboxOTA.OtaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtaVm(@Nullable com.evberex.karry.activity.tboxOTA.OtaViewModel OtaVm) {
    // Stores the reference only; it marks nothing dirty and requests no rebind.
    this.mOtaVm = OtaVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag without writing to views, so each pass just ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
