/*
 * Resolves the settings layout into seventeen slots, gives slots 1–16 to the parent's typed fields
 * and keeps slot 0 as the root ScrollView. After construction, invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings later clears the flag under the same lock that
 * hasPendingBindings uses to read it. The settings view model reaches the binding through
 * setSettingVm or through setVariable with id 35, but executeBindings writes nothing from it to
 * the views.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberex.karry.R;
import com.evberex.karry.activity.setting.SettingViewModel;

/**
 * 个人设置
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the entries below; slot 0 is reserved for the root, so sixteen ids give
     * the 17 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tl_account_safe, 6);
        sViewsWithIds.put(R.id.tl_clear_cache, 7);
        sViewsWithIds.put(R.id.tl_version, 8);
        sViewsWithIds.put(R.id.tl_protocol, 9);
        sViewsWithIds.put(R.id.tl_privacy_protocol, 10);
        sViewsWithIds.put(R.id.tl_personal_detail, 11);
        sViewsWithIds.put(R.id.tl_about_us, 12);
        sViewsWithIds.put(R.id.tl_my_complaint, 13);
        sViewsWithIds.put(R.id.tl_support_online, 14);
        sViewsWithIds.put(R.id.tl_more, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as dirty even before invalidateAll
     * narrows it to one bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // tlAboutUs comes from slot 12 and tlAccountSafe from slot 6, so each cast must match the
        // view type at that slot.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.evberex.karry.ui.widgets.StatusBarView) bindings[2]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[12]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[6]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[7]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[15]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[13]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[11]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[10]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[9]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[14]
                , (com.evberex.karry.ui.widgets.TitleLayout) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then registers this binding on the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than 35 leaves the model unchanged and returns false, so the caller can
        // tell the variable was not taken.
        if (35 == variableId) {
            setSettingVm((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingVm(@Nullable SettingViewModel SettingVm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mSettingVm = SettingVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
