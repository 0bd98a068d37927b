/*
 * Concrete binding for fragment_store that finds its views by id and tracks whether a rebind is
 * pending with a dirty-flag word guarded by this. The public constructor runs mapBindings over the
 * root to fill a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 are the
 * views listed in sViewsWithIds. The private constructor then passes those slots to the base
 * class, tags the root and calls invalidateAll, which marks work pending and schedules
 * executeBindings. Because executeBindings writes no view properties, each rebind only clears the
 * flags.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evberex.karry.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; these numbers must
        // agree with the slot indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarIndicator, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public FragmentStoreBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 3 is the array size: the root in slot 0 plus the two id-mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.ProgressBar) _bindings[1]
            , (com.tencent.smtt.sdk.WebView) _bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) _bindings[0];
        // Clears the marker tag the root carried while it was mapped, before setRootTag records
        // this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind runs after
                // the lock is released.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's single variable id is applied; any other id returns false to tell the
        // caller the variable was not set.
        if (39 == variableId) {
            setStoreVm((com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreVm(@Nullable com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel StoreVm) {
        // Only records the model; no rebind is requested here.
        this.mStoreVm = StoreVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
