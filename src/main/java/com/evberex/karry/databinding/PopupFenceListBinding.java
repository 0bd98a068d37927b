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
 * Typed handle to the views of popup_fence_list.
 * Each field is a view with an id in that layout, so none is null after inflation.
 */
public abstract class PopupFenceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFenceList;

  protected PopupFenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFenceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFenceList = rvFenceList;
  }

  @NonNull
  public static PopupFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFenceListBinding>inflateInternal(inflater, R.layout.popup_fence_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFenceListBinding>inflateInternal(inflater, R.layout.popup_fence_list, null, false, component);
  }

  /**
   * Expects a view inflated from popup_fence_list. The result is cast to this type.
   */
  public static PopupFenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupFenceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFenceListBinding)bind(component, view, R.layout.popup_fence_list);
  }
}
