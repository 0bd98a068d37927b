/*
 * Binds the vehicle main screen layout to its views. A static table maps 58 view IDs to slots 4 to
 * 61 of an array. The constructor has ViewDataBinding.mapBindings fill all 62 slots from the
 * inflated tree, then passes each slot to the parent class, either cast to its widget type or
 * wrapped in a nested binding. Slots 0 to 3 hold the root FrameLayout and three LinearLayouts,
 * which are kept only here. A 64-bit dirty mask guarded by the instance lock records whether a
 * rebind is pending: invalidateAll raises it and executeBindings clears it without writing to any
 * view.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * The parent receives every looked-up view through its constructor; this class supplies the slot
 * wiring, the single settable variable and the dirty-flag cycle.
 */
public class FragmentVehicleMainBindingImpl extends FragmentVehicleMainBinding {

    /**
     * No include tags are registered, so included layouts are found through their IDs in the table
     * below and wrapped in their own bindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot index in the bindings array, so mapBindings knows
        // where to place a view found by that ID.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with ID no_car lands in bindings[4], which the constructor wraps with
        // LayoutNoCarBinding.bind. Indices run without gaps up to 61, so the array needs 62 slots.
        sViewsWithIds.put(R.id.no_car, 4);
        sViewsWithIds.put(R.id.status_refresh, 5);
        sViewsWithIds.put(R.id.veh_status, 6);
        sViewsWithIds.put(R.id.smart_battery, 7);
        sViewsWithIds.put(R.id.fuel_consumption, 8);
        sViewsWithIds.put(R.id.total_mileage, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.veh_model, 11);
        sViewsWithIds.put(R.id.veh_switch, 12);
        sViewsWithIds.put(R.id.transport_order, 13);
        sViewsWithIds.put(R.id.tv_buy_car, 14);
        sViewsWithIds.put(R.id.loc_icon, 15);
        sViewsWithIds.put(R.id.veh_loc, 16);
        sViewsWithIds.put(R.id.divide_line, 17);
        sViewsWithIds.put(R.id.engine_status, 18);
        sViewsWithIds.put(R.id.online_status, 19);
        sViewsWithIds.put(R.id.veh_battery_status, 20);
        sViewsWithIds.put(R.id.remain_mileage, 21);
        sViewsWithIds.put(R.id.remain_mileage_unit, 22);
        sViewsWithIds.put(R.id.remain_mileage_desc, 23);
        sViewsWithIds.put(R.id.ll_progress, 24);
        sViewsWithIds.put(R.id.iv_charge, 25);
        sViewsWithIds.put(R.id.charging_pb, 26);
        sViewsWithIds.put(R.id.tv_charge_count, 27);
        sViewsWithIds.put(R.id.charging_center_enter_layout, 28);
        sViewsWithIds.put(R.id.charging_center_enter, 29);
        sViewsWithIds.put(R.id.veh_search_notice, 30);
        sViewsWithIds.put(R.id.iv_car_pic, 31);
        sViewsWithIds.put(R.id.veh_light, 32);
        sViewsWithIds.put(R.id.veh_ctl_item_list, 33);
        sViewsWithIds.put(R.id.ll_charge_center, 34);
        sViewsWithIds.put(R.id.iv_charge_station, 35);
        sViewsWithIds.put(R.id.tv_order_charge, 36);
        sViewsWithIds.put(R.id.cl_charge_map, 37);
        sViewsWithIds.put(R.id.iv_charge_map, 38);
        sViewsWithIds.put(R.id.tv_charge_map, 39);
        sViewsWithIds.put(R.id.ll_my_car_status, 40);
        sViewsWithIds.put(R.id.tv_car_status, 41);
        sViewsWithIds.put(R.id.iv_error_status, 42);
        sViewsWithIds.put(R.id.tv_car_error_tip, 43);
        sViewsWithIds.put(R.id.tv_car_red_tip, 44);
        sViewsWithIds.put(R.id.car_error_pb, 45);
        sViewsWithIds.put(R.id.center_map, 46);
        sViewsWithIds.put(R.id.ry_fun_list, 47);
        sViewsWithIds.put(R.id.cl_car_check, 48);
        sViewsWithIds.put(R.id.iv_control_menu_1, 49);
        sViewsWithIds.put(R.id.cl_car_auth, 50);
        sViewsWithIds.put(R.id.iv_control_menu_2, 51);
        sViewsWithIds.put(R.id.cl_drive_analysis, 52);
        sViewsWithIds.put(R.id.iv_control_menu_3, 53);
        sViewsWithIds.put(R.id.cl_charge_analysis, 54);
        sViewsWithIds.put(R.id.iv_control_menu_4, 55);
        sViewsWithIds.put(R.id.ll_control_menu_bottom, 56);
        sViewsWithIds.put(R.id.cl_boxes_cooling, 57);
        sViewsWithIds.put(R.id.iv_control_menu_5, 58);
        sViewsWithIds.put(R.id.item_title, 59);
        sViewsWithIds.put(R.id.cl_electronic_fence, 60);
        sViewsWithIds.put(R.id.iv_control_menu_6, 61);
    }
    /**
     * All bits start set, so the binding counts as pending from construction. The constructor's
     * invalidateAll then narrows the mask to the single bit 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slots 0 to 3 are not in sViewsWithIds, so mapBindings locates them by the tags the layout
     * gives them. These views stay in this class instead of being passed to the parent.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Walks the root's view tree once through mapBindings into a 62-slot array, then delegates so
     * each slot can be cast in the private constructor.
     */
    public FragmentVehicleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is absent stays null, and the plain casts pass it on as null. Include
     * slots are null-checked before wrapping, so bind is never called with null.
     */
    private FragmentVehicleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange never reporting a change. Argument order must match the parent's
        // constructor parameters exactly, because each cast slot lands in the parameter at its
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[45]
            , (com.amap.api.maps.TextureMapView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (bindings[8] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (bindings[4] != null) ? com.evberex.karry.databinding.LayoutNoCarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (bindings[7] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[5] != null) ? com.evberex.karry.databinding.LayoutVehStatusRefreshBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[9] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (com.evberex.karry.vehctl.view.VehBatteryStatusView) bindings[20]
            , (android.widget.GridView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (bindings[6] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[12]
            );
        // The root FrameLayout in slot 0 and the LinearLayouts in slots 1 to 3 are cast and
        // stored. Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x2 instead of OR-ing it in, then asks the framework to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set: for example 0x2 after invalidateAll, but false once
     * executeBindings has reset the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 5 is recognised and routed to setVhViewModel; its cast throws
     * ClassCastException for a non-null value of another type. Every other ID returns false,
     * telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVhViewModel((com.evberex.karry.vehctl.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call
     * leaves hasPendingBindings unchanged.
     */
    @Override
    public void setVhViewModel(@Nullable com.evberex.karry.vehctl.VehicleViewModel VhViewModel) {
        this.mVhViewModel = VhViewModel;
    }

    /**
     * No fields are observed, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all dirty bits and writes nothing to the views, so a rebind request ends with
     * hasPendingBindings returning false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
