/*
 * Gives typed access to the views of the fragment_store layout, a progress bar and a
 * com.tencent.smtt.sdk WebView, and holds the BelovedVehicleViewModel variable declared for that
 * layout. Callers get an instance only through the static inflate and bind factories, which all
 * pass R.layout.fragment_store to ViewDataBinding and receive the concrete subclass that the data
 * binding library picks for the layout. That subclass locates the views, hands them to this
 * constructor and implements setStoreVm. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarIndicator;

  @NonNull
  public final WebView webView;

  @Bindable
  protected BelovedVehicleViewModel mStoreVm;

  /**
   * The views arrive already located, so each field is final and assigned exactly once per
   * binding.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarIndicator, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarIndicator = progressBarIndicator;
    this.webView = webView;
  }

  public abstract void setStoreVm(@Nullable BelovedVehicleViewModel storeVm);

  @Nullable
  public BelovedVehicleViewModel getStoreVm() {
    return mStoreVm;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Wraps a fragment_store view that was inflated without data binding, such as one set through
   * setContentView.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
