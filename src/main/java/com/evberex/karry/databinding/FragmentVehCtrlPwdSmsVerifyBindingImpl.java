/*
 * Concrete binding for fragment_veh_ctrl_pwd_sms_verify that locates its views by id and keeps a
 * lock-guarded dirty-flag word to report pending rebinds. The public constructor calls mapBindings
 * to fill a seven-slot array: slot 0 is the root ConstraintLayout and slots 1 to 6 follow
 * sViewsWithIds. The private constructor passes those slots to the base class in its parameter
 * order, tags the root and calls invalidateAll, which marks work pending and schedules
 * executeBindings. executeBindings sets no view property and only resets the flags.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evberex.karry.R;

public class FragmentVehCtrlPwdSmsVerifyBindingImpl extends FragmentVehCtrlPwdSmsVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view order in the layout, not the order of the base
        // constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so a fresh binding counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentVehCtrlPwdSmsVerifyBindingImpl(@Nullable DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // 7 is the array size: the root in slot 0 plus six id-mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVehCtrlPwdSmsVerifyBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Slots are reordered to match the base constructor: etCode takes slot 3 and tvPhone takes
        // slot 1, as the id table assigns.
        super(_bindingComponent, _root, 0
            , (android.widget.EditText) _bindings[3]
            , (android.widget.ImageView) _bindings[2]
            , (android.view.View) _bindings[5]
            , (android.widget.TextView) _bindings[6]
            , (android.widget.TextView) _bindings[1]
            , (android.widget.TextView) _bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Removes the marker tag left on the root during mapping before setRootTag records this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it;
                // requestRebind is called outside the lock.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this layout's single variable id; any other id leaves state unchanged and
        // returns false.
        if (36 == variableId) {
            setSmsVerifyVm((com.evberex.karry.fragment.vehCtrlPwdSmsVerify.VehCtrlPwdSmsVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsVerifyVm(
            @Nullable com.evberex.karry.fragment.vehCtrlPwdSmsVerify.VehCtrlPwdSmsVerifyViewModel SmsVerifyVm) {
        // Only stores the model; nothing is scheduled, since no view reads it.
        this.mSmsVerifyVm = SmsVerifyVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
