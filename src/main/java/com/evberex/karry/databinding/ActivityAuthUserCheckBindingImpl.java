/*
 * Fills the auth-user-check binding. mapBindings collects the root and four id-tagged views in one
 * pass, and the constructor hands the views to the base in field order. A dirty-flag field, read
 * and written under synchronized(this), drives the framework's rebind cycle. Nothing is bound from
 * the view model, so executeBindings only zeroes that flag.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityAuthUserCheckBindingImpl extends ActivityAuthUserCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_auth_next, 4);
    }
    /**
     * All bits start set, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthUserCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus et_phone, status_bar_view, title_bar and
        // tv_auth_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuthUserCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Arguments go in the base constructor's order, so etPhone takes
        // bindings[3] although it is listed first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapBindings has finished using it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding that view again yields this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the binding dirty; no code here checks which bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of authUserCheckVm
        if (5 == variableId) {
            // A non-null value of another type fails the cast with ClassCastException.
            setAuthUserCheckVm((com.evberex.karry.activity.authUserCheck.AuthUserCheckViewModel) variable);
        }
        else {
            // Returns false for ids other than authUserCheckVm's.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthUserCheckVm(@Nullable com.evberex.karry.activity.authUserCheck.AuthUserCheckViewModel AuthUserCheckVm) {
        // Assigns the field only. No rebind follows, since nothing on screen reads the view model.
        this.mAuthUserCheckVm = AuthUserCheckVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
