/*
 * Binds the vehicle status screen's layout to the view fields declared by
 * ActivityVehStatusBinding. The static table maps view ids to slots, and mapBindings fills a
 * 37-slot array from the inflated tree. The private constructor then casts each slot to its view
 * type and hands it to the superclass. Three views under the root are kept here as private fields,
 * and three included layouts are wrapped in their own bindings. The dirty-flag methods follow the
 * usual cycle of invalidateAll, then requestRebind, then executeBindings, but executeBindings
 * writes nothing to the views, so only the flag changes.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityVehStatusBindingImpl extends ActivityVehStatusBinding  {

    /**
     * Null because no include is declared through this table; the included layouts in slots 3 to 5
     * are instead found by id and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. For example, R.id.tv_charge_v maps to
        // 36, so bindings[36] is the slot the constructor casts to TextView. Indices 0 to 2 have
        // no entry, and the highest index, 36, is why mapBindings is asked for 37 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_refresh, 3);
        sViewsWithIds.put(R.id.veh_lock, 4);
        sViewsWithIds.put(R.id.veh_handbrake, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.veh_status, 7);
        sViewsWithIds.put(R.id.lock_status_bg, 8);
        sViewsWithIds.put(R.id.btn_left_front_door, 9);
        sViewsWithIds.put(R.id.btn_right_front_door, 10);
        sViewsWithIds.put(R.id.btn_left_back_door, 11);
        sViewsWithIds.put(R.id.btn_right_back_door, 12);
        sViewsWithIds.put(R.id.lock_status_icon, 13);
        sViewsWithIds.put(R.id.left_lock_open_tips, 14);
        sViewsWithIds.put(R.id.right_lock_open_tips, 15);
        sViewsWithIds.put(R.id.iv_header_light, 16);
        sViewsWithIds.put(R.id.engine_status, 17);
        sViewsWithIds.put(R.id.ll_two_doors, 18);
        sViewsWithIds.put(R.id.tv_veh_lock_status, 19);
        sViewsWithIds.put(R.id.lf_door_status, 20);
        sViewsWithIds.put(R.id.rf_door_status, 21);
        sViewsWithIds.put(R.id.rf_car_light, 22);
        sViewsWithIds.put(R.id.rf_car_hand_break, 23);
        sViewsWithIds.put(R.id.ll_four_doors, 24);
        sViewsWithIds.put(R.id.tv_veh_lock_status_four, 25);
        sViewsWithIds.put(R.id.tv_veh_l_f_door, 26);
        sViewsWithIds.put(R.id.tv_veh_r_f_door, 27);
        sViewsWithIds.put(R.id.tv_veh_l_b_door, 28);
        sViewsWithIds.put(R.id.tv_veh_r_b_door, 29);
        sViewsWithIds.put(R.id.tv_mileage, 30);
        sViewsWithIds.put(R.id.rl_today_mileage, 31);
        sViewsWithIds.put(R.id.tv_mileage_today, 32);
        sViewsWithIds.put(R.id.tv_drive_mileage, 33);
        sViewsWithIds.put(R.id.tv_power_cons, 34);
        sViewsWithIds.put(R.id.tv_avg_speed, 35);
        sViewsWithIds.put(R.id.tv_charge_v, 36);
    }
    /**
     * Bit set of pending rebind work. At -1 every bit is dirty; invalidateAll, called at the end
     * of construction, narrows it to 0x2, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView0 to mboundView2 are the root scroll view and two layouts inside it that have no
     * id entry, so mapBindings fills slots 0 to 2 without the table; they stay private rather than
     * being exposed by the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root and returns an array of 37 views, indexed as in sViewsWithIds, which
     * the private constructor then unpacks.
     */
    public ActivityVehStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityVehStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false. Slots 3, 4 and 5 are included layouts, and each is
        // wrapped with its own bind() only if mapBindings found it; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (bindings[3] != null) ? com.evberex.karry.databinding.LayoutVehStatusRefreshBinding.bind((android.view.View) bindings[3]) : null
            , (com.solsalix.template.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (bindings[5] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.evberex.karry.databinding.LayoutVehMainItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on root, so the root view can later be resolved back to
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that a flag write from one thread and the clear in executeBindings
        // cannot interleave.
        synchronized(this) {
                // 0x2 is the only bit set anywhere, and no setter sets or tests it, so it only
                // makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since every write to mDirtyFlags
            // other than that clear leaves it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and its value must be a VehicleViewModel or null, or the
        // cast throws ClassCastException. Any other id leaves state unchanged and returns false.
        if (4 == variableId) {
            setStViewModel((com.evberex.karry.vehctl.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStViewModel(@Nullable com.evberex.karry.vehctl.VehicleViewModel StViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mStViewModel = StViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass received a count of 0, so no
        // change callback leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; nothing is written to the views because no expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
}
