/*
 * Concrete binding for the drive-analysis layout. It maps the root and thirteen id-tagged views
 * into a fourteen-slot array, hands them to ActivityDriveAnalysisBinding in that class's parameter
 * order, and keeps a dirty-flag word. The driveAnalysisVm variable is stored without triggering a
 * rebind, and executeBindings only resets the flags, so this class writes to no view.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;

public class ActivityDriveAnalysisBindingImpl extends ActivityDriveAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids map to slots 1 to 13. Slot 0 holds the root, which gives the size of 14 passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tvYearMonth, 2);
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.linearView, 6);
        sViewsWithIds.put(R.id.tvDailyMileage, 7);
        sViewsWithIds.put(R.id.tvTravelTime, 8);
        sViewsWithIds.put(R.id.tvDriveAtAConstantSpeed, 9);
        sViewsWithIds.put(R.id.rv_analysis, 10);
        sViewsWithIds.put(R.id.ll_empty_view, 11);
        sViewsWithIds.put(R.id.ll_close_view, 12);
        sViewsWithIds.put(R.id.tvGotoOpen, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows it to 0x2, which keeps
     * hasPendingBindings true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriveAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDriveAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of numeric order. calendarLayout is slot 3, llCloseView's
        // slot 12 comes before llEmptyView's slot 11, and tvYearMonth, slot 2, is the last
        // argument.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solsalix.template.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared, then setRootTag ties this binding to the root,
        // and invalidateAll queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is ever set. The flag is written under the lock, and requestRebind is
        // called after the lock is released.
        synchronized(this) {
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
        // Returns true only for id 20. Other ids change nothing and return false, and a wrongly
        // typed value passed with id 20 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 20 is the generated id of the driveAnalysisVm variable
        if (20 == variableId) {
            setDriveAnalysisVm((com.evberex.karry.activity.driveAnalysis.DriveAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriveAnalysisVm(@Nullable com.evberex.karry.activity.driveAnalysis.DriveAnalysisViewModel DriveAnalysisVm) {
        // Stores the reference only, with no change to mDirtyFlags and no rebind request.
        this.mDriveAnalysisVm = DriveAnalysisVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets mDirtyFlags to 0, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
