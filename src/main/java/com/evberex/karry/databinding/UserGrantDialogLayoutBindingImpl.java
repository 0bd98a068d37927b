/*
 * Concrete binding for the grant dialog layout: a static table assigns slots 1 to 6 to the
 * dialog's id'd views, mapBindings fills a seven-slot array from the root's tree, and the
 * constructor passes those slots to the superclass in its parameter order. With no variables
 * declared, rebinding only sets and clears a single dirty bit.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class UserGrantDialogLayoutBindingImpl extends UserGrantDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table's order, not the superclass parameter order. The constructor
        // reorders them; for example, btn_agree in slot 6 is passed first.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.ll_agreement, 2);
        sViewsWithIds.put(R.id.cb_first_enter_agree, 3);
        sViewsWithIds.put(R.id.tv_launch_user_privacy_policy, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserGrantDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserGrantDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the LinearLayout root, kept privately and not exposed as a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial all-ones value and the 0x1 set by invalidateAll.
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
        // No observed fields exist, so a change callback never marks the binding dirty.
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
