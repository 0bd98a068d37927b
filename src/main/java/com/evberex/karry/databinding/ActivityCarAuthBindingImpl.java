/*
 * Fills the car-authorization binding. mapBindings walks the inflated tree once, collecting the
 * root and six id-tagged views into slots, and the constructor passes them to the base. Dirty
 * flags, guarded by synchronized(this), tell the framework when executeBindings must run. Nothing
 * is bound from the view model, so that pass only clears the flags.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityCarAuthBindingImpl extends ActivityCarAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_auth_count, 3);
        sViewsWithIds.put(R.id.tv_add_auth, 4);
        sViewsWithIds.put(R.id.rv_auth_list, 5);
        sViewsWithIds.put(R.id.ll_empty_view, 6);
    }
    /**
     * Starting at -1L means every bit is set, so the binding is dirty from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root plus six mapped ids. sIncludes is null because no layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow field order rather than slot order: ll_empty_view
        // is slot 6 but comes first, and tvAddAuth (slot 4) is passed before tvAuthCount (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings clears everything without checking bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of carAuthVm
        if (9 == variableId) {
            // A wrong-typed value throws ClassCastException; null clears the view model.
            setCarAuthVm((com.evberex.karry.activity.carAuth.CarAuthViewModel) variable);
        }
        else {
            // Any id other than carAuthVm's returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarAuthVm(@Nullable com.evberex.karry.activity.carAuth.CarAuthViewModel CarAuthVm) {
        // Only stores the value. It sets no dirty bit, because no view reads from the view model.
        this.mCarAuthVm = CarAuthVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
}
