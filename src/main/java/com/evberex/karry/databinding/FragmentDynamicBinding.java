/*
 * Gives a fragment typed access to the nine id-bearing views of the fragment_dynamic layout and
 * holds one DynamicViewModel variable. Callers get an instance through the static inflate and bind
 * methods, which all end in the data binding library with R.layout.fragment_dynamic. The library
 * then builds the concrete subclass, which looks up the views and passes them to the protected
 * constructor. The view fields are fixed once built, while the view model can be replaced at any
 * time through setDynamicVm and read back with getDynamicVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.karry.R;
import com.evberex.karry.fragment.dynamic.DynamicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of fragment_dynamic. Each field is a view with an id in that layout.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addActionBtn;

  @NonNull
  public final LottieAnimationView explodeView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMenuContent;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvChangeTab;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNewest;

  /**
   * Null until setDynamicVm stores a value; getDynamicVm returns it exactly as stored.
   */
  @Bindable
  protected DynamicViewModel mDynamicVm;

  /**
   * The subclass calls this with views already found in the inflated tree, in this parameter
   * order; _localFieldCount is how many observable fields the base class should track.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addActionBtn,
      LottieAnimationView explodeView,
      LinearLayout llEmptyView,
      LinearLayout llMenuContent,
      RecyclerView rvArticle,
      SmartRefreshLayout srl,
      TextView tvChangeTab,
      TextView tvFocus,
      TextView tvNewest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addActionBtn = addActionBtn;
    this.explodeView = explodeView;
    this.llEmptyView = llEmptyView;
    this.llMenuContent = llMenuContent;
    this.rvArticle = rvArticle;
    this.srl = srl;
    this.tvChangeTab = tvChangeTab;
    this.tvFocus = tvFocus;
    this.tvNewest = tvNewest;
  }

  /**
   * The subclass implements this and also routes setVariable for the dynamicVm id here.
   */
  public abstract void setDynamicVm(@Nullable DynamicViewModel dynamicVm);

  @Nullable
  public DynamicViewModel getDynamicVm() {
    return mDynamicVm;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_dynamic, since the library
    // matches it against that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
