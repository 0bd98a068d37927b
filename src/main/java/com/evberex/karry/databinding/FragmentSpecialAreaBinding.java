package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.fragment.special_area.SpecialAreaViewModel;

/**
 * Typed handle to the views of fragment_special_area. Each field is a view with an id in that layout.
 */
public abstract class FragmentSpecialAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrefecture;

  @Bindable
  protected SpecialAreaViewModel mSpecialAreaVm;

  protected FragmentSpecialAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrefecture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrefecture = rvPrefecture;
  }

  public abstract void setSpecialAreaVm(@Nullable SpecialAreaViewModel specialAreaVm);

  @Nullable
  public SpecialAreaViewModel getSpecialAreaVm() {
    return mSpecialAreaVm;
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialAreaBinding>inflateInternal(inflater, R.layout.fragment_special_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialAreaBinding>inflateInternal(inflater, R.layout.fragment_special_area, null, false, component);
  }

  public static FragmentSpecialAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSpecialAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecialAreaBinding)bind(component, view, R.layout.fragment_special_area);
  }
}
