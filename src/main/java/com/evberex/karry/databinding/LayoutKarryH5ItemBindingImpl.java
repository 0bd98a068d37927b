/*
 * Builds the concrete binding for the H5 item row, a LinearLayout holding a checkbox and a name
 * label. mapBindings fills a three-slot array from the inflated tree: slot 0 is the root, and
 * slots 1 and 2 are the views that sViewsWithIds maps there. The constructor passes slots 1 and 2
 * to the parent's cbSelect and tvName and keeps the root privately. mDirtyFlags is the only state:
 * invalidateAll sets its single bit and requests a rebind, executeBindings clears it, and each of
 * these methods holds this binding's lock.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Concrete binding for layout_karry_h5_item. The layout declares no variables or expressions,
 * so binding work is only dirty-flag bookkeeping.
 */
public class LayoutKarryH5ItemBindingImpl extends LayoutKarryH5ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the 2 ids take slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKarryH5ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutKarryH5ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id, so it is reachable only through slot 0; its tag is cleared after
        // mapping, and setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because with no variables nothing else can be dirty; the
                // constructor's call replaces the all-ones start value with 1.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
