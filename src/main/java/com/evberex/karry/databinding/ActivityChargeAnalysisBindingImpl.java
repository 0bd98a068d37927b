/*
 * Fills the fields of ActivityChargeAnalysisBinding from an inflated layout and tracks whether a
 * rebind is pending. The static sViewsWithIds table gives each view id a slot from 1 to 8.
 * mapBindings walks the view tree into a 9-element array whose slot 0 is the root LinearLayout,
 * and the private constructor casts each slot to its field type. executeBindings writes to no
 * view; it only clears mDirtyFlags. A view model passed to the setter is therefore stored without
 * changing anything on screen.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityChargeAnalysisBindingImpl extends ActivityChargeAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot must stay below the array size given to mapBindings (9). Slot 0 belongs to the
        // root, so the ids here use 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_select_date, 3);
        sViewsWithIds.put(R.id.tv_charge_rank, 4);
        sViewsWithIds.put(R.id.tv_charge_count, 5);
        sViewsWithIds.put(R.id.tv_charge_time, 6);
        sViewsWithIds.put(R.id.tv_charge_total, 7);
        sViewsWithIds.put(R.id.tv_charge_cost_rank, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChargeAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChargeAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[8], the tv_charge_cost_rank view, becomes tvChargeCostRank, the third view
        // parameter. If the layout held a view of another class at that id, the cast here would
        // throw.
        super(bindingComponent, root, 0
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind() of the same view finds it.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this call replaces it with
        // 0x2 before any binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, which resets the flags to 0, so
        // hasPendingBindings turns false again.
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
        // binding variable id of chargeAnalysisVm
        if (13 == variableId) {
            // An argument of another class fails this cast with ClassCastException. Any other id
            // returns false, telling the caller that this layout has no such variable.
            setChargeAnalysisVm((com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeAnalysisVm(@Nullable com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisViewModel ChargeAnalysisVm) {
        // Only the reference is kept: no dirty bit is set and no rebind is requested.
        this.mChargeAnalysisVm = ChargeAnalysisVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed change reaches here that
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
