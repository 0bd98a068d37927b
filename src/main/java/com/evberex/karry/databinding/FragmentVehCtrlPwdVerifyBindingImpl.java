/*
 * Concrete binding for fragment_veh_ctrl_pwd_verify that finds all thirteen views by id and tracks
 * pending rebinds with a dirty-flag word guarded by this. The public constructor runs mapBindings
 * to fill a fourteen-slot array: slot 0 is the root ConstraintLayout and slots 1 to 13 follow
 * sViewsWithIds. The private constructor reorders those slots into the base constructor's
 * parameter order, tags the root and calls invalidateAll, which marks work pending and schedules
 * executeBindings. The layout binds no view property, so executeBindings only clears the flags.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evberex.karry.R;

public class FragmentVehCtrlPwdVerifyBindingImpl extends FragmentVehCtrlPwdVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, from title at slot 1 to tv_confirm at slot
        // 13; each must match the index cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.pwd_layout, 3);
        sViewsWithIds.put(R.id.btn_code1, 4);
        sViewsWithIds.put(R.id.btn_code2, 5);
        sViewsWithIds.put(R.id.btn_code3, 6);
        sViewsWithIds.put(R.id.btn_code4, 7);
        sViewsWithIds.put(R.id.btn_code5, 8);
        sViewsWithIds.put(R.id.btn_code6, 9);
        sViewsWithIds.put(R.id.rv_keyboard, 10);
        sViewsWithIds.put(R.id.tv_go_to_forget, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set at start, so the binding reports pending work even before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentVehCtrlPwdVerifyBindingImpl(@Nullable DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // 14 is the array size: the root in slot 0 plus thirteen id-mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVehCtrlPwdVerifyBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Slots are reordered to match the base constructor: the six buttons come from slots 4 to
        // 9, etPwd from slot 2, and title from slot 1.
        super(_bindingComponent, _root, 0
            , (android.widget.Button) _bindings[4]
            , (android.widget.Button) _bindings[5]
            , (android.widget.Button) _bindings[6]
            , (android.widget.Button) _bindings[7]
            , (android.widget.Button) _bindings[8]
            , (android.widget.Button) _bindings[9]
            , (android.widget.EditText) _bindings[2]
            , (android.widget.LinearLayout) _bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) _bindings[10]
            , (android.widget.TextView) _bindings[1]
            , (android.widget.TextView) _bindings[12]
            , (android.widget.TextView) _bindings[13]
            , (android.widget.TextView) _bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Drops the marker tag left on the root during mapping before setRootTag stores this
        // binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it;
                // requestRebind is called after the lock is released.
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
        // Only this layout's variable id is handled; any other id returns false and changes
        // nothing.
        if (33 == variableId) {
            setPwdVerifyVm((com.evberex.karry.fragment.vehCtrlPwdVerify.VehCtrlPwdVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdVerifyVm(
            @Nullable com.evberex.karry.fragment.vehCtrlPwdVerify.VehCtrlPwdVerifyViewModel PwdVerifyVm) {
        // Stores the model and schedules nothing, since no view expression reads it.
        this.mPwdVerifyVm = PwdVerifyVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
