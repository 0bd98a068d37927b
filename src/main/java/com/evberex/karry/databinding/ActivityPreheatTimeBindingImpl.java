/*
 * Binds the preheat-time layout to typed view references and a PreHeatViewModel slot. The public
 * constructor resolves nine view slots from the root with mapBindings. The private constructor
 * hands slots 1–8 to the parent, keeps slot 0 as the root LinearLayout, and then marks everything
 * dirty. mDirtyFlags is the only mutable state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it under the instance lock. executeBindings
 * only clears those flags and writes nothing to the views.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;
import com.evberex.karry.activity.preHeatTime.PreHeatViewModel;

public class ActivityPreheatTimeBindingImpl extends ActivityPreheatTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so eight
     * ids plus the root give the 9 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_auth_time, 2);
        sViewsWithIds.put(R.id.rg_time, 3);
        sViewsWithIds.put(R.id.rb_single_time, 4);
        sViewsWithIds.put(R.id.rb_every_time, 5);
        sViewsWithIds.put(R.id.tl_preheat_time, 6);
        sViewsWithIds.put(R.id.tv_last_save_time, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreheatTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPreheatTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 5
        // (rb_every_time) is passed before slot 4 (rb_single_time), so reordering either side puts
        // a view in the wrong field or fails a cast.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[3]
                , (com.solsalix.template.bar.TitleBar) bindings[1]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setPreHeatTimeVm((PreHeatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreHeatTimeVm(@Nullable PreHeatViewModel PreHeatTimeVm) {
        this.mPreHeatTimeVm = PreHeatTimeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
