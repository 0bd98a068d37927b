/*
 * Concrete binding for activity_third_login. It maps ten view ids to slots 1 to 10 and lets
 * mapBindings fill an eleven-slot array from the root. It then passes the views to the typed base
 * in the base's parameter order. A single dirty-flag word, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings, which has no view updates to apply. The view
 * model, typed LoginViewModel but named vehicleCheckVm, can be set by setter or by variable id,
 * and either path only stores it.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityThirdLoginBindingImpl extends ActivityThirdLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 index the array that mapBindings fills; slot 0 is the root, so the count
        // passed below is 11.
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.rg_choose_sex, 3);
        sViewsWithIds.put(R.id.rb_male, 4);
        sViewsWithIds.put(R.id.rb_female, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_send_sms_code, 8);
        sViewsWithIds.put(R.id.et_invite_code, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityThirdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThirdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots are read out of order: etCode from
        // slot 7, etInviteCode from 9, etPhone from 6. A new view needs both a slot above and an
        // argument at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root LinearLayout, whose tag is cleared before setRootTag ties this
        // binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, replacing the all-bits-set starting value of
        // mDirtyFlags, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value invalidation writes; any non-zero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers of mDirtyFlags hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of vehicleCheckVm
        if (41 == variableId) {
            // A value of another type under this id makes the cast throw ClassCastException; null
            // passes and clears the model.
            setVehicleCheckVm((com.evberex.karry.activity.login.LoginViewModel) variable);
        }
        else {
            // Any other id is refused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleCheckVm(@Nullable com.evberex.karry.activity.login.LoginViewModel VehicleCheckVm) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.mVehicleCheckVm = VehicleCheckVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so change reports are always declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is all the rebind does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
