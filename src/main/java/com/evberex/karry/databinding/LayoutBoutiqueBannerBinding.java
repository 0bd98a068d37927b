package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;

/**
 * Typed handle to the views of layout_boutique_banner.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutBoutiqueBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected LayoutBoutiqueBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueBannerBinding>inflateInternal(inflater, R.layout.layout_boutique_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueBannerBinding>inflateInternal(inflater, R.layout.layout_boutique_banner, null, false, component);
  }

  /**
   * Expects a view inflated from layout_boutique_banner. The result is cast to this type.
   */
  public static LayoutBoutiqueBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutBoutiqueBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoutiqueBannerBinding)bind(component, view, R.layout.layout_boutique_banner);
  }
}
