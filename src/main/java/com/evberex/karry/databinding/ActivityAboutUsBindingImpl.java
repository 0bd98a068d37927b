/*
 * Implements the about-us binding: at construction it finds each view with an id in one pass over
 * the tree and hands them to the abstract class's constructor. No expression in the layout reads
 * the view model, so the dirty flags only record whether a rebind is pending and executeBindings
 * just clears them. setVariable is the generic entry the library calls by variable id, and it
 * routes to setAboutUsVm.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tl_official_site, 4);
        sViewsWithIds.put(R.id.tl_new_version, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an array of 7: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: slot 2
        // (iv_back) goes first and slot 1 (status_bar_view) second. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evberex.karry.ui.widgets.StatusBarView) bindings[1]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[5]
            , (com.evberex.karry.ui.widgets.TitleLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root layout and then calling setRootTag(root) leaves this
        // binding as the root's tag, which is how the library finds it again for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold 0x2 until executeBindings clears them; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it here.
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
        // binding variable id of aboutUsVm
        if (1 == variableId) {
            // An object of another type passed with id 1 fails the cast with ClassCastException.
            setAboutUsVm((com.evberex.karry.activity.aboutus.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsVm(@Nullable com.evberex.karry.activity.aboutus.AboutUsViewModel AboutUsVm) {
        // Stores the model only; nothing is marked dirty, because no binding in the layout reads
        // it.
        this.mAboutUsVm = AboutUsVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so binding consists of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
