/*
 * Concrete data binding for fragment_special_area, built over a view tree that mapBindings walks
 * into a two-slot array. The constructor passes the RecyclerView in slot 1 to
 * FragmentSpecialAreaBinding, keeps the LinearLayout root in mboundView0 and then marks the
 * binding dirty. The later executeBindings pass only zeroes mDirtyFlags, since no view here reads
 * the view model. The view model arrives through setSpecialAreaVm, either directly or through
 * setVariable with its binding id.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentSpecialAreaBindingImpl extends FragmentSpecialAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 always holds the root, so this single id takes slot 1, which is why mapBindings
        // below is asked for 2 slots.
        sViewsWithIds.put(R.id.rv_prefecture, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpecialAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to zero.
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
        // binding variable id of specialAreaVm
        if (37 == variableId) {
            setSpecialAreaVm((com.evberex.karry.fragment.special_area.SpecialAreaViewModel) variable);
        }
        else {
            // Any id other than the view model's leaves variableSet false, so the caller can tell
            // the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialAreaVm(@Nullable com.evberex.karry.fragment.special_area.SpecialAreaViewModel SpecialAreaVm) {
        // Only stores the reference: this setter sets no dirty bit and requests no rebind, so
        // nothing on screen is updated by the call itself.
        this.mSpecialAreaVm = SpecialAreaVm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
