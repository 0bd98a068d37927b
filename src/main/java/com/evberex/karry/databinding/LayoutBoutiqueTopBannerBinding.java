package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.youth.banner.Banner;

/**
 * Typed handle to the views of layout_boutique_top_banner.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutBoutiqueTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected LayoutBoutiqueTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueTopBannerBinding>inflateInternal(inflater, R.layout.layout_boutique_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueTopBannerBinding>inflateInternal(inflater, R.layout.layout_boutique_top_banner, null, false, component);
  }

  /**
   * Expects a view inflated from layout_boutique_top_banner. The result is cast to this type.
   */
  public static LayoutBoutiqueTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutBoutiqueTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoutiqueTopBannerBinding)bind(component, view, R.layout.layout_boutique_top_banner);
  }
}
