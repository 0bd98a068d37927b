/*
 * Builds the charge-center binding by locating the layout's views once and keeping a dirty-flag
 * word for pending rebinds. The public constructor has mapBindings walk the root into a 28-slot
 * array keyed by sViewsWithIds, and the private constructor casts each slot into the matching
 * superclass parameter. invalidateAll sets the flags and requests a rebind, and executeBindings
 * clears them without writing any view, so the model given to setChargeVm is stored but not read
 * here.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;

public class ActivityChargeCenterBindingImpl extends ActivityChargeCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because no included bindings are mapped. Each view id gets a fixed
        // slot in the bindings array, starting at 1 because slot 0 holds the root, so the highest
        // slot is 27.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_charge_title, 3);
        sViewsWithIds.put(R.id.ll_center, 4);
        sViewsWithIds.put(R.id.btn_charge_status, 5);
        sViewsWithIds.put(R.id.tv_charge_label, 6);
        sViewsWithIds.put(R.id.rv_charge_car, 7);
        sViewsWithIds.put(R.id.iv_charge_car, 8);
        sViewsWithIds.put(R.id.dv_charge_status, 9);
        sViewsWithIds.put(R.id.charge_view, 10);
        sViewsWithIds.put(R.id.view_56, 11);
        sViewsWithIds.put(R.id.cl_pre_charge, 12);
        sViewsWithIds.put(R.id.tv_order_charge, 13);
        sViewsWithIds.put(R.id.tv_order_tips, 14);
        sViewsWithIds.put(R.id.cb_charge_switch, 15);
        sViewsWithIds.put(R.id.iv_charge_loading, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.tv_charge_time, 18);
        sViewsWithIds.put(R.id.cl_pre_heat, 19);
        sViewsWithIds.put(R.id.tv_charge_preheat, 20);
        sViewsWithIds.put(R.id.iv_charge_tip, 21);
        sViewsWithIds.put(R.id.tv_preheat_label, 22);
        sViewsWithIds.put(R.id.tv_preheat_tips, 23);
        sViewsWithIds.put(R.id.cb_preheat_switch, 24);
        sViewsWithIds.put(R.id.iv_preheat_loading, 25);
        sViewsWithIds.put(R.id.preheat_view_divider, 26);
        sViewsWithIds.put(R.id.tv_preheat_real_time, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityChargeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is one past the highest slot, so adding an id to sViewsWithIds needs a
        // matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityChargeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked. Each slot is cast to
        // the type its position expects: btn_charge_status is slot 5, so bindings[5] becomes the
        // ImageView btnChargeStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[24]
            , (com.evberex.karry.ui.widgets.ChargePercentView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.evberex.karry.ui.widgets.DiffuseView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.solsalix.template.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it, then setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // lowers it to 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 15 leaves the state alone and returns false. A value that is not a
        // ChargeViewModel makes the cast throw ClassCastException, while null passes the cast and
        // clears the model.
        boolean variableSet = true;
        // 15 is the generated id of the chargeVm variable
        if (15 == variableId) {
            setChargeVm((com.evberex.karry.activity.chargeCenter.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeVm(@Nullable com.evberex.karry.activity.chargeCenter.ChargeViewModel ChargeVm) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so a new
        // model on its own does not lead to executeBindings.
        this.mChargeVm = ChargeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to 0 is all a rebind does here. No view is written from
            // mChargeVm, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
