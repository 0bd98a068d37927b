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
 * Typed handle to the views of layout_boutique_online_service.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class LayoutBoutiqueOnlineServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhone;

  protected LayoutBoutiqueOnlineServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessage, ImageView ivPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivPhone = ivPhone;
  }

  @NonNull
  public static LayoutBoutiqueOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueOnlineServiceBinding>inflateInternal(inflater, R.layout.layout_boutique_online_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoutiqueOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBoutiqueOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBoutiqueOnlineServiceBinding>inflateInternal(inflater, R.layout.layout_boutique_online_service, null, false, component);
  }

  /**
   * Expects a view inflated from layout_boutique_online_service. The result is cast to this type.
   */
  public static LayoutBoutiqueOnlineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutBoutiqueOnlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoutiqueOnlineServiceBinding)bind(component, view, R.layout.layout_boutique_online_service);
  }
}
