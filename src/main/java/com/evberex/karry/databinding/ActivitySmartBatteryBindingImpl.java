/*
 * Concrete data binding for the smart battery layout: it collects the layout's views into an array
 * and passes them to the abstract parent's fields. It keeps dirty flags under a lock on this
 * instance: invalidateAll sets them and asks for a rebind, and executeBindings clears them. The
 * view model is stored when set, but no view property is bound from it here, and no observable
 * field is tracked.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.solsalix.template.bar.TitleBar;

public class ActivitySmartBatteryBindingImpl extends ActivitySmartBatteryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // the five ids fill slots 1 to 5, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.battery_anim_frames, 2);
        sViewsWithIds.put(R.id.battery_quantity, 3);
        sViewsWithIds.put(R.id.keep_warm_item, 4);
        sViewsWithIds.put(R.id.battery_balanced_item, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero while a rebind is pending; every read and write is synchronized on this instance.
     */
    private long mDirtyFlags;

    public ActivitySmartBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root's tree once and fills a six-slot array using sViewsWithIds,
        // and the private constructor then reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ActivitySmartBatteryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot indexes follow sViewsWithIds: 2 is battery_anim_frames, 5 is battery_balanced_item,
        // 3 is battery_quantity, 4 is keep_warm_item, 1 is title_bar. Zero local fields are
        // observed.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (VehCtrlItemStatusView) bindings[5], (TextView) bindings[3], (VehCtrlItemStatusView) bindings[4], (TitleBar) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pending rebind runs executeBindings and
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier flags instead of merging, so after this hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a rebind finishing on another thread is seen
        // at once.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated BR id of smtViewModel
        if (3 == variableId) {
            setSmtViewModel((com.evberex.karry.vehctl.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmtViewModel(@Nullable VehicleViewModel smtViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mSmtViewModel = smtViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, since the constructor passes zero local fields, so no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work done on a rebind is clearing the flags; no view is updated from the
            // model here.
            mDirtyFlags = 0;
        }
    }

}
