/*
 * Gives a fragment typed access to the three id-bearing views of the fragment_service layout and
 * holds one ServiceViewModel variable, named storeVm. The static inflate and bind methods pass
 * R.layout.fragment_service to the data binding library. The library builds the concrete subclass
 * and hands the found views to the protected constructor. The view model is set through setStoreVm
 * and read back through getStoreVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.fragment.service.ServiceViewModel;

/**
 * Typed handle to the views of fragment_service. Each field is a view with an id in that layout.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaintenanceBg;

  @NonNull
  public final ImageView ivMaintenanceDelete;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Null until setStoreVm stores a value; the accessors use the storeVm name, not the type's name.
   */
  @Bindable
  protected ServiceViewModel mStoreVm;

  /**
   * The subclass calls this with views already found in the inflated tree; _localFieldCount is how
   * many observable fields the base class tracks.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaintenanceBg,
      ImageView ivMaintenanceDelete,
      RecyclerView rvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaintenanceBg = ivMaintenanceBg;
    this.ivMaintenanceDelete = ivMaintenanceDelete;
    this.rvService = rvService;
  }

  public abstract void setStoreVm(@Nullable ServiceViewModel storeVm);

  @Nullable
  public ServiceViewModel getStoreVm() {
    return mStoreVm;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_service, since the library
    // matches it against that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
