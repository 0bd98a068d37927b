/*
 * Exposes the four views of the activity_local_h5_webview layout as public final fields, plus one
 * bindable WebViewViewModel slot, on top of the data binding base class. Callers get an instance
 * from one of the static inflate or bind methods. Each of these ends in a ViewDataBinding helper
 * that builds the concrete subclass for this layout. That subclass supplies the view references
 * through the protected constructor and implements the setter that writes the view model slot.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.webview.WebViewViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_local_h5_webview. Each field is a view with an id in that layout.
 */
public abstract class ActivityLocalH5WebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarIndicator;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Holds whatever was last passed to setWebViewVm and stays null until a caller sets it, so
   * getWebViewVm may return null.
   */
  @Bindable
  protected WebViewViewModel mWebViewVm;

  /**
   * The views arrive already found by the subclass and are stored once; the order of these
   * parameters is fixed and need not match the slot order used when the views were looked up.
   */
  protected ActivityLocalH5WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarIndicator,
      StatusBarView statusBarView,
      TitleBar titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarIndicator = progressBarIndicator;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which stores the value into mWebViewVm.
   */
  public abstract void setWebViewVm(@Nullable WebViewViewModel webViewVm);

  @Nullable
  public WebViewViewModel getWebViewVm() {
    return mWebViewVm;
  }

  @NonNull
  public static ActivityLocalH5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalH5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates the layout by id and returns the binding built for it; the generic
    // type argument spares a cast here.
    return ViewDataBinding.<ActivityLocalH5WebviewBinding>inflateInternal(inflater, R.layout.activity_local_h5_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalH5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalH5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params from the root element are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityLocalH5WebviewBinding>inflateInternal(inflater, R.layout.activity_local_h5_webview, null, false, component);
  }

  public static ActivityLocalH5WebviewBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocalH5WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id from an already inflated view; the cast
    // assumes the view came from activity_local_h5_webview.
    return (ActivityLocalH5WebviewBinding)bind(component, view, R.layout.activity_local_h5_webview);
  }
}
