/*
 * Concrete binding for the discovery layout. mapBindings scans the LinearLayout root into seven
 * slots, with the root in slot 0 and six id'd views in slots 1 to 6. The constructor reorders
 * those slots into the base class's field order and casts each one to its view type. setVariable
 * sends one variable id to setDiscoveryVm, which keeps the reference. executeBindings reads no
 * variable and only resets the dirty word that invalidateAll sets and hasPendingBindings tests.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_content, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.home_refresh_layout, 5);
        // Six ids plus the root make the size 7 passed to mapBindings; any new view with an id
        // needs the next free index here and a larger count.
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical by field: et_search from slot 3, home_refresh_layout
        // from 5, iv_photo from 4, ll_header_content from 1, tabLayout from 2, viewpager from 6.
        // The view types differ, so a wrong index here usually fails the cast at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; this class uses 0x2.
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
        // setVariable(19, vm) stores vm and returns true; any other id returns false and leaves
        // mDiscoveryVm as it was. null passes the cast and clears the stored model.
        boolean variableSet = true;
        // binding variable id of discoveryVm
        if (19 == variableId) {
            setDiscoveryVm((com.evberex.karry.fragment.discovery.DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoveryVm(@Nullable com.evberex.karry.fragment.discovery.DiscoveryViewModel DiscoveryVm) {
        // Only assigns the field; it neither changes mDirtyFlags nor calls requestRebind.
        this.mDiscoveryVm = DiscoveryVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
