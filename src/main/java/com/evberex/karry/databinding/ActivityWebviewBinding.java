/*
 * Gives typed access to the nine id-bearing views of activity_webview (a toolbar with close, title
 * and share views, a progress bar, a shadow line, the web view and a content frame) and holds its
 * WebViewViewModel variable. Instances come from the static inflate and bind factories. The short
 * overloads add DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.activity_webview to ViewDataBinding. A concrete subclass resolves the views, calls the
 * protected constructor and implements setWebViewVm; getWebViewVm returns what it stored.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Typed handle to the views of activity_webview. Each field is a view with an id in that layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  /**
   * ProgressBar whose layout id is progressBarIndicator, written in camel case unlike most ids in
   * this layout.
   */
  @NonNull
  public final ProgressBar progressBarIndicator;

  /**
   * FrameLayout with id root_content; it is a child view, not the layout's root, which the
   * subclass keeps separately.
   */
  @NonNull
  public final FrameLayout rootContent;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadowLine;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The com.tencent.smtt.sdk WebView, not android.webkit.WebView, so its API follows that library.
   */
  @NonNull
  public final WebView webView;

  /**
   * Bindable model variable; null until setWebViewVm is called, so getWebViewVm may return null.
   */
  @Bindable
  protected WebViewViewModel mWebViewVm;

  /**
   * The nine views are passed in alphabetical order of their field names; a subclass must keep
   * this order, because the two ImageViews would otherwise be swapped without a compile error.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivShare,
      ProgressBar progressBarIndicator,
      FrameLayout rootContent,
      View shadowLine,
      StatusBarView statusBarView,
      Toolbar toolbar,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.progressBarIndicator = progressBarIndicator;
    this.rootContent = rootContent;
    this.shadowLine = shadowLine;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The subclass stores the argument in mWebViewVm; null is accepted.
   */
  public abstract void setWebViewVm(@Nullable WebViewViewModel webViewVm);

  @Nullable
  public WebViewViewModel getWebViewVm() {
    return mWebViewVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root it stays detached.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_webview and builds the binding;
    // this overload fixes the layout id and the result type.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null parent with attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from activity_webview.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is made, so the cast holds only for a view from
    // activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
