/*
 * Concrete binding for the car location layout. It resolves the root and eight views with ids into
 * the parent's fields, then tracks pending rebinds in a dirty-flag word guarded by the lock on
 * this. executeBindings only clears that word, and the model setter only stores its argument.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityCarLocationBindingImpl extends ActivityCarLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.ll_bottom_menu, 3);
        sViewsWithIds.put(R.id.tv_car_location_tag, 4);
        sViewsWithIds.put(R.id.tv_car_location_address, 5);
        sViewsWithIds.put(R.id.tv_car_location_icon, 6);
        sViewsWithIds.put(R.id.ll_my_car_location, 7);
        sViewsWithIds.put(R.id.ll_location, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus eight views. For example, R.id.map_view maps to slot 2,
        // which is cast to MapView and stored in mapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[2]
            , (com.solsalix.template.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root ConstraintLayout sits in slot 0; its tag is cleared, then setRootTag records
        // this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind works on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with the single bit 0x2 and asks for a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false with no change.
        if (10 == variableId) {
            setCarLocationVm((com.evberex.karry.activity.carLocation.CarLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarLocationVm(@Nullable com.evberex.karry.activity.carLocation.CarLocationViewModel CarLocationVm) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mCarLocationVm = CarLocationVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
