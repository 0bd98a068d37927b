/*
 * Concrete binding for fragment_activity. mapBindings fills a four-slot array from the FrameLayout
 * root, and the constructor passes the empty-state LinearLayout, RecyclerView and
 * SmartRefreshLayout to the base class in its field order. setVariable sends the one known
 * variable id to setActivityVm, which just keeps the reference. The layout has no binding
 * expressions, so executeBindings reads nothing and only clears the dirty word, and invalidateAll
 * and hasPendingBindings only set and test that word.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv_activity, 2);
        // The root takes slot 0, so these three ids make the array size 4 passed in the
        // constructor.
        sViewsWithIds.put(R.id.ll_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses the bit 0x2 rather than 0x1. executeBindings reads no individual
                // bit, so any nonzero value simply means a rebind is pending.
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
        // For example, setVariable(4, vm) calls setActivityVm(vm) and returns true, while
        // setVariable(5, vm) leaves everything unchanged and returns false. A non-null object that
        // is not an ActivityViewModel throws ClassCastException at the cast; null is passed
        // through.
        boolean variableSet = true;
        // binding variable id of activityVm
        if (4 == variableId) {
            setActivityVm((com.evberex.karry.fragment.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVm(@Nullable com.evberex.karry.fragment.activity.ActivityViewModel ActivityVm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, which is
        // consistent with executeBindings not reading the field.
        this.mActivityVm = ActivityVm;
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
