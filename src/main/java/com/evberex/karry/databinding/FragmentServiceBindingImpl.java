/*
 * Concrete binding for fragment_service that finds its three views once through mapBindings and
 * tracks pending work in a dirty-flag word. setStoreVm only stores the view model and
 * executeBindings only clears the flags, so the view model is never read here.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_maintenance_bg, 1);
        sViewsWithIds.put(R.id.iv_maintenance_delete, 2);
        sViewsWithIds.put(R.id.rv_service, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: iv_maintenance_bg 1, iv_maintenance_delete 2,
        // rv_service 3. The two ImageViews could be swapped without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // binding variable id of storeVm
        if (39 == variableId) {
            setStoreVm((com.evberex.karry.fragment.service.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreVm(@Nullable com.evberex.karry.fragment.service.ServiceViewModel StoreVm) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mStoreVm = StoreVm;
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
