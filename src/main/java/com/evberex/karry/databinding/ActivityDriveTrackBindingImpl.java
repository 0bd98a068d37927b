/*
 * Builds the drive-track screen's binding from an inflated layout by looking up 23 views with ids
 * and handing them to the base constructor, while tracking whether a rebind is pending. The static
 * sViewsWithIds table gives each view id a slot from 1 to 23. mapBindings fills a 24-element array
 * whose slot 0 is the root LinearLayout, and the private constructor casts each slot to its
 * declared type. The slots include four ConstraintLayout cells, two LinearLayouts, a MapView, a
 * TitleBar and a set of TextViews. Setting the view model only stores it, and executeBindings only
 * clears mDirtyFlags, so no view text or state is set by this class.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityDriveTrackBindingImpl extends ActivityDriveTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the mapBindings array and must stay below 24. Slot 0 is
        // the root, so the ids start at 1. Adding an id means raising that size and adding a
        // matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map_car_track, 2);
        sViewsWithIds.put(R.id.ll_car_root_status, 3);
        sViewsWithIds.put(R.id.tv_drive_date, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_score_unit, 6);
        sViewsWithIds.put(R.id.tv_total_mileage, 7);
        sViewsWithIds.put(R.id.tv_drive_total_time, 8);
        sViewsWithIds.put(R.id.ll_start_end_address, 9);
        sViewsWithIds.put(R.id.tv_start_address, 10);
        sViewsWithIds.put(R.id.tv_end_address, 11);
        sViewsWithIds.put(R.id.cl_cell_1, 12);
        sViewsWithIds.put(R.id.tv_average_speed, 13);
        sViewsWithIds.put(R.id.tv_average_speed_value, 14);
        sViewsWithIds.put(R.id.cl_cell_2, 15);
        sViewsWithIds.put(R.id.tv_accelerate, 16);
        sViewsWithIds.put(R.id.tv_accelerate_unit, 17);
        sViewsWithIds.put(R.id.cl_cell_3, 18);
        sViewsWithIds.put(R.id.tv_decelerate, 19);
        sViewsWithIds.put(R.id.tv_decelerate_unit, 20);
        sViewsWithIds.put(R.id.cl_cell_4, 21);
        sViewsWithIds.put(R.id.tv_brake, 22);
        sViewsWithIds.put(R.id.tv_turn_unit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriveTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDriveTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not the slot numbers. For
        // example, bindings[12] (cl_cell_1) comes first and bindings[23] (tv_turn_unit) comes
        // last. Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.amap.api.maps.MapView) bindings[2]
            , (com.solsalix.template.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        // The root needs no binding-side field in the base class, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind() on that view later returns this instance
        // instead of mapping again.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value. invalidateAll narrows
        // it to the single bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. 0x2 is the only bit this class ever
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock used by the writers keeps the check consistent
            // with invalidateAll and executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of driveTrackVm
        if (21 == variableId) {
            setDriveTrackVm((com.evberex.karry.activity.driveTrack.DriveTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriveTrackVm(@Nullable com.evberex.karry.activity.driveTrack.DriveTrackViewModel DriveTrackVm) {
        // A null argument is stored as is. Nothing is rebound, because executeBindings reads no
        // variable.
        this.mDriveTrackVm = DriveTrackVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so there is no observed field whose change would call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state that invalidateAll started. No view is written
            // during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
