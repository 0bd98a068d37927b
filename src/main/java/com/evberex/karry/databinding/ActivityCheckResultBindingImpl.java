/*
 * Binds the check-result layout to typed view references and a CheckResultViewModel slot. The
 * public constructor maps the root and seven id-tagged views into an eight-slot array, and the
 * private constructor passes those slots to the superclass in its parameter order. mDirtyFlags
 * marks a pending rebind: invalidateAll sets it and executeBindings clears it, and no view is
 * written between the two.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;

public class ActivityCheckResultBindingImpl extends ActivityCheckResultBinding {

    /**
     * No included layouts, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 7, gives the array size of 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_checkout_result, 3);
        sViewsWithIds.put(R.id.tv_check_result_tip, 4);
        sViewsWithIds.put(R.id.tv_error_count, 5);
        sViewsWithIds.put(R.id.rv_check_result, 6);
        sViewsWithIds.put(R.id.ll_empty_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: slot 3,
        // ll_checkout_result, comes first as a RelativeLayout, while slot 1, status_bar_view, is
        // fourth. The 0 means no observable fields are tracked, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true only for id 16. Any other id leaves the binding unchanged and returns
        // false, and a value of another type passed with id 16 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 16 is the generated id of the checkResultVm variable
        if (16 == variableId) {
            setCheckResultVm((com.evberex.karry.activity.checkResult.CheckResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckResultVm(@Nullable com.evberex.karry.activity.checkResult.CheckResultViewModel CheckResultVm) {
        // Stores the reference only. mDirtyFlags is left as is and no rebind is requested.
        this.mCheckResultVm = CheckResultVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
