/*
 * Implements the cargo-box refrigeration binding, whose layout embeds layout_veh_status_refresh as
 * a nested binding. Construction maps 22 slots in one pass, hands 20 of them to the abstract
 * constructor and keeps the root and the include's parent locally. The nested binding is
 * invalidated, checked for pending work, given the lifecycle owner and rebound together with this
 * one. It is also the one watched field: when it reports a change, onFieldChange marks this
 * binding dirty, and the next executeBindings runs the child's pending bindings. The view model is
 * stored, but no view in this layout reads it.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityCargoBoxRefrigerationBindingImpl extends ActivityCargoBoxRefrigerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the inner LinearLayout) holds one include, the layout_veh_status_refresh tree,
        // whose binding goes into slot 2; 22 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_veh_status_refresh"},
            new int[] {2},
            new int[] {R.layout.layout_veh_status_refresh});
        // Plain views with ids take slots 3 to 21, after the root, the include's parent and the
        // include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_notice, 5);
        sViewsWithIds.put(R.id.tv_toast, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_cargo_bg, 8);
        sViewsWithIds.put(R.id.ll_cargo_status, 9);
        sViewsWithIds.put(R.id.tv_temperature, 10);
        sViewsWithIds.put(R.id.tv_humidity, 11);
        sViewsWithIds.put(R.id.tv_refrigeration_state, 12);
        sViewsWithIds.put(R.id.ll_target_temp, 13);
        sViewsWithIds.put(R.id.tv_target_temp, 14);
        sViewsWithIds.put(R.id.tv_warning_temp, 15);
        sViewsWithIds.put(R.id.humidity_alert, 16);
        sViewsWithIds.put(R.id.humidity_alert_desc, 17);
        sViewsWithIds.put(R.id.action_buttons, 18);
        sViewsWithIds.put(R.id.start_cooling, 19);
        sViewsWithIds.put(R.id.stop_cooling, 20);
        sViewsWithIds.put(R.id.defrost, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCargoBoxRefrigerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size matches the includes table, so the highest slot, 21 (defrost), fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCargoBoxRefrigerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched fields, the nested status binding at local field id 0.
        // Arguments follow the abstract constructor's order, not slot order: slot 18
        // (action_buttons) comes first and slot 21 (defrost) second.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (com.evberex.karry.vehctl.view.VehCtrlItemStatusView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evberex.karry.vehctl.view.VehCtrlItemStatusView) bindings[19]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[3]
            , (com.evberex.karry.databinding.LayoutVehStatusRefreshBinding) bindings[2]
            , (com.evberex.karry.vehctl.view.VehCtrlItemStatusView) bindings[20]
            , (com.solsalix.template.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both local layouts drop their layout tags, since they carry no binding of their own.
        this.mboundView1.setTag(null);
        // Makes the nested binding a child of this one, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.statusRefresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; bit 0x1 is set separately when the nested
                // binding reports a change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so a full refresh covers its views.
        statusRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (statusRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of cargoBoxRefrigerationVm
        if (11 == variableId) {
            // The setter takes a BelovedVehicleViewModel; an object of any other type under id 11
            // fails this cast.
            setCargoBoxRefrigerationVm((com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCargoBoxRefrigerationVm(@Nullable com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel CargoBoxRefrigerationVm) {
        // Only stored; no dirty bit is set, because nothing in this layout reads the model.
        this.mCargoBoxRefrigerationVm = CargoBoxRefrigerationVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this one.
        this.statusRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusRefresh((com.evberex.karry.databinding.LayoutVehStatusRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusRefresh(LayoutVehStatusRefreshBinding StatusRefresh, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true, which tells the library a
        // rebind is needed; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a change the child reports while it binds sets a
        // fresh bit and still leads to a rebind.
        executeBindingsOn(statusRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
