/*
 * Concrete binding for activity_charging. The constructor collects views from the inflated tree
 * into an array indexed by slot, passes the ID'd views to the superclass, and keeps the three
 * container views itself. The dirty-flag methods take part in the ViewDataBinding rebind cycle,
 * but executeBindings only clears the flags, so no view receives a value from the view model.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityChargingBindingImpl extends ActivityChargingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 0 to 2 have no
        // entry here and are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_refresh, 3);
        sViewsWithIds.put(R.id.charge_plug, 4);
        sViewsWithIds.put(R.id.battery_health_status, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.charging_diffuse_anim, 7);
        sViewsWithIds.put(R.id.charging_status, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 is one more than the highest slot in use, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 hold the roots of included layouts and are wrapped with their own bind; an
        // empty slot yields null instead of a binding. The local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (bindings[5] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[4]) : null
            , (com.evberex.karry.vehctl.view.DiffuseView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (bindings[3] != null) ? com.evberex.karry.databinding.LayoutVehStatusRefreshBinding.bind((android.view.View) bindings[3]) : null
            , (com.solsalix.template.bar.TitleBar) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding as the root's tag so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are dropped and only bit 0x2
                // remains set.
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
        // Only variable ID 2 is recognized and routed to setCrgViewModel; any other ID changes
        // nothing and returns false.
        if (2 == variableId) {
            setCrgViewModel((com.evberex.karry.vehctl.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrgViewModel(@Nullable com.evberex.karry.vehctl.VehicleViewModel CrgViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning a
        // model causes no view update.
        this.mCrgViewModel = CrgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without touching any view, so hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
