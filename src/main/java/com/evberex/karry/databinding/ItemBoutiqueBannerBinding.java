/*
 * Gives typed access to the single RoundCornerImageView of the item_boutique_banner layout; the
 * layout declares no variable, so the class has no setter or getter. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.item_boutique_banner and return the concrete
 * subclass the binding library picks for that layout. That subclass locates the image view and
 * passes it to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.RoundCornerImageView;

public abstract class ItemBoutiqueBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivBanner;

  /**
   * The subclass supplies the view it has already located, so ivBanner is final and set once.
   */
  protected ItemBoutiqueBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; for example, a list adapter creating
    // each item leaves attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueBannerBinding>inflateInternal(inflater, R.layout.item_boutique_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemBoutiqueBannerBinding>inflateInternal(inflater, R.layout.item_boutique_banner, null, false, component);
  }

  /**
   * Wraps an already inflated banner view, such as one an adapter holder keeps, instead of
   * inflating a new one.
   */
  public static ItemBoutiqueBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoutiqueBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoutiqueBannerBinding)bind(component, view, R.layout.item_boutique_banner);
  }
}
