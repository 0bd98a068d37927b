/*
 * Concrete binding for activity_login. It maps nineteen view ids to array slots and lets
 * mapBindings fill the array from the inflated root. It then hands the views up to the typed base
 * in the base's parameter order. Pending work is tracked in one dirty-flag word that invalidateAll
 * sets and executeBindings clears; because no expressions are bound, clearing is all
 * executeBindings does. The login view model can be set through the typed setter or by variable
 * id, and either path only stores it.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array and run 1 to 19 in the order the ids are put here;
        // slot 0 is the root, which gives the 20 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_login_close, 1);
        sViewsWithIds.put(R.id.cl_sms_login, 2);
        sViewsWithIds.put(R.id.et_phone_2, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_obtain_code, 5);
        sViewsWithIds.put(R.id.login_2, 6);
        sViewsWithIds.put(R.id.cb_login_agree2, 7);
        sViewsWithIds.put(R.id.tv_login_user_agreement2, 8);
        sViewsWithIds.put(R.id.cl_pwd_login, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.cb_pwd, 12);
        sViewsWithIds.put(R.id.tv_pwd_forget, 13);
        sViewsWithIds.put(R.id.login, 14);
        sViewsWithIds.put(R.id.cb_login_agree, 15);
        sViewsWithIds.put(R.id.tv_login_user_agreement, 16);
        sViewsWithIds.put(R.id.tv_account_login, 17);
        sViewsWithIds.put(R.id.tv_sms_login, 18);
        sViewsWithIds.put(R.id.tv_login_wechat, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cbLoginAgree comes from slot 15 and cbLoginAgree2 from slot 7. A new id therefore needs
        // both a slot above and an argument at the matching position here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evberex.karry.ui.widgets.ClearEditText) bindings[4]
            , (com.evberex.karry.ui.widgets.ClearEditText) bindings[10]
            , (com.evberex.karry.ui.widgets.ClearEditText) bindings[3]
            , (com.evberex.karry.ui.widgets.ClearEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared before setRootTag ties this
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
                // 0x2 is the only value invalidation writes; hasPendingBindings tests only for
                // non-zero.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same instance lock that invalidateAll and executeBindings hold when
            // writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of loginVm
        if (27 == variableId) {
            // A value of another type under this id makes the cast throw ClassCastException; null
            // passes and clears the model.
            setLoginVm((com.evberex.karry.activity.login.LoginViewModel) variable);
        }
        else {
            // Any other id is refused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVm(@Nullable com.evberex.karry.activity.login.LoginViewModel LoginVm) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.mLoginVm = LoginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the whole rebind, since the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
