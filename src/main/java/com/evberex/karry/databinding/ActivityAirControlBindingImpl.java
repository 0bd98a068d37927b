/*
 * Fills the air-control binding. One pass over the inflated tree gathers the root and nine
 * id-tagged views into an array, and the constructor hands them to the abstract base. A dirty-flag
 * field then tells the binding framework when executeBindings has to run. No expression here reads
 * the view model, so executeBindings only clears the flags, and field-change callbacks never
 * request a rebind. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityAirControlBindingImpl extends ActivityAirControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these slots run from 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_ac_bg, 3);
        sViewsWithIds.put(R.id.iv_ac, 4);
        sViewsWithIds.put(R.id.tv_ac, 5);
        sViewsWithIds.put(R.id.iv_quick_cool_dowm, 6);
        sViewsWithIds.put(R.id.tv_quick_cool_dowm, 7);
        sViewsWithIds.put(R.id.iv_quick_warm_up, 8);
        sViewsWithIds.put(R.id.tv_quick_warm_up, 9);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAirControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root in slot 0 plus the nine ids above. No layouts are
        // included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAirControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The arguments follow the base constructor's order, not
        // slot order: iv_ac is mapped to slot 4, so ivAc gets bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings zeroes the field without testing any bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of acVm
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes through and
            // clears the view model.
            setAcVm((com.evberex.karry.activity.airControl.AirControlViewModel) variable);
        }
        else {
            // An id this layout doesn't declare returns false, so the caller can tell that no
            // variable was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcVm(@Nullable com.evberex.karry.activity.airControl.AirControlViewModel AcVm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mAcVm = AcVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view gets a value pushed into it.
            mDirtyFlags = 0;
        }
    }
}
