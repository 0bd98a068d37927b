/*
 * Holds typed references to the three views of the fragment_boutique layout (a Lottie animation
 * view, a RecyclerView and a SmartRefreshLayout) and a bindable BoutiqueViewModel slot. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_boutique, and use DataBindingUtil's default component unless the caller
 * passes one. The abstract setter leaves storing the view model to the concrete subclass, while
 * the getter reads the protected field.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.evberex.karry.fragment.boutique.BoutiqueViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBoutiqueBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView explodeView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The concrete binding fills this from slot 0, so the refresh layout is the root of the inflated
   * hierarchy.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected BoutiqueViewModel mBoutiqueVm;

  /**
   * Stores the views the subclass found; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentBoutiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView explodeView, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explodeView = explodeView;
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setBoutiqueVm(@Nullable BoutiqueViewModel boutiqueVm);

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public BoutiqueViewModel getBoutiqueVm() {
    return mBoutiqueVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and does not become the
   * parent.
   */
  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_boutique, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and without attaching.
    return ViewDataBinding.<FragmentBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_boutique, null, false, component);
  }

  public static FragmentBoutiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoutiqueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for R.layout.fragment_boutique to this type.
    return (FragmentBoutiqueBinding)bind(component, view, R.layout.fragment_boutique);
  }
}
