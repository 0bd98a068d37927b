/*
 * Concrete binding for the circle fragment layout, a LinearLayout root holding one RecyclerView.
 * mapBindings fills a two-slot array, and the constructor casts slot 1 to RecyclerView for the
 * base class and slot 0 to the root. setVariable accepts one variable id and stores a
 * CircleViewModel in the inherited mCircleVm field. Nothing in executeBindings reads that field,
 * so a rebind only clears the dirty word.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_circle takes slot 1, after the root at slot 0, which gives the count of 2 used in the
        // constructor.
        sViewsWithIds.put(R.id.rv_circle, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the binding observes no fields, which is also why
        // onFieldChange returns false.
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
                // Sets the single bit 0x2, so hasPendingBindings reports true until
                // executeBindings zeroes the word.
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
        // Only id 17 is accepted, which calls setCircleVm and returns true; any other id returns
        // false with no change. A wrong object type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // binding variable id of circleVm
        if (17 == variableId) {
            setCircleVm((com.evberex.karry.fragment.circle.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleVm(@Nullable com.evberex.karry.fragment.circle.CircleViewModel CircleVm) {
        // Stores the reference and nothing more: no dirty bit is set and no rebind is scheduled.
        this.mCircleVm = CircleVm;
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
