/*
 * Links the seven id'd views of layout_temp_control_popup, including a RangeSeekBar, to
 * LayoutTempControlPopupBinding. mapBindings gathers them with the root into an eight-slot array
 * keyed by sViewsWithIds, and the private constructor casts each slot into the superclass field of
 * matching type. The layout declares no variables, so the only shared state is mDirtyFlags, set by
 * invalidateAll during construction and cleared by executeBindings.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Concrete binding for layout_temp_control_popup. The layout declares no variables or expressions,
 * so binding work is only dirty-flag bookkeeping.
 */
public class LayoutTempControlPopupBindingImpl extends LayoutTempControlPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the 7 ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_minus, 1);
        sViewsWithIds.put(R.id.et_temp, 2);
        sViewsWithIds.put(R.id.tv_plus, 3);
        sViewsWithIds.put(R.id.tv_range, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTempControlPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus the seven ids; the count must cover the highest slot, 7 for
        // btn_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTempControlPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btn_cancel and btn_confirm from
        // slots 6 and 7 come first, then et_temp from slot 2, seek_bar from slot 5, and tv_minus,
        // tv_plus and tv_range from slots 1, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock, since there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
