/*
 * Concrete binding for the beloved-vehicle layout. It maps the inflated hierarchy into an array of
 * 43 slots, hands the views to the abstract parent and attaches the included status-refresh layout
 * as a child binding. Rebinding is driven by mDirtyFlags, a bit set guarded by synchronizing on
 * this: invalidateAll and changes reported by the child set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then forwards to the child. This class evaluates no
 * expressions of its own, so during a rebind its only work is running the child's pending
 * bindings. The lifecycle owner and invalidation are passed on to the child so both stay in step.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentBelovedVehicleBindingImpl extends FragmentBelovedVehicleBinding  {

    /**
     * Describes the include: the view in slot 1 holds layout_veh_status_refresh, whose binding is
     * stored in slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count, covering indices 0 through 42 used below, and it matches the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"layout_veh_status_refresh"},
            new int[] {2},
            new int[] {R.layout.layout_veh_status_refresh});
        // Maps each view id to its slot in the bindings array; slots 3 to 42 are found by id,
        // while slots 0 to 2 are filled through the root and the include rather than through this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vehicle, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_car_license, 6);
        sViewsWithIds.put(R.id.iv_switch, 7);
        sViewsWithIds.put(R.id.tv_buy_car, 8);
        sViewsWithIds.put(R.id.iv_engine_status, 9);
        sViewsWithIds.put(R.id.iv_online_status, 10);
        sViewsWithIds.put(R.id.iv_loc, 11);
        sViewsWithIds.put(R.id.tv_loc, 12);
        sViewsWithIds.put(R.id.tv_remain_mileage, 13);
        sViewsWithIds.put(R.id.tv_remain_mileage_unit, 14);
        sViewsWithIds.put(R.id.remain_mileage_desc, 15);
        sViewsWithIds.put(R.id.ll_progress, 16);
        sViewsWithIds.put(R.id.iv_charge, 17);
        sViewsWithIds.put(R.id.charging_pb, 18);
        sViewsWithIds.put(R.id.tv_charge_count, 19);
        sViewsWithIds.put(R.id.iv_car_pic, 20);
        sViewsWithIds.put(R.id.rv_ctl_list, 21);
        sViewsWithIds.put(R.id.ll_charge_center, 22);
        sViewsWithIds.put(R.id.iv_charge_station, 23);
        sViewsWithIds.put(R.id.tv_order_charge, 24);
        sViewsWithIds.put(R.id.cl_charge_map, 25);
        sViewsWithIds.put(R.id.iv_charge_map, 26);
        sViewsWithIds.put(R.id.tv_charge_map, 27);
        sViewsWithIds.put(R.id.tv_charge_notice, 28);
        sViewsWithIds.put(R.id.ll_my_car_status, 29);
        sViewsWithIds.put(R.id.tv_car_status, 30);
        sViewsWithIds.put(R.id.iv_error_status, 31);
        sViewsWithIds.put(R.id.tv_car_error_tip, 32);
        sViewsWithIds.put(R.id.tv_car_red_tip, 33);
        sViewsWithIds.put(R.id.car_error_pb, 34);
        sViewsWithIds.put(R.id.map_view, 35);
        sViewsWithIds.put(R.id.rv_fun_list, 36);
        sViewsWithIds.put(R.id.cl_not_vehicle_owner, 37);
        sViewsWithIds.put(R.id.car_banner, 38);
        sViewsWithIds.put(R.id.tv_car_hall, 39);
        sViewsWithIds.put(R.id.tv_car_control, 40);
        sViewsWithIds.put(R.id.tv_go_detail, 41);
        sViewsWithIds.put(R.id.tv_buy_now, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout in slot 1 that hosts the included status layout; it is kept privately because
     * the parent class has no field for it, as is the root ConstraintLayout in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point when the layout is inflated: mapBindings walks root and fills a 43-slot array
     * using the include and id tables, and the private constructor below consumes that array.
     */
    public FragmentBelovedVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBelovedVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the included statusRefresh binding is observed
        // as local field 0, which onFieldChange handles. Each cast reads the slot given in the
        // static tables; for example car_banner was mapped to 38, so bindings[38] becomes
        // carBanner.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[38]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (com.amap.api.maps.TextureMapView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.evberex.karry.databinding.LayoutVehStatusRefreshBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the views in slots 0 and 1 once they have been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers statusRefresh as a contained binding so the base class treats it as part of
        // this binding.
        setContainedBinding(this.statusRefresh);
        // Stores this binding on the root view so that a later lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included layout gets bound
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x4, which is separate from the 0x1 bit that onChangeStatusRefresh sets;
        // because this is an assignment rather than an OR, any other pending bits are dropped.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty state, so it is invalidated separately before the rebind
        // for this binding is requested.
        statusRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks the child, so a
            // pending rebind inside the include also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only id this layout accepts; for any other id the method returns
        // false, which tells the caller the variable was not applied.
        if (6 == variableId) {
            setBelovedVehicleVm((com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBelovedVehicleVm(@Nullable com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel BelovedVehicleVm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // causes nothing to be re-evaluated.
        this.mBelovedVehicleVm = BelovedVehicleVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its observers follow the same
        // lifecycle.
        this.statusRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is statusRefresh, matching the local field count of 1 passed to the parent
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusRefresh((com.evberex.karry.databinding.LayoutVehStatusRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusRefresh(LayoutVehStatusRefreshBinding StatusRefresh, int fieldId) {
        // Only field id 0 from the child marks this binding dirty: it sets bit 0x1 and returns
        // true, and any other field id returns false.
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
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets fresh bits instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings; this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(statusRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
