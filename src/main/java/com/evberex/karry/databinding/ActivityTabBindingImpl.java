/*
 * Concrete binding for activity_tab. It maps the pager and tab bar ids to slots 1 and 2 and lets
 * mapBindings fill a three-slot array from the root. It then hands both views to the typed base.
 * One dirty-flag word, read and written under the instance lock, records whether a rebind is
 * pending. executeBindings only clears it because nothing in the layout is bound to expressions,
 * and setting the home view model, by setter or by variable id 25, stores it without scheduling
 * work.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;
import com.evberex.karry.activity.home.HomeViewModel;

/**
 * 首页 (five tabs)
 */
public class ActivityTabBindingImpl extends ActivityTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tabViewPager2, 1);
        // The tab bar takes slot 2; with the pager in slot 1 and the root in slot 0, this gives
        // the count of 3 used below.
        sViewsWithIds.put(R.id.tabBottomBar, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the tab bar first, so slot 2 is read before slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared just above, then setRootTag ties this binding to the root
        // view.
        setRootTag(root);
        // Runs last so construction ends with the binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending; 0x2 is the value invalidation writes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled; the cast throws ClassCastException for a value of another type,
        // and null clears the model.
        if (25 == variableId) {
            setHomeVm((HomeViewModel) variable);
        } else {
            // Other ids are refused by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable HomeViewModel HomeVm) {
        // Stores only; no dirty bit or rebind follows.
        this.mHomeVm = HomeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole rebind, ending the pending state seen by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
