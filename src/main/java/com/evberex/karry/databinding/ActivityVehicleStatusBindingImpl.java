/*
 * Concrete binding for activity_vehicle_status. A static table gives each of the thirteen view ids
 * a slot; the constructor fetches the views through it and passes them to
 * ActivityVehicleStatusBinding in that class's parameter order. Pending work is one mDirtyFlags
 * field guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reads it. The vehicleStatusVm variable arrives through
 * setVariable or its typed setter and is only stored.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityVehicleStatusBindingImpl extends ActivityVehicleStatusBinding  {

    /**
     * No included layouts, so no include slots are reserved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, starting at 1 because slot 0 holds the root: the status bar
        // is 1 and tv_mileage_today is 13, so the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_car, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.tv_door_status, 5);
        sViewsWithIds.put(R.id.tv_light_status, 6);
        sViewsWithIds.put(R.id.tv_veh_lock_status, 7);
        sViewsWithIds.put(R.id.tv_mileage, 8);
        sViewsWithIds.put(R.id.tv_drive_mileage, 9);
        sViewsWithIds.put(R.id.tv_power_cons, 10);
        sViewsWithIds.put(R.id.tv_charge_v, 11);
        sViewsWithIds.put(R.id.rl_today_mileage, 12);
        sViewsWithIds.put(R.id.tv_mileage_today, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVehicleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 14-entry array from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the super constructor's alphabetical parameter order, not slot order;
        // for example the third argument, rlTodayMileage, comes from slot 12, and the last,
        // tvVehLockStatus, from slot 7. A wrong index between two TextViews compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag; setRootTag then attaches this binding to the
        // root so later lookups on it find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the dirty value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; requestRebind is called once
                // the lock is released.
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
        // binding variable id of vehicleStatusVm
        if (42 == variableId) {
            setVehicleStatusVm((com.evberex.karry.activity.vehicleStatus.VehicleStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleStatusVm(@Nullable com.evberex.karry.activity.vehicleStatus.VehicleStatusViewModel VehicleStatusVm) {
        // Stores the reference only, without setting a dirty flag or requesting a rebind.
        this.mVehicleStatusVm = VehicleStatusVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind here only resets the flags; none of the thirteen views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
