/*
 * Builds the charge-time binding: mapBindings fills an 11-slot array from the root using
 * sViewsWithIds, and the private constructor casts each slot into the superclass's view
 * parameters. A dirty-flag word tracks pending rebinds. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and no view is updated from the PreChargeTimeViewModel.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;

public class ActivityChargeTimeBindingImpl extends ActivityChargeTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 belong to the listed ids and slot 0 to the root LinearLayout, which is why
        // mapBindings is given 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_auth_time, 3);
        sViewsWithIds.put(R.id.rg_time, 4);
        sViewsWithIds.put(R.id.rb_single_time, 5);
        sViewsWithIds.put(R.id.rb_every_time, 6);
        sViewsWithIds.put(R.id.tl_start_time, 7);
        sViewsWithIds.put(R.id.tl_end_time, 8);
        sViewsWithIds.put(R.id.tv_last_save_time, 9);
        sViewsWithIds.put(R.id.tv_charge_set_submit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChargeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChargeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the views in field order, not slot order, so bindings[6], the
        // rb_every_time view, comes first.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[8]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 14 is accepted; any other id returns false and changes nothing. An object of the
        // wrong type throws ClassCastException at the cast, and null clears the model.
        boolean variableSet = true;
        // 14 is the generated id of the chargeTimeVm variable
        if (14 == variableId) {
            setChargeTimeVm((com.evberex.karry.activity.preChargeTime.PreChargeTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeTimeVm(@Nullable com.evberex.karry.activity.preChargeTime.PreChargeTimeViewModel ChargeTimeVm) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mChargeTimeVm = ChargeTimeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags, after which hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
