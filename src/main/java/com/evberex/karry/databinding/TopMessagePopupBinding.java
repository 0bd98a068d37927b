/*
 * Exposes the single text view of the top_message_popup layout and the ways to create or attach
 * the binding. inflate builds a new tree and bind wraps an existing one, both through
 * ViewDataBinding, which supplies the view to the protected constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

public abstract class TopMessagePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected TopMessagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static TopMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMessagePopupBinding>inflateInternal(inflater, R.layout.top_message_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TopMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the popup tree is returned detached.
    return ViewDataBinding.<TopMessagePopupBinding>inflateInternal(inflater, R.layout.top_message_popup, null, false, component);
  }

  public static TopMessagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopMessagePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (TopMessagePopupBinding)bind(component, view, R.layout.top_message_popup);
  }
}
