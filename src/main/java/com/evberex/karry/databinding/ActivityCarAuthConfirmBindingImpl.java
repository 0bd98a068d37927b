/*
 * Concrete binding for the car authorisation confirmation layout. It finds each view with an id by
 * its slot number and passes it to the abstract parent's fields. It also keeps a dirty-flag word
 * that records whether a rebind is pending. executeBindings writes nothing to the views and the
 * view-model setter only stores the model, so the flags just move between pending and clear. Every
 * read and write of mDirtyFlags is guarded by the lock on this.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityCarAuthConfirmBindingImpl extends ActivityCarAuthConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cl_auth_header, 3);
        sViewsWithIds.put(R.id.iv_auth_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_auth_user, 5);
        sViewsWithIds.put(R.id.tv_auth_name, 6);
        sViewsWithIds.put(R.id.tv_auth_status, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_auth_car_control, 9);
        sViewsWithIds.put(R.id.cb_car_control, 10);
        sViewsWithIds.put(R.id.tv_auth_time, 11);
        sViewsWithIds.put(R.id.rg_time, 12);
        sViewsWithIds.put(R.id.rb_fix_time, 13);
        sViewsWithIds.put(R.id.rb_long_time, 14);
        sViewsWithIds.put(R.id.cl_time_select, 15);
        sViewsWithIds.put(R.id.tl_start_date, 16);
        sViewsWithIds.put(R.id.view_divider_01, 17);
        sViewsWithIds.put(R.id.tl_end_date, 18);
        sViewsWithIds.put(R.id.tv_auth, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarAuthConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots means the root plus 19 views with ids. For example, R.id.cb_car_control
        // maps to slot 10, bindings[10] is cast to CheckBox and becomes cbCarControl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCarAuthConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[18]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after the lookup, and setRootTag
        // records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x2 replaces the all-ones value from the field
                // initializer. That initializer runs before this constructor body, so afterwards
                // the flags always read 0x2 here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; only a zero word means nothing to rebind.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (8 == variableId) {
            setCarAuthConfirmVm((com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarAuthConfirmVm(@Nullable com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmViewModel CarAuthConfirmVm) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mCarAuthConfirmVm = CarAuthConfirmVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
