package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * Typed handle to the views of item_boutique_top_banner.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class ItemBoutiqueTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected ItemBoutiqueTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueTopBannerBinding>inflateInternal(inflater, R.layout.item_boutique_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBoutiqueTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueTopBannerBinding>inflateInternal(inflater, R.layout.item_boutique_top_banner, null, false, component);
  }

  /**
   * Expects a view inflated from item_boutique_top_banner. The result is cast to this type.
   */
  public static ItemBoutiqueTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemBoutiqueTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoutiqueTopBannerBinding)bind(component, view, R.layout.item_boutique_top_banner);
  }
}
