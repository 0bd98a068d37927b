/*
 * Concrete binding for the same layout. The constructor collects the layout's views into an array
 * indexed by the numbers in sViewsWithIds, hands them to the base class, then marks the binding
 * dirty. One long of dirty flags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. Setting the
 * view model only stores the reference.
 */
package com.evberex.karry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.webview.WebViewViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.tencent.smtt.sdk.WebView;

public class ActivityWebviewTestBindingImpl extends ActivityWebviewTestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.shadow_line, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * Starts as -1L, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[0], (View) bindings[5], (StatusBarView) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3], (WebView) bindings[6]);
        // Clears the root's existing tag before setRootTag links this binding to the root view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the pending state is resolved once the views are
        // laid out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a single flag bit, value 2. Any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 2L;
        }
        // Called after the lock is released so the rebind request is not made while holding this
        // binding's monitor.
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
        // Returns false for any id other than 41, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 41 is the generated id of the webViewVm variable
        if (41 == variableId) {
            setWebViewVm((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebViewVm(@Nullable WebViewViewModel WebViewVm) {
        // Sets no dirty bit and calls no rebind, so assigning a view model does not by itself
        // refresh any view.
        this.mWebViewVm = WebViewVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done. No view is written, so hasPendingBindings
            // is false afterwards.
            mDirtyFlags = 0;
        }
    }

}
