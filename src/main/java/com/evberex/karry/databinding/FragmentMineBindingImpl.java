/*
 * Concrete binding for fragment_mine that finds its twenty-six views once and tracks pending work
 * in one dirty-flag word. The public constructor has mapBindings walk the inflated tree into a
 * twenty-seven-slot array using the id-to-slot map, and the private constructor unpacks it by slot
 * into the parent's fields. setMineVm only stores the view model and executeBindings only clears
 * the flags, so nothing here copies view model data into the views.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notify, 1);
        sViewsWithIds.put(R.id.tv_notify_rad, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.iv_official_sign, 6);
        sViewsWithIds.put(R.id.iv_car_auth_sign, 7);
        sViewsWithIds.put(R.id.tv_personal_detail, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.ll_journey_value, 10);
        sViewsWithIds.put(R.id.tv_journey_value, 11);
        sViewsWithIds.put(R.id.ll_follow, 12);
        sViewsWithIds.put(R.id.tv_follow_count, 13);
        sViewsWithIds.put(R.id.ll_fans, 14);
        sViewsWithIds.put(R.id.tv_fans_count, 15);
        sViewsWithIds.put(R.id.ll_posts, 16);
        sViewsWithIds.put(R.id.tv_posts_count, 17);
        sViewsWithIds.put(R.id.ll_integral, 18);
        sViewsWithIds.put(R.id.tv_integral_count, 19);
        sViewsWithIds.put(R.id.tv_award, 20);
        sViewsWithIds.put(R.id.my_order, 21);
        sViewsWithIds.put(R.id.my_appointment, 22);
        sViewsWithIds.put(R.id.my_favorite, 23);
        sViewsWithIds.put(R.id.tv_favorite_tag, 24);
        sViewsWithIds.put(R.id.shop_favorite, 25);
        sViewsWithIds.put(R.id.rv_function, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the twenty-six mapped ids; an id added to the map without raising it
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order, so each index must be
        // looked up in the map: my_appointment is slot 22 and becomes the TextView myAppointment,
        // while my_favorite is slot 23 and becomes the LinearLayout myFavorite. Swapping those two
        // indexes would throw ClassCastException here, while swapping two TextView slots such as
        // 13 and 15 would silently exchange tvFollowCount and tvFansCount.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with one bit; while any bit is set,
                // hasPendingBindings stays true.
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
        boolean variableSet = true;
        // binding variable id of mineVm
        if (28 == variableId) {
            setMineVm((com.evberex.karry.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineVm(@Nullable com.evberex.karry.fragment.mine.MineViewModel MineVm) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mMineVm = MineVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
