/*
 * Fills eight view fields of WebViewUploadActivity by id from a root view and sets them back to
 * null in unbind.
 */
package com.evberex.karry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

/**
 * Binds the upload browser's views. The single-argument constructor looks them up in the window's
 * decor view.
 */
public class WebViewUploadActivity_ViewBinding implements Unbinder {
  private WebViewUploadActivity target;

  public WebViewUploadActivity_ViewBinding(WebViewUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewUploadActivity_ViewBinding(WebViewUploadActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the root or
    // the view has another type, so the layout and these fields must stay in step.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'mRootFl'", FrameLayout.class);
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mRootContentLl = Utils.findRequiredViewAsType(source, R.id.root_content_ll, "field 'mRootContentLl'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // shadowLine is taken as a plain View, so any view type is accepted for it.
    target.shadowLine = Utils.findRequiredView(source, R.id.shadow_line, "field 'shadowLine'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBarIndicator = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBarIndicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewUploadActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRootFl = null;
    target.mRootLl = null;
    target.mRootContentLl = null;
    target.toolbar = null;
    target.shadowLine = null;
    target.webView = null;
    target.progressBarIndicator = null;
  }
}
