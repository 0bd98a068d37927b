/*
 * Typed view binding for the activity_webview_test layout. It exposes the layout's toolbar, title,
 * close icon, shadow line, status bar, content container and web view as final fields, plus a
 * WebViewViewModel variable. Every inflate and bind factory hands the layout id to
 * ViewDataBinding's static helpers. A concrete subclass supplies the view lookup and setWebViewVm.
 * Callers get an instance from inflate or bind, then set the view model.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.webview.WebViewViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebviewTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View shadowLine;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    /**
     * Written only through the subclass's setWebViewVm and read by getWebViewVm, so it stays null
     * until a view model is set.
     */
    @Bindable
    protected WebViewViewModel mWebViewVm;

    /**
     * The views arrive already found by the subclass. The count of observed local fields is
     * forwarded unchanged to ViewDataBinding.
     */
    protected ActivityWebviewTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llContent, View shadowLine, StatusBarView statusBarView, Toolbar toolbar, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.shadowLine = shadowLine;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * Abstract so the concrete binding decides how the new value is stored and whether any views
     * are refreshed.
     */
    public abstract void setWebViewVm(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getWebViewVm() {
        return mWebViewVm;
    }

    @NonNull
    public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the process-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id into root, attaching the result only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityWebviewTestBinding>inflateInternal(inflater, R.layout.activity_webview_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is returned detached from
        // any view group.
        return ViewDataBinding.<ActivityWebviewTestBinding>inflateInternal(inflater, R.layout.activity_webview_test, null, false, component);
    }

    public static ActivityWebviewTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id; the cast relies on the
        // view having been inflated from that layout.
        return (ActivityWebviewTestBinding)bind(component, view, R.layout.activity_webview_test);
    }
}
